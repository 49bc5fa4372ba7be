/*
 * Connects VideoCourse_Ac's annotated fields to views found by id under a root view, and routes
 * taps on the back image to onViewClicked through a debouncing listener. unbind undoes this: it
 * nulls the four fields, detaches the listener, and throws IllegalStateException if called a
 * second time.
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
import com.mm.clapping.util.refresh.EasyRefreshLayout;

public class VideoCourse_Ac_ViewBinding implements Unbinder {
  private VideoCourse_Ac target;

  private View myFhIvView;

  @UiThread
  public VideoCourse_Ac_ViewBinding(VideoCourse_Ac target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCourse_Ac_ViewBinding(final VideoCourse_Ac target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, so the layout must contain each of these views.
    target.myListRv = Utils.castView(Utils.findRequiredView(source, R.id.my_list_rv, "field 'myListRv'"), R.id.my_list_rv, "field 'myListRv'", RecyclerView.class);
    target.myShuaxinRl = Utils.castView(Utils.findRequiredView(source, R.id.my_shuaxin_rl, "field 'myShuaxinRl'"), R.id.my_shuaxin_rl, "field 'myShuaxinRl'", EasyRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.my_fh_iv, "field 'myFhIv' and method 'onViewClicked'");
    target.myFhIv = Utils.castView(view, R.id.my_fh_iv, "field 'myFhIv'", ImageView.class);
    myFhIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myTitleTv = Utils.castView(Utils.findRequiredView(source, R.id.my_title_tv, "field 'myTitleTv'"), R.id.my_title_tv, "field 'myTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCourse_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myListRv = null;
    target.myShuaxinRl = null;
    target.myFhIv = null;
    target.myTitleTv = null;

    myFhIvView.setOnClickListener(null);
    myFhIvView = null;
  }
}
