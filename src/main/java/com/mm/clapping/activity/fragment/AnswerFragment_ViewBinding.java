/*
 * Finds the three views AnswerFragment needs by id and assigns them to its fields, failing at once
 * if an id is missing or the view is of the wrong type. unbind clears those fields so the fragment
 * holds no views afterwards.
 */
package com.mm.clapping.activity.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mm.clapping.R;

public class AnswerFragment_ViewBinding implements Unbinder {
  private AnswerFragment target;

  @UiThread
  public AnswerFragment_ViewBinding(AnswerFragment target, View source) {
    this.target = target;

    target.webView = Utils.castView(Utils.findRequiredView(source, R.id.wbview, "field 'webView'"), R.id.wbview, "field 'webView'", WebView.class);
    target.txt_km = Utils.castView(Utils.findRequiredView(source, R.id.txt_km, "field 'txt_km'"), R.id.txt_km, "field 'txt_km'", TextView.class);
    target.t_box = Utils.castView(Utils.findRequiredView(source, R.id.t_box, "field 't_box'"), R.id.t_box, "field 't_box'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerFragment target = this.target;
    // Binding can be undone only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.txt_km = null;
    target.t_box = null;
  }
}
