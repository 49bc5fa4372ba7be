/*
 * Binds CompositionCollection_Ac's title, empty-state panel, list and two clickable icons, routing
 * both icon clicks to onViewClicked through debounced listeners. unbind, which is allowed only
 * once, clears the five activity fields and removes the two listeners.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;

public class CompositionCollection_Ac_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A later unbind sees that null and throws.
   */
  private CompositionCollection_Ac target;

  /**
   * Held so unbind can remove this view's listener after the activity field is gone.
   */
  private View myFhIvView;

  private View myScIvView;

  @UiThread
  public CompositionCollection_Ac_ViewBinding(CompositionCollection_Ac target) {
    // Searches from the decor view, so the ids may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompositionCollection_Ac_ViewBinding(final CompositionCollection_Ac target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_fh_iv, "field 'myFhIv' and method 'onViewClicked'");
    target.myFhIv = Utils.castView(view, R.id.my_fh_iv, "field 'myFhIv'", ImageView.class);
    myFhIvView = view;
    // Both icons share onViewClicked, and the debounce filters out rapid repeat taps on them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myTitleTv = Utils.castView(Utils.findRequiredView(source, R.id.my_title_tv, "field 'myTitleTv'"), R.id.my_title_tv, "field 'myTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_sc_iv, "field 'myScIv' and method 'onViewClicked'");
    target.myScIv = Utils.castView(view, R.id.my_sc_iv, "field 'myScIv'", ImageView.class);
    myScIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myWsjLl = Utils.castView(Utils.findRequiredView(source, R.id.my_wsj_ll, "field 'myWsjLl'"), R.id.my_wsj_ll, "field 'myWsjLl'", LinearLayout.class);
    // The list must be a RecyclerView, because the activity sets its layout manager and adapter on
    // it after binding.
    target.myScList = Utils.castView(Utils.findRequiredView(source, R.id.my_sc_list, "field 'myScList'"), R.id.my_sc_list, "field 'myScList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompositionCollection_Ac target = this.target;
    // A repeated unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFhIv = null;
    target.myTitleTv = null;
    target.myScIv = null;
    target.myWsjLl = null;
    target.myScList = null;

    // Detaching the listeners drops their captured reference to the activity.
    myFhIvView.setOnClickListener(null);
    myFhIvView = null;
    myScIvView.setOnClickListener(null);
    myScIvView = null;
  }
}
