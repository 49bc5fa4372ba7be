/*
 * Binds PhysicalFitness_Ac to its layout. The constructor fills nine activity fields from required
 * view ids and attaches a debouncing click listener to the back image and both tab containers,
 * each calling onViewClicked with the tapped view. Those three clickable views are also held here
 * so unbind can strip their listeners after clearing the activity's fields. Construction throws if
 * any id is missing or has the wrong type, and unbind may run only once.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;

public class PhysicalFitness_Ac_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private PhysicalFitness_Ac target;

  private View myFanhuiTvView;

  private View myNsgRl1View;

  private View myNsgRl2View;

  @UiThread
  public PhysicalFitness_Ac_ViewBinding(PhysicalFitness_Ac target) {
    // Searches the whole window, so this constructor relies on the activity's content view already
    // being set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalFitness_Ac_ViewBinding(final PhysicalFitness_Ac target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method because this one view serves both; it only
    // appears in the exception when the id is absent.
    view = Utils.findRequiredView(source, R.id.my_fanhui_tv, "field 'myFanhuiTv' and method 'onViewClicked'");
    target.myFanhuiTv = Utils.castView(view, R.id.my_fanhui_tv, "field 'myFanhuiTv'", ImageView.class);
    myFanhuiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myNsgTv1 = Utils.castView(Utils.findRequiredView(source, R.id.my_nsg_tv_1, "field 'myNsgTv1'"), R.id.my_nsg_tv_1, "field 'myNsgTv1'", TextView.class);
    // No cast here because the field is a plain View, so any view type with this id is accepted.
    target.myNsgVv1 = Utils.findRequiredView(source, R.id.my_nsg_vv_1, "field 'myNsgVv1'");
    view = Utils.findRequiredView(source, R.id.my_nsg_rl_1, "field 'myNsgRl1' and method 'onViewClicked'");
    target.myNsgRl1 = Utils.castView(view, R.id.my_nsg_rl_1, "field 'myNsgRl1'", RelativeLayout.class);
    myNsgRl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myNsgTv2 = Utils.castView(Utils.findRequiredView(source, R.id.my_nsg_tv_2, "field 'myNsgTv2'"), R.id.my_nsg_tv_2, "field 'myNsgTv2'", TextView.class);
    target.myNsgVv2 = Utils.findRequiredView(source, R.id.my_nsg_vv_2, "field 'myNsgVv2'");
    view = Utils.findRequiredView(source, R.id.my_nsg_rl_2, "field 'myNsgRl2' and method 'onViewClicked'");
    target.myNsgRl2 = Utils.castView(view, R.id.my_nsg_rl_2, "field 'myNsgRl2'", RelativeLayout.class);
    myNsgRl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myViewpageVp = Utils.castView(Utils.findRequiredView(source, R.id.my_viewpage_vp, "field 'myViewpageVp'"), R.id.my_viewpage_vp, "field 'myViewpageVp'", ViewPager.class);
    target.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.adContainer, "field 'adContainer'"), R.id.adContainer, "field 'adContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalFitness_Ac target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFanhuiTv = null;
    target.myNsgTv1 = null;
    target.myNsgVv1 = null;
    target.myNsgRl1 = null;
    target.myNsgTv2 = null;
    target.myNsgVv2 = null;
    target.myNsgRl2 = null;
    target.myViewpageVp = null;
    target.adContainer = null;

    // Detaching the listeners drops the anonymous classes that hold the final target parameter, so
    // the views no longer keep the activity reachable.
    myFanhuiTvView.setOnClickListener(null);
    myFanhuiTvView = null;
    myNsgRl1View.setOnClickListener(null);
    myNsgRl1View = null;
    myNsgRl2View.setOnClickListener(null);
    myNsgRl2View = null;
  }
}
