// Stand-in for AVLoadingIndicatorView (com.wang.avi, JitPack only): a loading view that shows its
// background. Its callers run the delayed show and hide themselves through these fields: shown no
// sooner than mDelayedShow runs, hidden by mDelayedHide.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    public long mStartTime = -1;
    public boolean mPostedHide;
    public boolean mPostedShow;
    public boolean mDismissed;

    public final Runnable mDelayedHide = () -> {
        mPostedHide = false;
        mStartTime = -1;
        setVisibility(GONE);
    };

    public final Runnable mDelayedShow = () -> {
        mPostedShow = false;
        if (!mDismissed) {
            mStartTime = System.currentTimeMillis();
            setVisibility(VISIBLE);
        }
    };

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
