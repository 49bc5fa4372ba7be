/*
 * Connects a BeattheClock_Ac activity to the views in its layout. The constructor looks up each
 * required id under a root view, checks its type and stores it in the matching activity field. For
 * six of those views it also installs a debounced click listener that forwards to the activity's
 * onViewClicked. unbind reverses this: it clears the activity fields and detaches the listeners.
 * It may run only once, after construction, on the UI thread.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;

public class BeattheClock_Ac_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private BeattheClock_Ac target;

  /**
   * Each clickable view is held here as well as in the activity, so unbind can still detach its
   * listener after clearing the activity's fields. The other View fields below serve the same
   * purpose.
   */
  private View myFanhuiTvView;

  private View myChakanIvView;

  private View myKsIvView;

  private View myJsIvView;

  private View myJxIvView;

  private View myBianjixsRlView;

  @UiThread
  public BeattheClock_Ac_ViewBinding(BeattheClock_Ac target) {
    // Uses the window's decor view as the search root, so every required id must be somewhere in
    // the activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeattheClock_Ac_ViewBinding(final BeattheClock_Ac target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // absent. A layout that lacks the view therefore fails at bind time, not later with a null
    // pointer.
    view = Utils.findRequiredView(source, R.id.my_fanhui_tv, "field 'myFanhuiTv' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so changing the widget type in the
    // layout also means changing the field type.
    target.myFanhuiTv = Utils.castView(view, R.id.my_fanhui_tv, "field 'myFanhuiTv'", ImageView.class);
    myFanhuiTvView = view;
    // The debounced listener filters out rapid repeat taps. All six clickable views route into the
    // same onViewClicked, which must branch on the view id to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are bound without a listener and without a separate reference, because
    // unbind only needs to null the activity field.
    target.myView1 = Utils.castView(Utils.findRequiredView(source, R.id.my_view_1, "field 'myView1'"), R.id.my_view_1, "field 'myView1'", ImageView.class);
    target.myView2 = Utils.castView(Utils.findRequiredView(source, R.id.my_view_2, "field 'myView2'"), R.id.my_view_2, "field 'myView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_chakan_iv, "field 'myChakanIv' and method 'onViewClicked'");
    target.myChakanIv = Utils.castView(view, R.id.my_chakan_iv, "field 'myChakanIv'", ImageView.class);
    myChakanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myDjsjTv = Utils.castView(Utils.findRequiredView(source, R.id.my_djsj_tv, "field 'myDjsjTv'"), R.id.my_djsj_tv, "field 'myDjsjTv'", TextView.class);
    target.myView3 = Utils.castView(Utils.findRequiredView(source, R.id.my_view_3, "field 'myView3'"), R.id.my_view_3, "field 'myView3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_ks_iv, "field 'myKsIv' and method 'onViewClicked'");
    target.myKsIv = Utils.castView(view, R.id.my_ks_iv, "field 'myKsIv'", ImageView.class);
    myKsIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myWksLl = Utils.castView(Utils.findRequiredView(source, R.id.my_wks_ll, "field 'myWksLl'"), R.id.my_wks_ll, "field 'myWksLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_js_iv, "field 'myJsIv' and method 'onViewClicked'");
    target.myJsIv = Utils.castView(view, R.id.my_js_iv, "field 'myJsIv'", ImageView.class);
    myJsIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_jx_iv, "field 'myJxIv' and method 'onViewClicked'");
    target.myJxIv = Utils.castView(view, R.id.my_jx_iv, "field 'myJxIv'", ImageView.class);
    myJxIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myGzzLl = Utils.castView(Utils.findRequiredView(source, R.id.my_gzz_ll, "field 'myGzzLl'"), R.id.my_gzz_ll, "field 'myGzzLl'", LinearLayout.class);
    target.myXfgnRl = Utils.castView(Utils.findRequiredView(source, R.id.my_xfgn_rl, "field 'myXfgnRl'"), R.id.my_xfgn_rl, "field 'myXfgnRl'", RelativeLayout.class);
    target.myFenEd = Utils.castView(Utils.findRequiredView(source, R.id.my_fen_ed, "field 'myFenEd'"), R.id.my_fen_ed, "field 'myFenEd'", EditText.class);
    target.myMiaoEd = Utils.castView(Utils.findRequiredView(source, R.id.my_miao_ed, "field 'myMiaoEd'"), R.id.my_miao_ed, "field 'myMiaoEd'", EditText.class);
    target.myBianjiLl = Utils.castView(Utils.findRequiredView(source, R.id.my_bianji_ll, "field 'myBianjiLl'"), R.id.my_bianji_ll, "field 'myBianjiLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_bianjixs_rl, "field 'myBianjixsRl' and method 'onViewClicked'");
    target.myBianjixsRl = Utils.castView(view, R.id.my_bianjixs_rl, "field 'myBianjixsRl'", RelativeLayout.class);
    myBianjixsRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // adContainer is required like the rest, so a layout without it fails binding.
    target.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.adContainer, "field 'adContainer'"), R.id.adContainer, "field 'adContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeattheClock_Ac target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so the guard above still trips on a later call even if a
    // step below throws.
    this.target = null;

    // After this block, any activity code that touches these fields gets null. Such code must
    // therefore run before unbind or check for null.
    target.myFanhuiTv = null;
    target.myView1 = null;
    target.myView2 = null;
    target.myChakanIv = null;
    target.myDjsjTv = null;
    target.myView3 = null;
    target.myKsIv = null;
    target.myWksLl = null;
    target.myJsIv = null;
    target.myJxIv = null;
    target.myGzzLl = null;
    target.myXfgnRl = null;
    target.myFenEd = null;
    target.myMiaoEd = null;
    target.myBianjiLl = null;
    target.myBianjixsRl = null;
    target.adContainer = null;

    // Removing each listener drops the anonymous class that captures the activity. The view tree
    // then no longer holds a path back to the activity, and the view reference is forgotten too.
    myFanhuiTvView.setOnClickListener(null);
    myFanhuiTvView = null;
    myChakanIvView.setOnClickListener(null);
    myChakanIvView = null;
    myKsIvView.setOnClickListener(null);
    myKsIvView = null;
    myJsIvView.setOnClickListener(null);
    myJsIvView = null;
    myJxIvView.setOnClickListener(null);
    myJxIvView = null;
    myBianjixsRlView.setOnClickListener(null);
    myBianjixsRlView = null;
  }
}
