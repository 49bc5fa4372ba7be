/*
 * Attaches Diary_Ac's five view fields to views found under a root view and routes clicks on
 * my_bxrj_iv and my_fh_iv to its onViewClicked; unbind reverses this. Only the two clickable views
 * are kept in this object's fields, because unbind needs them to detach listeners after the
 * activity's fields are nulled.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;

public class Diary_Ac_ViewBinding implements Unbinder {
  private Diary_Ac target;

  private View myBxrjIvView;

  private View myFhIvView;

  @UiThread
  public Diary_Ac_ViewBinding(Diary_Ac target) {
    // Uses the decor view as the root, the same root that the ButterKnife.bind call in
    // Diary_Ac.onCreate passes.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Diary_Ac_ViewBinding(final Diary_Ac target, View source) {
    this.target = target;

    View view;
    // A missing ID or a view of the wrong type throws IllegalStateException with this description,
    // so the layout must contain every one of these views.
    view = Utils.findRequiredView(source, R.id.my_bxrj_iv, "field 'myBxrjIv' and method 'onViewClicked'");
    target.myBxrjIv = Utils.castView(view, R.id.my_bxrj_iv, "field 'myBxrjIv'", ImageView.class);
    myBxrjIvView = view;
    // The debouncing listener forwards at most one click per main-thread pass to onViewClicked,
    // which switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fh_iv, "field 'myFhIv' and method 'onViewClicked'");
    target.myFhIv = Utils.castView(view, R.id.my_fh_iv, "field 'myFhIv'", ImageView.class);
    myFhIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_list_rv, "field 'myListRv'");
    target.myListRv = Utils.castView(view, R.id.my_list_rv, "field 'myListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.my_wushuju_rl, "field 'myWushujuRl'");
    target.myWushujuRl = Utils.castView(view, R.id.my_wushuju_rl, "field 'myWushujuRl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.adContainer, "field 'adContainer'");
    target.adContainer = Utils.castView(view, R.id.adContainer, "field 'adContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Diary_Ac target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myBxrjIv = null;
    target.myFhIv = null;
    target.myListRv = null;
    target.myWushujuRl = null;
    target.adContainer = null;

    // Removing the listeners releases the references they hold to the activity.
    myBxrjIvView.setOnClickListener(null);
    myBxrjIvView = null;
    myFhIvView.setOnClickListener(null);
    myFhIvView = null;
  }
}
