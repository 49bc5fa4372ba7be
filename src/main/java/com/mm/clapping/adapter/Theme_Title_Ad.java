/*
 * Shows each ThemeBean as a row with only its title text, and passes row taps, with their
 * position, to the OnItemClick registered through setOnItemClick.
 */
package com.mm.clapping.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.clapping.R;
import com.mm.clapping.bean.ThemeBean;
import com.mm.clapping.util.recyclerViewAdapter.BaseAdapter;
import com.mm.clapping.util.recyclerViewAdapter.BaseViewHolder;

import java.util.List;

public class Theme_Title_Ad extends BaseAdapter<ThemeBean>{

    private OnItemClick onItemClick;

    public Theme_Title_Ad(Context context, List<ThemeBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * The click handler is rebuilt on each bind, so it carries this bind's position. The listener
     * must be set before the first tap because the handler calls it directly.
     */
    @Override
    public void convert(Context mContext, RecyclerView.ViewHolder holder, ThemeBean data, final int position) {
        ((BaseViewHolder) holder).setText(R.id.my_title_tv,data.getTitle());
        ((BaseViewHolder) holder).mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onClick(v,position);
            }
        });
    }

    public interface OnItemClick {
        void onClick(View v, int position);
    }

}
