/*
 * Connects CreateTime_Ac's views to its fields and click handler. The constructor finds each
 * required view by id under the source view and casts it into the matching public field. For the
 * six clickable views it also attaches a DebouncingOnClickListener that forwards to onViewClicked.
 * Those six views are kept in fields so that unbind can detach their listeners. unbind clears
 * everything once, and a second call throws IllegalStateException.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mm.clapping.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreateTime_Ac_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the guard against a second unbind.
   */
  private CreateTime_Ac target;

  /**
   * Held only so that unbind can remove the listener from this view.
   */
  private View fhIvView;
  private View bcIvView;
  private View scIvView;
  private View sjTvView;
  private View sjIvView;
  private View zdIvView;

  @UiThread
  public CreateTime_Ac_ViewBinding(CreateTime_Ac target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTime_Ac_ViewBinding(final CreateTime_Ac target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.my_fh_iv, "field 'myFhIv' and method 'onViewClicked'");
    target.myFhIv = Utils.castView(view, R.id.my_fh_iv, "", ImageView.class);
    fhIvView = view;
    // The debouncing listener ignores a click that comes in quick succession after another, so a
    // fast double tap on save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    // Views that are not clickable are cast straight into their fields, and no reference to them
    // is kept here.
    target.myTitleTv = Utils.castView(Utils.findRequiredView(source, R.id.my_title_tv, "field 'myTitleTv'"), R.id.my_title_tv, "", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_bc_iv, "field 'myBcIv' and method 'onViewClicked'");
    target.myBcIv = Utils.castView(view, R.id.my_bc_iv, "", ImageView.class);
    bcIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_sc_iv, "field 'myScIv' and method 'onViewClicked'");
    target.myScIv = Utils.castView(view, R.id.my_sc_iv, "", ImageView.class);
    scIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.myTitleEd = Utils.castView(Utils.findRequiredView(source, R.id.my_title_ed, "field 'myTitleEd'"), R.id.my_title_ed, "", EditText.class);
    view = Utils.findRequiredView(source, R.id.my_sj_tv, "field 'mySjTv' and method 'onViewClicked'");
    target.mySjTv = Utils.castView(view, R.id.my_sj_tv, "", TextView.class);
    sjTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_sj_iv, "field 'mySjIv' and method 'onViewClicked'");
    target.mySjIv = Utils.castView(view, R.id.my_sj_iv, "", ImageView.class);
    sjIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.myBzEd = Utils.castView(Utils.findRequiredView(source, R.id.my_bz_ed, ""), R.id.my_bz_ed, "", EditText.class);
    view = Utils.findRequiredView(source, R.id.my_zd_iv, "field 'myZdIv' and method 'onViewClicked'");
    target.myZdIv = Utils.castView(view, R.id.my_zd_iv, "", ImageView.class);
    zdIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first while the old target is still used below.
    CreateTime_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that reads these fields sees null.
    target.myFhIv = null;
    target.myTitleTv = null;
    target.myBcIv = null;
    target.myScIv = null;
    target.myTitleEd = null;
    target.mySjTv = null;
    target.mySjIv = null;
    target.myBzEd = null;
    target.myZdIv = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // already cleared.
    fhIvView.setOnClickListener(null);
    fhIvView = null;
    bcIvView.setOnClickListener(null);
    bcIvView = null;
    scIvView.setOnClickListener(null);
    scIvView = null;
    sjTvView.setOnClickListener(null);
    sjTvView = null;
    sjIvView.setOnClickListener(null);
    sjIvView = null;
    zdIvView.setOnClickListener(null);
    zdIvView = null;
  }
}
