/*
 * Connects Category_Three_Fr's fields to views in the inflated layout and forwards clicks to it.
 * The constructor looks up each required id in source and casts it into the matching target field;
 * for the ten clickable views it also installs a DebouncingOnClickListener that calls
 * target.onClick, while the other three are only assigned. It keeps each clickable view so that
 * unbind can detach its listener, and unbind clears all thirteen target fields and those stored
 * views; a second unbind throws.
 */
package com.mm.clapping.activity.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;
import com.mm.clapping.util.image.OvalImageView;

public class Category_Three_Fr_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private Category_Three_Fr target;

  /**
   * The ten clickable views are kept here only so unbind can remove their listeners after the
   * target fields are nulled.
   */
  private View myTxOvView;
  private View myNameTvView;
  private View myGn1View;
  private View myGn2View;
  private View myGn3View;
  private View myGn4View;
  private View myGn5View;
  private View myGn6View;
  private View myScjlLlView;
  private View myStjlLlView;

  @UiThread
  public Category_Three_Fr_ViewBinding(final Category_Three_Fr target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, using the description string to
    // name the field and method in the message.
    view = Utils.findRequiredView(source, R.id.my_tx_ov, "field 'myTxOv' and method 'onClick'");
    target.myTxOv = Utils.castView(view, R.id.my_tx_ov, "", OvalImageView.class);
    myTxOvView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_name_tv, "field 'myNameTv' and method 'onClick'");
    target.myNameTv = Utils.castView(view, R.id.my_name_tv, "", TextView.class);
    myNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_gn_1, "field 'myGn1' and method 'onClick'");
    target.myGn1 = Utils.castView(view, R.id.my_gn_1, "", LinearLayout.class);
    myGn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_gn_2, "field 'myGn2' and method 'onClick'");
    target.myGn2 = Utils.castView(view, R.id.my_gn_2, "", LinearLayout.class);
    myGn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_gn_3, "field 'myGn3' and method 'onClick'");
    target.myGn3 = Utils.castView(view, R.id.my_gn_3, "", LinearLayout.class);
    myGn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_gn_4, "field 'myGn4' and method 'onClick'");
    target.myGn4 = Utils.castView(view, R.id.my_gn_4, "", LinearLayout.class);
    myGn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_gn_5, "field 'myGn5' and method 'onClick'");
    target.myGn5 = Utils.castView(view, R.id.my_gn_5, "", LinearLayout.class);
    myGn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_gn_6, "field 'myGn6' and method 'onClick'");
    target.myGn6 = Utils.castView(view, R.id.my_gn_6, "", LinearLayout.class);
    myGn6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_scjl_ll, "field 'myScjlLl' and method 'onClick'");
    target.myScjlLl = Utils.castView(view, R.id.my_scjl_ll, "", LinearLayout.class);
    myScjlLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_stjl_ll, "field 'myStjlLl' and method 'onClick'");
    target.myStjlLl = Utils.castView(view, R.id.my_stjl_ll, "", LinearLayout.class);
    myStjlLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get no click listener and are not stored, since unbind has nothing to
    // detach from them.
    target.myTextTv = Utils.castView(Utils.findRequiredView(source, R.id.my_text_tv, "field 'myTextTv'"), R.id.my_text_tv, "", TextView.class);
    target.myNameEd = Utils.castView(Utils.findRequiredView(source, R.id.my_name_ed, "field 'myNameEd'"), R.id.my_name_ed, "", EditText.class);
    target.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.adContainer, "field 'adContainer'"), R.id.adContainer, "", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Category_Three_Fr target = this.target;
    // Calling unbind twice fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before its fields, so the guard above holds even if a later line throws.
    this.target = null;

    target.myTxOv = null;
    target.myNameTv = null;
    target.myGn1 = null;
    target.myGn2 = null;
    target.myGn3 = null;
    target.myGn4 = null;
    target.myGn5 = null;
    target.myGn6 = null;
    target.myScjlLl = null;
    target.myStjlLl = null;
    target.myTextTv = null;
    target.myNameEd = null;
    target.adContainer = null;

    // Removing the listeners drops the views' references to the fragment through target.onClick.
    myTxOvView.setOnClickListener(null);
    myTxOvView = null;
    myNameTvView.setOnClickListener(null);
    myNameTvView = null;
    myGn1View.setOnClickListener(null);
    myGn1View = null;
    myGn2View.setOnClickListener(null);
    myGn2View = null;
    myGn3View.setOnClickListener(null);
    myGn3View = null;
    myGn4View.setOnClickListener(null);
    myGn4View = null;
    myGn5View.setOnClickListener(null);
    myGn5View = null;
    myGn6View.setOnClickListener(null);
    myGn6View = null;
    myScjlLlView.setOnClickListener(null);
    myScjlLlView = null;
    myStjlLlView.setOnClickListener(null);
    myStjlLlView = null;
  }
}
