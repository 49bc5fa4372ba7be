/*
 * Connects ViewWordsActivity's fields to views found by id under a root view and casts each view
 * to its declared type. The speaker icon and the back icon get debounced listeners that both call
 * onViewClicked. Both views are also stored here so unbind can remove their listeners after the
 * fields are nulled. unbind may run only once.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;

public class ViewWordsActivity_ViewBinding implements Unbinder {
    private ViewWordsActivity target;

    private View myYuyinbobaoView;
    private View myFhView;

    @UiThread
    public ViewWordsActivity_ViewBinding(ViewWordsActivity target) {
        // The search root is the decor view, matching the root the activity passes to
        // ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewWordsActivity_ViewBinding(final ViewWordsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the layout lacks the id, so activity_photo_search must contain
        // every one of them.
        target.fy_list = Utils.castView(Utils.findRequiredView(source, R.id.fy_list, "field 'fy_list'"), R.id.fy_list, "field 'fy_list'", LinearLayout.class);
        target.myDanciTv = Utils.castView(Utils.findRequiredView(source, R.id.my_danci_tv, "field 'myDanciTv'"), R.id.my_danci_tv, "field 'myDanciTv'", TextView.class);
        target.resbox = Utils.castView(Utils.findRequiredView(source, R.id.resbox, "field 'resbox'"), R.id.resbox, "field 'resbox'", LinearLayout.class);
        target.wordType = Utils.castView(Utils.findRequiredView(source, R.id.word_type, "field 'wordType'"), R.id.word_type, "field 'wordType'", TextView.class);
        target.resFy = Utils.castView(Utils.findRequiredView(source, R.id.res_fy, "field 'resFy'"), R.id.res_fy, "field 'resFy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_yuyinbobao_iv, "field 'myYuyinbobaoIv' and method 'onViewClicked'");
        target.myYuyinbobaoIv = Utils.castView(view, R.id.my_yuyinbobao_iv, "field 'myYuyinbobaoIv'", ImageView.class);
        myYuyinbobaoView = view;
        // onViewClicked is wrapped in a debouncing listener, which can drop rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back icon has no field in the activity; it is found only to attach its listener and
        // is kept for unbind.
        view = Utils.findRequiredView(source, R.id.my_fh_iv, "method 'onViewClicked'");
        myFhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewWordsActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fy_list = null;
        target.myDanciTv = null;
        target.resbox = null;
        target.wordType = null;
        target.resFy = null;
        target.myYuyinbobaoIv = null;

        // Listeners are removed through the stored views, because the activity's field for the
        // speaker icon has just been nulled and the back icon never had one.
        myYuyinbobaoView.setOnClickListener(null);
        myYuyinbobaoView = null;
        myFhView.setOnClickListener(null);
        myFhView = null;
    }
}
