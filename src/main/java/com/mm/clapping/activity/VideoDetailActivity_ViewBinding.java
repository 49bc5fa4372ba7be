/*
 * Connects VideoDetailActivity's annotated fields to views found by id under a root view. Taps on
 * both the back image and the collect image go to the single onViewClicked, which tells them apart
 * by view id. Each click listener is a DebouncingOnClickListener, so a second tap that arrives
 * almost at once is dropped. unbind nulls all eight fields and detaches both listeners; a second
 * call throws IllegalStateException.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  private View myFhIvView;

  private View myScIvView;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // The two clickable views are kept in fields so unbind can remove their listeners.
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
    target.myView1 = Utils.castView(Utils.findRequiredView(source, R.id.my_view_1, "field 'myView1'"), R.id.my_view_1, "field 'myView1'", ImageView.class);
    target.myBtTv = Utils.castView(Utils.findRequiredView(source, R.id.my_bt_tv, "field 'myBtTv'"), R.id.my_bt_tv, "field 'myBtTv'", TextView.class);
    target.myKemuTv = Utils.castView(Utils.findRequiredView(source, R.id.my_kemu_tv, "field 'myKemuTv'"), R.id.my_kemu_tv, "field 'myKemuTv'", TextView.class);
    target.my_bar_rl = Utils.castView(Utils.findRequiredView(source, R.id.my_bar_rl, "field 'my_bar_rl'"), R.id.my_bar_rl, "field 'my_bar_rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.my_sc_iv, "field 'my_sc_iv' and method 'onViewClicked'");
    target.my_sc_iv = Utils.castView(view, R.id.my_sc_iv, "field 'my_sc_iv'", ImageView.class);
    myScIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredView throws if an id is absent, so the layout must contain every bound view,
    // adContainer included.
    target.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.adContainer, "field 'adContainer'"), R.id.adContainer, "field 'adContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    // The target is cleared first, so any later call fails here instead of touching the nulled
    // listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFhIv = null;
    target.myTitleTv = null;
    target.myView1 = null;
    target.myBtTv = null;
    target.myKemuTv = null;
    target.my_bar_rl = null;
    target.my_sc_iv = null;
    target.adContainer = null;

    myFhIvView.setOnClickListener(null);
    myFhIvView = null;
    myScIvView.setOnClickListener(null);
    myScIvView = null;
  }
}
