/*
 * Binds EnglishCollection_Ac's views for ButterKnife. Each required ID is looked up under the
 * source view, cast and stored in the activity's public field. Both the back icon and the delete
 * icon are hooked to onViewClicked, which tells them apart by view ID. unbind nulls the fields and
 * detaches both listeners, and throws IllegalStateException if the bindings were already cleared.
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

import com.mm.clapping.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EnglishCollection_Ac_ViewBinding implements Unbinder {
  private EnglishCollection_Ac target;

  /**
   * Back icon view, kept so unbind can remove its listener.
   */
  private View myFhIvView;

  /**
   * Delete icon view, kept for the same reason.
   */
  private View myScIvView;

  @UiThread
  public EnglishCollection_Ac_ViewBinding(EnglishCollection_Ac target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnglishCollection_Ac_ViewBinding(final EnglishCollection_Ac target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing under source, and castView throws on a type
    // mismatch, so a layout lacking any bound view fails here at bind time.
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
    view = Utils.findRequiredView(source, R.id.my_sc_iv, "field 'myScIv' and method 'onViewClicked'");
    target.myScIv = Utils.castView(view, R.id.my_sc_iv, "field 'myScIv'", ImageView.class);
    myScIvView = view;
    // The delete icon shares the debounced listener pattern, so a quick double tap runs the delete
    // loop once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myWsjLl = Utils.castView(Utils.findRequiredView(source, R.id.my_wsj_ll, "field 'myWsjLl'"), R.id.my_wsj_ll, "field 'myWsjLl'", LinearLayout.class);
    target.myScList = Utils.castView(Utils.findRequiredView(source, R.id.my_sc_list, "field 'myScList'"), R.id.my_sc_list, "field 'myScList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnglishCollection_Ac target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here instead of dereferencing
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFhIv = null;
    target.myTitleTv = null;
    target.myScIv = null;
    target.myWsjLl = null;
    target.myScList = null;

    // Detaching both listeners stops either icon from calling into the activity once it is
    // unbound.
    myFhIvView.setOnClickListener(null);
    myFhIvView = null;
    myScIvView.setOnClickListener(null);
    myScIvView = null;
  }
}
