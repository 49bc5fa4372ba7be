/*
 * Binds the activity's view fields and routes clicks on five buttons to onViewClicked, in the way
 * ButterKnife does. The constructor finds each view by id, casts it and stores it; unbind undoes
 * this by clearing the fields and detaching the click listeners. A second unbind throws.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mm.clapping.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SpeechComputing_ac_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private SpeechComputing_ac target;

    /**
     * Views that carry click listeners are kept so unbind can detach them; the voice buttons, the
     * list and the placeholder have no listener set here.
     */
    private View viewMyJsIv;
    private View viewMyXcIv;
    private View viewMyScIv;
    private View viewMyXjIv;
    private View viewMyFhIv;

    @UiThread
    public SpeechComputing_ac_ViewBinding(SpeechComputing_ac target) {
        // Binds against the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpeechComputing_ac_ViewBinding(final SpeechComputing_ac target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the string names the member that needed the
        // view for that error.
        view = Utils.findRequiredView(source, R.id.my_js_iv, "field 'myJsIv' and method 'onViewClicked'");
        target.myJsIv = Utils.castView(view, R.id.my_js_iv, "", ImageView.class);
        viewMyJsIv = view;
        // The debouncing listener drops rapid repeated clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.my_sc_iv, "field 'myScIv' and method 'onViewClicked'");
        target.myScIv = Utils.castView(view, R.id.my_sc_iv, "", ImageView.class);
        viewMyScIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.my_xj_iv, "field 'myXjIv' and method 'onViewClicked'");
        target.myXjIv = Utils.castView(view, R.id.my_xj_iv, "", ImageView.class);
        viewMyXjIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.my_yy_iv, "");
        target.myYyIv = Utils.castView(view, R.id.my_yy_iv, "", ImageView.class);

        view = Utils.findRequiredView(source, R.id.my_yy_iv_rp, "");
        target.myYyIvRP = Utils.castView(view, R.id.my_yy_iv_rp, "", ImageView.class);

        view = Utils.findRequiredView(source, R.id.my_xc_iv, "field 'myXcIv' and method 'onViewClicked'");
        target.myXcIv = Utils.castView(view, R.id.my_xc_iv, "", ImageView.class);
        viewMyXcIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.my_jisuan_rv, "field 'myJisuanRv'");
        target.myJisuanRv = Utils.castView(view, R.id.my_jisuan_rv, "", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.my_no_sj_rl, "");
        target.myNoSjRl = Utils.castView(view, R.id.my_no_sj_rl, "", LinearLayout.class);

        // The back button is bound only for its click and gets no field.
        view = Utils.findRequiredView(source, R.id.my_fh_iv, "method 'onViewClicked'");
        viewMyFhIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

        // The target is copied to a local first so its fields can still be cleared after
        // this.target is set to null.
        SpeechComputing_ac target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.myJsIv = null;
        target.myScIv = null;
        target.myXjIv = null;
        target.myYyIv = null;
        target.myYyIvRP = null;
        target.myXcIv = null;
        target.myJisuanRv = null;
        target.myNoSjRl = null;

        // Detaching the listeners stops these views from keeping the activity reachable through
        // the binder.
        viewMyJsIv.setOnClickListener(null);
        viewMyJsIv = null;

        viewMyScIv.setOnClickListener(null);
        viewMyScIv = null;

        viewMyXjIv.setOnClickListener(null);
        viewMyXjIv = null;

        viewMyXcIv.setOnClickListener(null);
        viewMyXcIv = null;

        viewMyFhIv.setOnClickListener(null);
        viewMyFhIv = null;

    }

}
