/*
 * Connects ViewDescription_Ac's annotated fields to views found by id under a root view and casts
 * each view to its declared type. It gives the back icon a debounced click listener that calls
 * onViewClicked. unbind reverses both steps and may run only once, and both paths are marked for
 * the UI thread.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;

public class ViewDescription_Ac_ViewBinding implements Unbinder {
    private ViewDescription_Ac target;

    private View myFhView;

    @UiThread
    public ViewDescription_Ac_ViewBinding(ViewDescription_Ac target) {
        // The search root is the decor view, the same root ViewDescription_Ac passes to
        // ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewDescription_Ac_ViewBinding(final ViewDescription_Ac target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and the description string names
        // the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.my_fh_iv, "field 'myFhIv' and method 'onViewClicked'");
        target.myFhIv = Utils.castView(view, R.id.my_fh_iv, "field 'myFhIv'", ImageView.class);
        // The view is kept separately so unbind can still detach the listener after the activity's
        // field has been nulled.
        myFhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.myTitleTv = Utils.castView(Utils.findRequiredView(source, R.id.my_title_tv, "field 'myTitleTv'"), R.id.my_title_tv, "field 'myTitleTv'", TextView.class);
        target.myBarRl = Utils.castView(Utils.findRequiredView(source, R.id.my_bar_rl, "field 'myBarRl'"), R.id.my_bar_rl, "field 'myBarRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewDescription_Ac target = this.target;
        // target is cleared on the first unbind, so a second call fails here instead of touching
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myFhIv = null;
        target.myTitleTv = null;
        target.myBarRl = null;

        myFhView.setOnClickListener(null);
        myFhView = null;
    }
}
