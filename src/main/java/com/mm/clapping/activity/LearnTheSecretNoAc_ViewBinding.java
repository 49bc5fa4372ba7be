/*
 * Connects the click on my_fanhui_tv in the window's decor view to
 * LearnTheSecretNoAc.onViewClicked through a debouncing listener. It keeps that view so unbind can
 * detach the listener. No fields of the activity are filled in.
 */
package com.mm.clapping.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;

public class LearnTheSecretNoAc_ViewBinding implements Unbinder {
  private LearnTheSecretNoAc target;

  private View viewMyFanhuiTv;

  @UiThread
  public LearnTheSecretNoAc_ViewBinding(LearnTheSecretNoAc target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnTheSecretNoAc_ViewBinding(final LearnTheSecretNoAc target, View source) {
    this.target = target;

    View view;
    // Lookup throws if the layout lacks my_fanhui_tv.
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
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removes the listener that refers to the activity, then drops the view.
    viewMyFanhuiTv.setOnClickListener(null);
    viewMyFanhuiTv = null;
  }
}
