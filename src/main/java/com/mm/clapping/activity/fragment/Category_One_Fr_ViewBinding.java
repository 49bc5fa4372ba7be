/*
 * Connects the views of Category_One_Fr by id: two ImageViews are assigned to its fields, and all
 * three ids, my_jiangli_iv included, send clicks to onViewClicked through debouncing listeners
 * that filter rapid repeat taps. unbind reverses both the field assignments and the listeners.
 */
package com.mm.clapping.activity.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;

public class Category_One_Fr_ViewBinding implements Unbinder {
  private Category_One_Fr target;

  /**
   * The three view references are kept only so that unbind can remove their click listeners.
   */
  private View soutiIvView;

  private View sousuojlIvView;

  private View jiangliIvView;

  @UiThread
  public Category_One_Fr_ViewBinding(final Category_One_Fr target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_souti_iv, "field 'mySoutiIv' and method 'onViewClicked'");
    target.mySoutiIv = Utils.castView(view, R.id.my_souti_iv, "field 'mySoutiIv'", ImageView.class);
    soutiIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_sousuojl_iv, "field 'mySousuojlIv' and method 'onViewClicked'");
    target.mySousuojlIv = Utils.castView(view, R.id.my_sousuojl_iv, "field 'mySousuojlIv'", ImageView.class);
    sousuojlIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This id has a click handler but no field, so only the listener is bound.
    view = Utils.findRequiredView(source, R.id.my_jiangli_iv, "method 'onViewClicked'");
    jiangliIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Category_One_Fr target = this.target;
    // A second call throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mySoutiIv = null;
    target.mySousuojlIv = null;

    // Removing the listeners drops their hold on the fragment, since each one calls target.
    soutiIvView.setOnClickListener(null);
    soutiIvView = null;
    sousuojlIvView.setOnClickListener(null);
    sousuojlIvView = null;
    jiangliIvView.setOnClickListener(null);
    jiangliIvView = null;
  }
}
