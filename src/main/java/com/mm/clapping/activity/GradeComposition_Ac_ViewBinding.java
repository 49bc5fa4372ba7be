/*
 * Assigns GradeComposition_Ac's four annotated fields from views found under a root view. Clicks
 * on my_fh_iv go to target.onViewClicked through a debouncing listener. unbind nulls the fields,
 * detaches that listener and clears target.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mm.clapping.R;
import com.mm.clapping.util.refresh.EasyRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GradeComposition_Ac_ViewBinding implements Unbinder {
    private GradeComposition_Ac target;

    private View myFhView;

    @UiThread
    public GradeComposition_Ac_ViewBinding(GradeComposition_Ac target) {
        // The decor view as root lets the lookups reach every view in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GradeComposition_Ac_ViewBinding(final GradeComposition_Ac target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // supply all four views.
        target.myZwRv = Utils.castView(Utils.findRequiredView(source, R.id.my_zw_rv, ""), R.id.my_zw_rv, "", RecyclerView.class);
        target.myZwErl = Utils.castView(Utils.findRequiredView(source, R.id.my_zw_erl, ""), R.id.my_zw_erl, "", EasyRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.my_fh_iv, "field 'myFhIv' and method 'onViewClicked'");
        target.myFhIv = Utils.castView(view, R.id.my_fh_iv, "", ImageView.class);
        myFhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.myTitleTv = Utils.castView(Utils.findRequiredView(source, R.id.my_title_tv, "field 'myTitleTv'"), R.id.my_title_tv, "", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GradeComposition_Ac target = this.target;
        // Having cleared target, a second unbind fails here, so a binding is released once only.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myZwRv = null;
        target.myZwErl = null;
        target.myFhIv = null;
        target.myTitleTv = null;

        // Detaching the listener drops the anonymous object that holds the activity.
        myFhView.setOnClickListener(null);
        myFhView = null;
    }
}
