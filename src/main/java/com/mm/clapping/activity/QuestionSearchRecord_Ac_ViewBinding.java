/*
 * Binds QuestionSearchRecord_Ac's back image, title text and record list from the layout, and
 * routes back-image clicks through a debouncing listener to onViewClicked. Unbind clears those
 * fields, removes that listener, and throws if called a second time.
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

public class QuestionSearchRecord_Ac_ViewBinding implements Unbinder {
  private QuestionSearchRecord_Ac target;

  /**
   * Held only so unbind can remove the click listener from the back image.
   */
  private View myFhIvView;

  @UiThread
  public QuestionSearchRecord_Ac_ViewBinding(QuestionSearchRecord_Ac target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionSearchRecord_Ac_ViewBinding(final QuestionSearchRecord_Ac target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if my_fh_iv is missing, and castView throws if it isn't an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.my_fh_iv, "field 'myFhIv' and method 'onViewClicked'");
    target.myFhIv = Utils.castView(view, R.id.my_fh_iv, "field 'myFhIv'", ImageView.class);
    myFhIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myTitleTv = Utils.castView(Utils.findRequiredView(source, R.id.my_title_tv, "field 'myTitleTv'"), R.id.my_title_tv, "field 'myTitleTv'", TextView.class);
    target.myJlRv = Utils.castView(Utils.findRequiredView(source, R.id.my_jl_rv, "field 'myJlRv'"), R.id.my_jl_rv, "field 'myJlRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionSearchRecord_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail the null check above.
    this.target = null;

    target.myFhIv = null;
    target.myTitleTv = null;
    target.myJlRv = null;

    myFhIvView.setOnClickListener(null);
    myFhIvView = null;
  }
}
