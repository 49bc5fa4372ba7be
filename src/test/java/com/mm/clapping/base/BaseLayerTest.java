/*
 * Robolectric tests for the shared base classes, run in native graphics mode so that real bitmaps
 * can be encoded, decoded and measured. Screen and Screen_ViewBinding form a minimal BaseActivity
 * subclass paired with a hand-written binding class that follows ButterKnife's <Class>_ViewBinding
 * naming, which lets the test check that views are bound before initView runs. The other tests
 * check the size of the picture that TailoringActivity returns, how BaseAdapter's setList and
 * addMore change the list passed to its constructor, and when EasyRefreshLayout reports refresh
 * and load-more events.
 */
package com.mm.clapping.base;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.clapping.R;
import com.mm.clapping.activity.ty.TailoringActivity;
import com.mm.clapping.util.recyclerViewAdapter.BaseAdapter;
import com.mm.clapping.util.refresh.EasyRefreshLayout;
import com.mm.clapping.util.ty.WenjianjiaUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.Unbinder;
import butterknife.internal.Utils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaseLayerTest {

    /** A screen that uses its bound view in initView, as most screens do. */
    public static class Screen extends BaseActivity {
        /**
         * Set only by Screen_ViewBinding, so it stays null until binding runs.
         */
        TextView confirm;

        @Override
        public int setLayout() {
            return R.layout.activity_tailoring;
        }

        @Override
        public void initView() {
            // Dereferences confirm, so this throws NullPointerException if BaseActivity calls
            // initView before binding.
            confirm.setText("bound");
        }

        @Override
        public void setDatalogic() {
        }
    }

    public static class Screen_ViewBinding implements Unbinder {
        public Screen_ViewBinding(Screen target, View source) {
            // findRequiredViewAsType throws if activity_tailoring has no my_qd_tv or that view is
            // not a TextView.
            target.confirm = Utils.findRequiredViewAsType(source, R.id.my_qd_tv, "field 'confirm'", TextView.class);
        }

        @Override
        public void unbind() {
        }
    }

    @Test
    public void viewsAreBoundBeforeInitView() {
        // setupActivity drives the activity through create, start and resume.
        Screen screen = Robolectric.setupActivity(Screen.class);
        assertEquals("bound", screen.confirm.getText().toString());
    }

    @Test
    public void cropReturnsTheSmallerPicture() throws Exception {
        String photo = WenjianjiaUtil.getPathName("test", "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 400×300 PNG, written at full quality to the path that TailoringActivity receives
            // as "zhaoppath".
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // visible() attaches the window, and the idle lets layout finish before the confirm view
        // is clicked.
        TailoringActivity crop = Robolectric.buildActivity(TailoringActivity.class,
                new Intent().putExtra("zhaoppath", photo)).setup().visible().get();
        shadowOf(getMainLooper()).idle();
        crop.findViewById(R.id.my_qd_tv).performClick();

        ShadowActivity shadow = shadowOf(crop);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String dataPath = shadow.getResultIntent().getStringExtra("dataPath");
        Bitmap cropped = BitmapFactory.decodeFile(dataPath);
        assertTrue(new File(dataPath).length() > 0);
        // The returned picture is 320×240, which is the 400×300 source scaled by 0.8 on both axes,
        // so the 4:3 ratio is kept.
        assertEquals(320, cropped.getWidth());
        assertEquals(240, cropped.getHeight());
    }

    /**
     * convert is left empty because only the adapter's list handling and item count are under
     * test.
     */
    private static BaseAdapter<String> adapter(Context context, List<String> rows) {
        return new BaseAdapter<String>(context, rows, R.layout.item_request_permission) {
            @Override
            public void convert(Context mContext, RecyclerView.ViewHolder holder, String data, int position) {
            }
        };
    }

    @Test
    public void addMoreReplacesAndSetListAppendsOnTheCallersList() {
        List<String> rows = new ArrayList<>(Arrays.asList("a", "b"));
        BaseAdapter<String> adapter = adapter(Robolectric.setupActivity(Activity.class), rows);
        // setList appends to the caller's own list: [a, b] plus [c] becomes [a, b, c] in rows.
        adapter.setList(Arrays.asList("c"));
        assertEquals(Arrays.asList("a", "b", "c"), rows);
        // addMore replaces the contents, leaving rows as [d].
        adapter.addMore(Arrays.asList("d"));
        assertEquals(Arrays.asList("d"), rows);
        // Passing the adapter's own backing list to addMore must leave [d] rather than an empty
        // list, and the count must be 1.
        adapter.addMore(rows);
        assertEquals(Arrays.asList("d"), rows);
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void pullDownRefreshesAndReachingTheEndLoadsMore() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        EasyRefreshLayout layout = new EasyRefreshLayout(activity, null);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        List<String> rows = new ArrayList<>();
        // 60 rows, so the list can scroll for the end-of-list checks below.
        for (int i = 0; i < 60; i++) rows.add("row " + i);
        list.setAdapter(adapter(activity, rows));
        // -1 is MATCH_PARENT for both width and height.
        layout.addView(list, new ViewGroup.LayoutParams(-1, -1));
        activity.setContentView(layout);
        // Runs layout before any touch is sent.
        shadowOf(getMainLooper()).idle();

        List<String> events = new ArrayList<>();
        layout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                events.add("load more");
            }

            @Override
            public void onRefreshing() {
                events.add("refresh");
            }
        });
        long now = SystemClock.uptimeMillis();
        // A DOWN at y=100, MOVEs at 200 and 400 and an UP at 600, 10 ms apart: a 500 px downward
        // drag that must produce exactly one refresh event.
        float[] ys = {100, 200, 400, 600};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, action, 100, ys[i], 0));
        }
        assertEquals(Arrays.asList("refresh"), events);

        list.scrollBy(0, 100000);
        assertEquals(Arrays.asList("refresh", "load more"), events);
        // A further scroll while the load is still open must not report a second load-more.
        list.scrollBy(0, 100);
        assertEquals(2, events.size());
        // After closeLoadView, scrolling up 50 and back down to the end must report load-more
        // again.
        layout.closeLoadView();
        list.scrollBy(0, -50);
        list.scrollBy(0, 50);
        assertEquals(Arrays.asList("refresh", "load more", "load more"), events);
    }
}
