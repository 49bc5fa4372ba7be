/*
 * Looks up ActivityPzResult's views by id when constructed and undoes everything in unbind. Each
 * lookup fails at once with a message naming the field when a required view is missing or has the
 * wrong type. The three clickable views are also kept in private fields, because unbind must
 * detach their listeners.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds ActivityPzResult's four fields; begin_next, my_fh_iv and my_sc_iv send clicks to clickAction.
 */
public class ActivityPzResult_ViewBinding implements Unbinder {
  private ActivityPzResult target;

  private View beginNextView;

  private View myFhIvView;

  private View myScIvView;

  @UiThread
  public ActivityPzResult_ViewBinding(ActivityPzResult target) {
    // Searching from the decor view means setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPzResult_ViewBinding(final ActivityPzResult target, View source) {
    this.target = target;

    View view;
    target.txt_ppd = Utils.castView(Utils.findRequiredView(source, R.id.txt_ppd, "field 'txt_ppd'"), R.id.txt_ppd, "field 'txt_ppd'", TextView.class);
    target._avl_loading = Utils.castView(Utils.findRequiredView(source, R.id._avl_loading, "field '_avl_loading'"), R.id._avl_loading, "field '_avl_loading'", AVLoadingIndicatorView.class);
    target.myMatchingRv = Utils.castView(Utils.findRequiredView(source, R.id.my_matching_rv, "field 'myMatchingRv'"), R.id.my_matching_rv, "field 'myMatchingRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.my_sc_iv, "field 'my_sc_iv' and method 'clickAction'");
    target.my_sc_iv = Utils.castView(view, R.id.my_sc_iv, "field 'my_sc_iv'", ImageView.class);
    myScIvView = view;
    // ButterKnife's debouncing listener ignores quick repeat taps, so one burst reaches
    // clickAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    // begin_next and my_fh_iv are click-only, so only this class keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.begin_next, "method 'clickAction'");
    beginNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fh_iv, "method 'clickAction'");
    myFhIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPzResult target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_ppd = null;
    target._avl_loading = null;
    target.myMatchingRv = null;
    target.my_sc_iv = null;

    // Removing the listeners drops the closures that hold the activity.
    myScIvView.setOnClickListener(null);
    myScIvView = null;
    beginNextView.setOnClickListener(null);
    beginNextView = null;
    myFhIvView.setOnClickListener(null);
    myFhIvView = null;
  }
}
