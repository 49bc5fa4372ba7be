/*
 * Binds DiomDictionaryActivity's views for ButterKnife. The constructor looks up each required
 * view ID under the source view, casts it to the field's type and stores it in the activity's
 * public field, then hooks the back icon to onViewClicked. unbind reverses this by nulling every
 * field and removing the click listener; it works once, and a second call throws
 * IllegalStateException.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mm.clapping.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiomDictionaryActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which is how a repeated unbind is detected.
   */
  private DiomDictionaryActivity target;

  /**
   * Kept only so unbind can detach the back icon's click listener.
   */
  private View myFhIvView;

  @UiThread
  public DiomDictionaryActivity_ViewBinding(DiomDictionaryActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiomDictionaryActivity_ViewBinding(final DiomDictionaryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent under source, and castView throws if the view is
    // not the given class; the quoted text names the field in that error.
    target.cy_name = Utils.castView(Utils.findRequiredView(source, R.id.cy_name, "field 'cy_name'"), R.id.cy_name, "field 'cy_name'", TextView.class);
    target.cy_pinyin = Utils.castView(Utils.findRequiredView(source, R.id.cy_pinyin, "field 'cy_pinyin'"), R.id.cy_pinyin, "field 'cy_pinyin'", TextView.class);
    target.cy_means = Utils.castView(Utils.findRequiredView(source, R.id.cy_means, "field 'cy_means'"), R.id.cy_means, "field 'cy_means'", TextView.class);
    target.cy_jy_wrapper = Utils.castView(Utils.findRequiredView(source, R.id.cy_jy_wrapper, "field 'cy_jy_wrapper'"), R.id.cy_jy_wrapper, "field 'cy_jy_wrapper'", LinearLayout.class);
    target.cy_jy = Utils.castView(Utils.findRequiredView(source, R.id.cy_jy, "field 'cy_jy'"), R.id.cy_jy, "field 'cy_jy'", TextView.class);
    target.cy_fy_wrapper = Utils.castView(Utils.findRequiredView(source, R.id.cy_fy_wrapper, "field 'cy_fy_wrapper'"), R.id.cy_fy_wrapper, "field 'cy_fy_wrapper'", LinearLayout.class);
    target.cy_fy = Utils.castView(Utils.findRequiredView(source, R.id.cy_fy, "field 'cy_fy'"), R.id.cy_fy, "field 'cy_fy'", TextView.class);
    target.cy_dy_txt = Utils.castView(Utils.findRequiredView(source, R.id.cy_dy_txt, "field 'cy_dy_txt'"), R.id.cy_dy_txt, "field 'cy_dy_txt'", TextView.class);
    target.cy_laiy = Utils.castView(Utils.findRequiredView(source, R.id.cy_laiy, "field 'cy_laiy'"), R.id.cy_laiy, "field 'cy_laiy'", TextView.class);
    // my_fh_iv is both a bound field and a click target, so its description mentions both and the
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.my_fh_iv, "field 'myFhIv' and method 'onViewClicked'");
    target.myFhIv = Utils.castView(view, R.id.my_fh_iv, "field 'myFhIv'", ImageView.class);
    myFhIvView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps call
    // onViewClicked once and finish runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiomDictionaryActivity target = this.target;
    // Clearing target first makes a second unbind fail at this check before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cy_name = null;
    target.cy_pinyin = null;
    target.cy_means = null;
    target.cy_jy_wrapper = null;
    target.cy_jy = null;
    target.cy_fy_wrapper = null;
    target.cy_fy = null;
    target.cy_dy_txt = null;
    target.cy_laiy = null;
    target.myFhIv = null;

    // Removes the listener so the view no longer calls back into the activity after unbinding.
    myFhIvView.setOnClickListener(null);
    myFhIvView = null;
  }
}
