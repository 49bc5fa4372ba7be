/*
 * Binds the views of TextExtractionJieGuo_Ac and routes its clicks. The constructor finds each
 * required view by id under the root and casts it into the activity's public fields. It gives the
 * clickable views debounced listeners that all forward to onViewClicked. The clickable views are
 * also kept in this object's fields so that unbind can remove their listeners and clear every
 * reference.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mm.clapping.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TextExtractionJieGuo_Ac_ViewBinding implements Unbinder {
  private TextExtractionJieGuo_Ac target;

  /**
   * Each stored view exists only so unbind can detach its click listener.
   */
  private View langChangeView;

  private View myFhIvView;

  private View copyBtnView;

  private View clearBtnView;

  private View myCopyIvView;

  private View myFanyiTvView;

  @UiThread
  public TextExtractionJieGuo_Ac_ViewBinding(TextExtractionJieGuo_Ac target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextExtractionJieGuo_Ac_ViewBinding(final TextExtractionJieGuo_Ac target, View source) {
    this.target = target;

    View view;
    // lang_change is bound both as a field and as a click source; a missing or wrongly typed view
    // makes binding fail at once.
    view = Utils.findRequiredView(source, R.id.lang_change, "field 'langChange' and method 'onViewClicked'");
    target.langChange = Utils.castView(view, R.id.lang_change, "field 'langChange'", LinearLayout.class);
    langChangeView = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text views get fields only, with no listeners.
    target.myLanguage1Tv = Utils.castView(Utils.findRequiredView(source, R.id.my_language_1_tv, "field 'myLanguage1Tv'"), R.id.my_language_1_tv, "field 'myLanguage1Tv'", TextView.class);
    target.myLanguage2Tv = Utils.castView(Utils.findRequiredView(source, R.id.my_language_2_tv, "field 'myLanguage2Tv'"), R.id.my_language_2_tv, "field 'myLanguage2Tv'", TextView.class);
    target.sb_cont = Utils.castView(Utils.findRequiredView(source, R.id.sb_cont, "field 'sb_cont'"), R.id.sb_cont, "field 'sb_cont'", TextView.class);
    target.my_TranslationResult_tv = Utils.castView(Utils.findRequiredView(source, R.id.my_TranslationResult_tv, "field 'my_TranslationResult_tv'"), R.id.my_TranslationResult_tv, "field 'my_TranslationResult_tv'", TextView.class);
    // my_fh_iv, copy_btn, clear_btn, my_copy_iv and my_fanyi_tv only get click listeners, not
    // fields.
    view = Utils.findRequiredView(source, R.id.my_fh_iv, "method 'onViewClicked'");
    myFhIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_btn, "method 'onViewClicked'");
    copyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_btn, "method 'onViewClicked'");
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_copy_iv, "method 'onViewClicked'");
    myCopyIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fanyi_tv, "method 'onViewClicked'");
    myFanyiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call throws instead of touching nulled views.
   */
  @Override
  @CallSuper
  public void unbind() {
    TextExtractionJieGuo_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer references the views after unbinding.
    target.langChange = null;
    target.myLanguage1Tv = null;
    target.myLanguage2Tv = null;
    target.sb_cont = null;
    target.my_TranslationResult_tv = null;

    // Removes each listener so the views no longer call back into the activity.
    langChangeView.setOnClickListener(null);
    langChangeView = null;
    myFhIvView.setOnClickListener(null);
    myFhIvView = null;
    copyBtnView.setOnClickListener(null);
    copyBtnView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    myCopyIvView.setOnClickListener(null);
    myCopyIvView = null;
    myFanyiTvView.setOnClickListener(null);
    myFanyiTvView = null;
  }
}
