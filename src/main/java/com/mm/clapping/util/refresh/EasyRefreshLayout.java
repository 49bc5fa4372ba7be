/*
 * Frame layout that adds pull-to-refresh and load-more around a single content child at index 0. A
 * downward drag that starts when the content is already at its top is intercepted, and the content
 * moves down by half the finger distance, up to 64 dp. Releasing at the full distance calls
 * onRefreshing. A RecyclerView child gets a scroll listener that calls onLoadMore on reaching the
 * bottom, and the loading flag blocks repeats until closeLoadView resets it.
 */
package com.mm.clapping.util.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 包住一个列表：在顶部下拉松手即刷新，滑到底部即加载更多
 */
public class EasyRefreshLayout extends FrameLayout {
    private EasyEvent easyEvent;
    /**
     * Set when load-more fires. closeLoadView has to be called after loading so the next load-more
     * can fire.
     */
    private boolean loading;
    private float downY;
    /**
     * Minimum movement before a drag counts as a pull, so taps and small jitters still reach the
     * list.
     */
    private final int touchSlop;
    private final int pullDistance;

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 64 dp in pixels, used both as the cap on the content's shift and as the threshold for
        // refreshing.
        pullDistance = (int) (64 * getResources().getDisplayMetrics().density);
    }

    public void addEasyEvent(EasyEvent easyEvent) {
        this.easyEvent = easyEvent;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only RecyclerView children get load-more; other children still get pull-to-refresh.
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // dy > 0 means scrolling toward the end, and canScrollVertically(1) being
                    // false means the bottom has been reached.
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && !loading && easyEvent != null) {
                        loading = true;
                        easyEvent.onLoadMore();
                    }
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        // Intercepts only a downward move past the slop while the content cannot scroll further
        // up, so normal scrolling stays with the list.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > touchSlop
                && !getChildAt(0).canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Halving the finger distance adds resistance: at density 2 the cap is 128 px,
                // reached after a 256 px drag.
                content.setTranslationY(Math.max(0, Math.min((ev.getY() - downY) / 2, pullDistance)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A refresh needs the full pull. The content snaps back either way, and a cancel
                // at full pull also refreshes.
                boolean pulled = content.getTranslationY() >= pullDistance;
                content.setTranslationY(0);
                if (pulled && easyEvent != null) {
                    easyEvent.onRefreshing();
                }
                break;
        }
        return true;
    }

    public void refreshComplete() {
        // Returns the content to its resting position.
        getChildAt(0).setTranslationY(0);
    }

    public void closeLoadView() {
        loading = false;
    }

    public interface EasyEvent {
        void onLoadMore();

        void onRefreshing();
    }
}
