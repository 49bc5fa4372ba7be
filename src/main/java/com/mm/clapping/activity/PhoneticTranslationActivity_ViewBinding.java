/*
 * Connects a PhoneticTranslationActivity to its layout. The constructor looks up each required
 * view by id, stores seven of them in the activity's fields and wires five clickable views to the
 * activity's single onViewClicked handler. The views that get listeners are also kept here so
 * unbind can detach them. Unbind then clears the activity's fields and forgets the target, and
 * must be called at most once. Every lookup fails fast, so the layout must contain each listed id
 * with a matching view type.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;
import com.mm.clapping.util.view.AudioRecorderButton;

public class PhoneticTranslationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind throw.
   */
  private PhoneticTranslationActivity target;

  /**
   * This and the following View fields exist so unbind can remove each click listener; of these
   * five, only langChange is also stored on the activity.
   */
  private View langChangeView;

  private View myFhIvView;

  private View copyBtnView;

  private View myCopyIvView;

  private View myFanyiTvView;

  @UiThread
  public PhoneticTranslationActivity_ViewBinding(PhoneticTranslationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneticTranslationActivity_ViewBinding(final PhoneticTranslationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view isn't an
    // AudioRecorderButton; the quoted text appears only in those error messages.
    target.myVoiceIv = Utils.castView(Utils.findRequiredView(source, R.id.my_voice_iv, "field 'myVoiceIv'"), R.id.my_voice_iv, "field 'myVoiceIv'", AudioRecorderButton.class);
    target.myVoiceIvRP = Utils.castView(Utils.findRequiredView(source, R.id.my_voice_iv_rp, "field 'myVoiceIvRP'"), R.id.my_voice_iv_rp, "field 'myVoiceIvRP'", ImageView.class);
    // langChange is both a field and a click target, so the same found view is cast, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.lang_change, "field 'langChange' and method 'onViewClicked'");
    target.langChange = Utils.castView(view, R.id.lang_change, "field 'langChange'", LinearLayout.class);
    langChangeView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, then forwards the
    // clicked view so onViewClicked can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myLanguage1Tv = Utils.castView(Utils.findRequiredView(source, R.id.my_language_1_tv, "field 'myLanguage1Tv'"), R.id.my_language_1_tv, "field 'myLanguage1Tv'", TextView.class);
    target.myLanguage2Tv = Utils.castView(Utils.findRequiredView(source, R.id.my_language_2_tv, "field 'myLanguage2Tv'"), R.id.my_language_2_tv, "field 'myLanguage2Tv'", TextView.class);
    target.sb_cont = Utils.castView(Utils.findRequiredView(source, R.id.sb_cont, "field 'sb_cont'"), R.id.sb_cont, "field 'sb_cont'", TextView.class);
    target.my_TranslationResult_tv = Utils.castView(Utils.findRequiredView(source, R.id.my_TranslationResult_tv, "field 'my_TranslationResult_tv'"), R.id.my_TranslationResult_tv, "field 'my_TranslationResult_tv'", TextView.class);
    // my_fh_iv and the next three ids are click-only: they get no activity field, only a reference
    // stored here.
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

  @Override
  @CallSuper
  public void unbind() {
    PhoneticTranslationActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myVoiceIv = null;
    target.myVoiceIvRP = null;
    target.langChange = null;
    target.myLanguage1Tv = null;
    target.myLanguage2Tv = null;
    target.sb_cont = null;
    target.my_TranslationResult_tv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    langChangeView.setOnClickListener(null);
    langChangeView = null;
    myFhIvView.setOnClickListener(null);
    myFhIvView = null;
    copyBtnView.setOnClickListener(null);
    copyBtnView = null;
    myCopyIvView.setOnClickListener(null);
    myCopyIvView = null;
    myFanyiTvView.setOnClickListener(null);
    myFanyiTvView = null;
  }
}
