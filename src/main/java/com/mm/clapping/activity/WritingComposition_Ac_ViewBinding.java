/*
 * Binds WritingComposition_Ac's views to its fields when constructed and clears them in unbind.
 * One shared debouncing listener serves all three clickable views, so onViewClicked tells them
 * apart only by the view it receives. Each lookup fails at once, naming the field, when a required
 * view is missing or has another type.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;

/**
 * Binds the views of WritingComposition_Ac; back, save and delete go to onViewClicked.
 */
public class WritingComposition_Ac_ViewBinding implements Unbinder {
  private WritingComposition_Ac target;

  private View myFhIvView;
  private View myBcTvView;
  private View myScIvView;

  @UiThread
  public WritingComposition_Ac_ViewBinding(WritingComposition_Ac target) {
    // Searching from the decor view needs setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WritingComposition_Ac_ViewBinding(final WritingComposition_Ac target, View source) {
    this.target = target;

    View view;
    // One instance serves all three views; it holds only the final target.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    view = Utils.findRequiredView(source, R.id.my_fh_iv, "field 'myFhIv' and method 'onViewClicked'");
    target.myFhIv = Utils.castView(view, R.id.my_fh_iv, "field 'myFhIv'", ImageView.class);
    myFhIvView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.my_bc_tv, "field 'myBcTv' and method 'onViewClicked'");
    target.myBcTv = Utils.castView(view, R.id.my_bc_tv, "field 'myBcTv'", TextView.class);
    myBcTvView = view;
    view.setOnClickListener(click);
    // The editors take no clicks, so no view is kept for them.
    target.myTitleEd = Utils.findRequiredViewAsType(source, R.id.my_title_ed, "field 'myTitleEd'", EditText.class);
    target.myNeirongEd = Utils.findRequiredViewAsType(source, R.id.my_neirong_ed, "field 'myNeirongEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.my_sc_iv, "field 'myScIv' and method 'onViewClicked'");
    target.myScIv = Utils.castView(view, R.id.my_sc_iv, "field 'myScIv'", ImageView.class);
    myScIvView = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    WritingComposition_Ac target = this.target;
    // A second unbind throws because the first nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFhIv = null;
    target.myBcTv = null;
    target.myTitleEd = null;
    target.myNeirongEd = null;
    target.myScIv = null;

    // Detaching the listeners drops their hold on the activity.
    myFhIvView.setOnClickListener(null);
    myFhIvView = null;
    myBcTvView.setOnClickListener(null);
    myBcTvView = null;
    myScIvView.setOnClickListener(null);
    myScIvView = null;
  }
}
