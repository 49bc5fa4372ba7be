/*
 * Binder that ButterKnife.bind creates for CompositionCreation_Ac. Its constructor finds five
 * required views under source, casts them into the activity's public fields and wires my_fh_iv and
 * my_bxzw_iv to onViewClicked through debouncing listeners. unbind clears those fields and
 * listeners and may run once.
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

public class CompositionCreation_Ac_ViewBinding implements Unbinder {
  private CompositionCreation_Ac target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View myFhIvView;
  private View myBxzwIvView;

  @UiThread
  public CompositionCreation_Ac_ViewBinding(CompositionCreation_Ac target) {
    // The one-argument form binds against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompositionCreation_Ac_ViewBinding(final CompositionCreation_Ac target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.my_fh_iv, "field 'myFhIv' and method 'onViewClicked'");
    target.myFhIv = Utils.castView(view, R.id.my_fh_iv, "field 'myFhIv'", ImageView.class);
    myFhIvView = view;
    // DebouncingOnClickListener ignores a rapid repeat click before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myWushujuRl = Utils.castView(Utils.findRequiredView(source, R.id.my_wushuju_rl, "field 'myWushujuRl'"), R.id.my_wushuju_rl, "field 'myWushujuRl'", LinearLayout.class);
    target.myListRv = Utils.castView(Utils.findRequiredView(source, R.id.my_list_rv, "field 'myListRv'"), R.id.my_list_rv, "field 'myListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.my_bxzw_iv, "field 'myBxzwIv' and method 'onViewClicked'");
    target.myBxzwIv = Utils.castView(view, R.id.my_bxzw_iv, "field 'myBxzwIv'", ImageView.class);
    myBxzwIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.adContainer, "field 'adContainer'"), R.id.adContainer, "field 'adContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompositionCreation_Ac target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFhIv = null;
    target.myWushujuRl = null;
    target.myListRv = null;
    target.myBxzwIv = null;
    target.adContainer = null;

    // Detaching the listener stops the view from keeping the activity reachable.
    myFhIvView.setOnClickListener(null);
    myFhIvView = null;
    myBxzwIvView.setOnClickListener(null);
    myBxzwIvView = null;
  }
}
