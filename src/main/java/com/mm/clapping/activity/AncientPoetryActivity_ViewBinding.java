/*
 * Generated ButterKnife binder that fills the @BindView fields of AncientPoetryActivity and routes
 * clicks on the back and search buttons to onViewClicked. ButterKnife.bind creates it with the
 * activity and a root view, and unbind later reverses every assignment.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;
import com.mm.clapping.util.refresh.EasyRefreshLayout;

public class AncientPoetryActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can null the activity's fields; it becomes null after unbinding, which is how
     * a second unbind is detected.
     */
    private AncientPoetryActivity target;

    /**
     * Kept so unbind can detach this view's click listener.
     */
    private View viewMyFhIv;

    private View viewMySousuoBtn;

    @UiThread
    public AncientPoetryActivity_ViewBinding(AncientPoetryActivity target) {
        // Uses the window's decor view as the root to search for ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AncientPoetryActivity_ViewBinding(final AncientPoetryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is absent from the layout,
        // and castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.my_fh_iv, "field 'myFhIv' and method 'onViewClicked'");
        target.myFhIv = Utils.castView(view, R.id.my_fh_iv, "field 'myFhIv'", ImageView.class);
        this.viewMyFhIv = view;
        // A debounced listener forwards the click to onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myRemenRv = Utils.castView(Utils.findRequiredView(source, R.id.my_remen_rv, "field 'myRemenRv'"), R.id.my_remen_rv, "field 'myRemenRv'", RecyclerView.class);
        target.myView1 = Utils.castView(Utils.findRequiredView(source, R.id.my_view_1, "field 'myView1'"), R.id.my_view_1, "field 'myView1'", TextView.class);
        // my_view_2 is bound as a plain View, so it needs no cast.
        target.myView2 = Utils.findRequiredView(source, R.id.my_view_2, "field 'myView2'");
        target.myRecommendSw = Utils.castView(Utils.findRequiredView(source, R.id.my_recommend_sw, "field 'myRecommendSw'"), R.id.my_recommend_sw, "field 'myRecommendSw'", EasyRefreshLayout.class);
        target.myLookupRv = Utils.castView(Utils.findRequiredView(source, R.id.my_lookup_rv, "field 'myLookupRv'"), R.id.my_lookup_rv, "field 'myLookupRv'", RecyclerView.class);
        target.myLookupSw = Utils.castView(Utils.findRequiredView(source, R.id.my_lookup_sw, "field 'myLookupSw'"), R.id.my_lookup_sw, "field 'myLookupSw'", EasyRefreshLayout.class);
        target.mysousuoshibaiLl = Utils.castView(Utils.findRequiredView(source, R.id.mysousuoshibai_ll, "field 'mysousuoshibaiLl'"), R.id.mysousuoshibai_ll, "field 'mysousuoshibaiLl'", LinearLayout.class);
        target.mySearchEt = Utils.castView(Utils.findRequiredView(source, R.id.my_search_et, "field 'mySearchEt'"), R.id.my_search_et, "field 'mySearchEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.my_sousuo_btn, "field 'mySousuoBtn' and method 'onViewClicked'");
        target.mySousuoBtn = Utils.castView(view, R.id.my_sousuo_btn, "field 'mySousuoBtn'", ImageView.class);
        this.viewMySousuoBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mySousuoRl = Utils.castView(Utils.findRequiredView(source, R.id.my_sousuo_rl, "field 'mySousuoRl'"), R.id.my_sousuo_rl, "field 'mySousuoRl'", RelativeLayout.class);
        target.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.adContainer, "field 'adContainer'"), R.id.adContainer, "field 'adContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AncientPoetryActivity target = this.target;
        // A second unbind throws instead of silently repeating.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the guard above trips on any later call.
        this.target = null;

        // Nulls every bound field so the activity holds no view references after unbinding.
        target.myFhIv = null;
        target.myRemenRv = null;
        target.myView1 = null;
        target.myView2 = null;
        target.myRecommendSw = null;
        target.myLookupRv = null;
        target.myLookupSw = null;
        target.mysousuoshibaiLl = null;
        target.mySearchEt = null;
        target.mySousuoBtn = null;
        target.mySousuoRl = null;
        target.adContainer = null;

        // Only the two views with click handlers need their listeners removed.
        this.viewMyFhIv.setOnClickListener(null);
        this.viewMyFhIv = null;
        this.viewMySousuoBtn.setOnClickListener(null);
        this.viewMySousuoBtn = null;
    }
}
