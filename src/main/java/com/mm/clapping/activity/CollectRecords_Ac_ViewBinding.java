/*
 * Binds the views of a CollectRecords_Ac layout into the activity's fields. It hooks five
 * clickable views, the back icon and the four rows, to onViewClicked through debounced listeners.
 * The constructor resolves each id under a root view, checks its type and assigns it. unbind later
 * nulls those fields and removes the five listeners, and it may run only once.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;

public class CollectRecords_Ac_ViewBinding implements Unbinder {
  /**
   * Activity holding the bound fields. unbind sets this to null, so a repeated unbind can be
   * detected.
   */
  private CollectRecords_Ac target;

  /**
   * Each click-bearing view is kept here as well as in the activity field, so unbind can reach it
   * after the activity's references are gone.
   */
  private View myFhIvView;

  private View myScRl1View;

  private View myScRl2View;

  private View myScRl3View;

  private View myScRl4View;

  @UiThread
  public CollectRecords_Ac_ViewBinding(CollectRecords_Ac target) {
    // The one-argument form searches the whole window, so ids from any part of the activity's view
    // tree resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectRecords_Ac_ViewBinding(final CollectRecords_Ac target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the id is missing, which makes layout
    // mismatches fail immediately.
    view = Utils.findRequiredView(source, R.id.my_fh_iv, "field 'myFhIv' and method 'onViewClicked'");
    target.myFhIv = Utils.castView(view, R.id.my_fh_iv, "field 'myFhIv'", ImageView.class);
    myFhIvView = view;
    // The anonymous listener captures target, which is why unbind must detach it before dropping
    // the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The image views between the rows carry no listener and need no separate reference.
    target.myView1 = Utils.castView(Utils.findRequiredView(source, R.id.my_view_1, "field 'myView1'"), R.id.my_view_1, "field 'myView1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_sc_rl_1, "field 'myScRl1' and method 'onViewClicked'");
    // The whole row is the click target and is typed as RelativeLayout. If the layout changes it
    // to another ViewGroup type, castView throws.
    target.myScRl1 = Utils.castView(view, R.id.my_sc_rl_1, "field 'myScRl1'", RelativeLayout.class);
    myScRl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myView2 = Utils.castView(Utils.findRequiredView(source, R.id.my_view_2, "field 'myView2'"), R.id.my_view_2, "field 'myView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_sc_rl_2, "field 'myScRl2' and method 'onViewClicked'");
    target.myScRl2 = Utils.castView(view, R.id.my_sc_rl_2, "field 'myScRl2'", RelativeLayout.class);
    myScRl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myView3 = Utils.castView(Utils.findRequiredView(source, R.id.my_view_3, "field 'myView3'"), R.id.my_view_3, "field 'myView3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_sc_rl_3, "field 'myScRl3' and method 'onViewClicked'");
    target.myScRl3 = Utils.castView(view, R.id.my_sc_rl_3, "field 'myScRl3'", RelativeLayout.class);
    myScRl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myView4 = Utils.castView(Utils.findRequiredView(source, R.id.my_view_4, "field 'myView4'"), R.id.my_view_4, "field 'myView4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_sc_rl_4, "field 'myScRl4' and method 'onViewClicked'");
    target.myScRl4 = Utils.castView(view, R.id.my_sc_rl_4, "field 'myScRl4'", RelativeLayout.class);
    myScRl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four labels are the ones onResume rewrites with counts. None of them is clickable.
    target.myTv1 = Utils.castView(Utils.findRequiredView(source, R.id.my_tv_1, "field 'myTv1'"), R.id.my_tv_1, "field 'myTv1'", TextView.class);
    target.myTv2 = Utils.castView(Utils.findRequiredView(source, R.id.my_tv_2, "field 'myTv2'"), R.id.my_tv_2, "field 'myTv2'", TextView.class);
    target.myTv3 = Utils.castView(Utils.findRequiredView(source, R.id.my_tv_3, "field 'myTv3'"), R.id.my_tv_3, "field 'myTv3'", TextView.class);
    target.myTv4 = Utils.castView(Utils.findRequiredView(source, R.id.my_tv_4, "field 'myTv4'"), R.id.my_tv_4, "field 'myTv4'", TextView.class);
    // The banner container is required, so initView's showBanner call always receives a bound
    // FrameLayout when binding has succeeded.
    target.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.adContainer, "field 'adContainer'"), R.id.adContainer, "field 'adContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectRecords_Ac target = this.target;
    // Calling unbind twice throws here rather than null-dereferencing the stored views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field that the constructor set, including the non-clickable ones.
    target.myFhIv = null;
    target.myView1 = null;
    target.myScRl1 = null;
    target.myView2 = null;
    target.myScRl2 = null;
    target.myView3 = null;
    target.myScRl3 = null;
    target.myView4 = null;
    target.myScRl4 = null;
    target.myTv1 = null;
    target.myTv2 = null;
    target.myTv3 = null;
    target.myTv4 = null;
    target.adContainer = null;

    // Each listener is removed before its reference is dropped. Reversing the two steps would make
    // the removal impossible.
    myFhIvView.setOnClickListener(null);
    myFhIvView = null;
    myScRl1View.setOnClickListener(null);
    myScRl1View = null;
    myScRl2View.setOnClickListener(null);
    myScRl2View = null;
    myScRl3View.setOnClickListener(null);
    myScRl3View = null;
    myScRl4View.setOnClickListener(null);
    myScRl4View = null;
  }
}
