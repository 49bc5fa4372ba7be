/*
 * Connects Search_Ac's five @BindView fields and its @OnClick method to views in its layout, and
 * clears them again on unbind. Each id is found under source and cast to its field's type before
 * being stored in the target. Only my_fh_iv gets a click listener, a debounced one that calls
 * onViewClicked. Its view is kept in a field so unbind can detach that listener after nulling the
 * target's fields.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;

public class Search_Ac_ViewBinding implements Unbinder {
  private Search_Ac target;

  private View myFhIvView;

  @UiThread
  public Search_Ac_ViewBinding(Search_Ac target) {
    // Uses the decor view as the lookup root when no source view is passed, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Search_Ac_ViewBinding(final Search_Ac target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing my_fh_iv reports both in
    // the thrown message.
    view = Utils.findRequiredView(source, R.id.my_fh_iv, "field 'myFhIv' and method 'onViewClicked'");
    target.myFhIv = Utils.castView(view, R.id.my_fh_iv, "field 'myFhIv'", ImageView.class);
    myFhIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found, cast and stored in one call; a missing id or wrong
    // type throws with the field name in the message.
    target.mySskeyEd = Utils.castView(Utils.findRequiredView(source, R.id.my_sskey_ed, "field 'mySskeyEd'"), R.id.my_sskey_ed, "field 'mySskeyEd'", EditText.class);
    target.myListRv = Utils.castView(Utils.findRequiredView(source, R.id.my_list_rv, "field 'myListRv'"), R.id.my_list_rv, "field 'myListRv'", RecyclerView.class);
    target.myWushujuRl = Utils.castView(Utils.findRequiredView(source, R.id.my_wushuju_rl, "field 'myWushujuRl'"), R.id.my_wushuju_rl, "field 'myWushujuRl'", RelativeLayout.class);
    target.myYoushujuLl = Utils.castView(Utils.findRequiredView(source, R.id.my_youshuju_ll, "field 'myYoushujuLl'"), R.id.my_youshuju_ll, "field 'myYoushujuLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Search_Ac target = this.target;
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFhIv = null;
    target.mySskeyEd = null;
    target.myListRv = null;
    target.myWushujuRl = null;
    target.myYoushujuLl = null;

    // Removing the listener drops the reference to target that the button view held through it.
    myFhIvView.setOnClickListener(null);
    myFhIvView = null;
  }
}
