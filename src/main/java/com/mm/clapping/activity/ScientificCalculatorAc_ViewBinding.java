/*
 * Binds ScientificCalculatorAc's WebView and back image from the layout and routes debounced
 * back-image clicks to the activity's no-argument onViewClicked. Unbind clears both fields and the
 * listener and may run only once.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;

public class ScientificCalculatorAc_ViewBinding implements Unbinder {
  private ScientificCalculatorAc target;

  private View myFanhuiTvView;

  @UiThread
  public ScientificCalculatorAc_ViewBinding(ScientificCalculatorAc target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScientificCalculatorAc_ViewBinding(final ScientificCalculatorAc target, View source) {
    this.target = target;

    View view;
    // Throws if my_web_vew is missing or isn't a WebView, so the layout must provide it.
    target.myWebVew = Utils.castView(Utils.findRequiredView(source, R.id.my_web_vew, "field 'myWebVew'"), R.id.my_web_vew, "field 'myWebVew'", WebView.class);
    view = Utils.findRequiredView(source, R.id.my_fanhui_tv, "field 'myFanhuiTv' and method 'onViewClicked'");
    target.myFanhuiTv = Utils.castView(view, R.id.my_fanhui_tv, "field 'myFanhuiTv'", ImageView.class);
    myFanhuiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScientificCalculatorAc target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWebVew = null;
    target.myFanhuiTv = null;

    myFanhuiTvView.setOnClickListener(null);
    myFanhuiTvView = null;
  }
}
