/*
 * Fills CountDown_Fr's two view fields by finding each id in the source view and casting it to the
 * field's type, and clears both fields on unbind. Lookup fails if a view is missing or has the
 * wrong type. A second unbind throws, because target is already null.
 */
package com.mm.clapping.activity.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mm.clapping.R;

import butterknife.internal.Utils;

public class CountDown_Fr_ViewBinding implements Unbinder {
  private CountDown_Fr target;

  @UiThread
  public CountDown_Fr_ViewBinding(CountDown_Fr target, View source) {
    this.target = target;

    target.myWushujuLl = Utils.castView(Utils.findRequiredView(source, R.id.my_wushuju_ll, ""), R.id.my_wushuju_ll, "", LinearLayout.class);
    target.myJsRv = Utils.castView(Utils.findRequiredView(source, R.id.my_js_rv, ""), R.id.my_js_rv, "", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountDown_Fr target = this.target;
    if (target == null) throw new IllegalStateException("");
    this.target = null;

    target.myWushujuLl = null;
    target.myJsRv = null;
  }
}
