/*
 * Connects LearnTheSecretAc to its layout. The constructor looks up the five labels and the pager,
 * casts them into the activity's public fields, and sends clicks on the labels and on my_fanhui_tv
 * to onViewClicked. It keeps its own reference to each clickable view so that unbind can remove
 * the listeners later. After unbind, the target is null and a second call throws.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;

public class LearnTheSecretAc_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this marks the binding as cleared.
   */
  private LearnTheSecretAc target;

  /**
   * The clickable views are stored so unbind can detach their listeners even after the activity
   * fields are cleared.
   */
  private View viewMyMiji1;

  private View viewMyMiji2;

  private View viewMyMiji3;

  private View viewMyMiji4;

  private View viewMyMiji5;

  private View viewMyFanhuiTv;

  @UiThread
  public LearnTheSecretAc_ViewBinding(LearnTheSecretAc target) {
    // With no root given, the lookup uses the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnTheSecretAc_ViewBinding(final LearnTheSecretAc target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The text argument names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.my_miji_1, "field 'my_miji_1' and method 'onViewClicked'");
    // castView fails if the found view is not a TextView.
    target.my_miji_1 = Utils.castView(view, R.id.my_miji_1, "", TextView.class);
    viewMyMiji1 = view;
    // Clicks go through a debouncing listener, so rapid repeat taps are filtered before
    // onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_miji_2, "field 'my_miji_2' and method 'onViewClicked'");
    target.my_miji_2 = Utils.castView(view, R.id.my_miji_2, "", TextView.class);
    viewMyMiji2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_miji_3, "field 'my_miji_3' and method 'onViewClicked'");
    target.my_miji_3 = Utils.castView(view, R.id.my_miji_3, "", TextView.class);
    viewMyMiji3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_miji_4, "field 'my_miji_4' and method 'onViewClicked'");
    target.my_miji_4 = Utils.castView(view, R.id.my_miji_4, "", TextView.class);
    viewMyMiji4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_miji_5, "field 'my_miji_5' and method 'onViewClicked'");
    target.my_miji_5 = Utils.castView(view, R.id.my_miji_5, "", TextView.class);
    viewMyMiji5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pager gets only a field and no click listener, so it is not tracked for unbind.
    target.my_viewpager_v = Utils.castView(Utils.findRequiredView(source, R.id.my_viewpager_v, "field 'my_viewpager_v'"), R.id.my_viewpager_v, "", ViewPager.class);
    // my_fanhui_tv has no field in the activity; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.my_fanhui_tv, "method 'onViewClicked'");
    viewMyFanhuiTv = view;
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
    LearnTheSecretAc target = this.target;
    // A second unbind throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer holds the layout's views.
    target.my_miji_1 = null;
    target.my_miji_2 = null;
    target.my_miji_3 = null;
    target.my_miji_4 = null;
    target.my_miji_5 = null;
    target.my_viewpager_v = null;

    // Detaches each listener before dropping the stored view, because the listener still refers to
    // the activity.
    viewMyMiji1.setOnClickListener(null);
    viewMyMiji1 = null;
    viewMyMiji2.setOnClickListener(null);
    viewMyMiji2 = null;
    viewMyMiji3.setOnClickListener(null);
    viewMyMiji3 = null;
    viewMyMiji4.setOnClickListener(null);
    viewMyMiji4 = null;
    viewMyMiji5.setOnClickListener(null);
    viewMyMiji5 = null;
    viewMyFanhuiTv.setOnClickListener(null);
    viewMyFanhuiTv = null;
  }
}
