/*
 * Gives every list item the same margins on all four sides, read in pixels from a map under fixed
 * key names.
 */
package com.mm.clapping.util.recyclerViewAdapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * 列表项间距，键为 top_decoration、bottom_decoration、left_decoration、right_decoration（像素）
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final Map<String, Integer> spaces;

    public SpacesItemDecoration(Map<String, Integer> spaces) {
        this.spaces = spaces;
    }

    private int space(String key) {
        Integer value = spaces.get(key);
        // Missing keys count as 0, so callers can give only the sides they need.
        return value == null ? 0 : value;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Applied to every item alike, so neighbouring items are separated by the bottom and top
        // spacing added together.
        outRect.set(space("left_decoration"), space("top_decoration"), space("right_decoration"), space("bottom_decoration"));
    }
}
