/*
 * Finds my_miji_tv in the source view, casts it to TextView and stores it on the target. unbind
 * clears both the saved target and the field. A second unbind throws IllegalStateException because
 * target is already null.
 */
package com.mm.clapping.activity.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mm.clapping.R;

import butterknife.internal.Utils;

public class Option_Fr_2_ViewBinding implements Unbinder {
  private Option_Fr_2 target;

  @UiThread
  public Option_Fr_2_ViewBinding(Option_Fr_2 target, View source) {
    this.target = target;

    target.my_miji_tv = Utils.castView(Utils.findRequiredView(source, R.id.my_miji_tv, ""), R.id.my_miji_tv, "", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Option_Fr_2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_miji_tv = null;
  }
}
