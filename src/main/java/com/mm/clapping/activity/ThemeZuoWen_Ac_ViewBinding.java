/*
 * Binds the views and the click handler of ThemeZuoWen_Ac. The constructor looks up each annotated
 * view under the given root, stores it in the activity's field, and sends clicks on the back icon,
 * the title and the arrow to onViewClicked. unbind may run only once; it clears those fields and
 * listeners so the views no longer reach the activity.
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

public class ThemeZuoWen_Ac_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private ThemeZuoWen_Ac target;

  /**
   * The views that got click listeners are kept so that unbind can remove those listeners.
   */
  private View fhIvView;
  private View titleTvView;
  private View jiantouIvView;

  @UiThread
  public ThemeZuoWen_Ac_ViewBinding(ThemeZuoWen_Ac target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThemeZuoWen_Ac_ViewBinding(final ThemeZuoWen_Ac target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.my_fh_iv, "field 'myFhIv' and method 'onViewClicked'");
    target.myFhIv = Utils.castView(view, R.id.my_fh_iv, "field 'myFhIv'", ImageView.class);
    fhIvView = view;
    // DebouncingOnClickListener ignores a repeat click until the first one has been handled, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_title_tv, "field 'myTitleTv' and method 'onViewClicked'");
    target.myTitleTv = Utils.castView(view, R.id.my_title_tv, "field 'myTitleTv'", TextView.class);
    titleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no clicks, so only the field is set.
    target.myZwRv = Utils.castView(Utils.findRequiredView(source, R.id.my_zw_rv, "field 'myZwRv'"), R.id.my_zw_rv, "field 'myZwRv'", RecyclerView.class);
    target.myZwErl = Utils.castView(Utils.findRequiredView(source, R.id.my_zw_erl, "field 'myZwErl'"), R.id.my_zw_erl, "field 'myZwErl'", EasyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.my_jiantou_iv, "field 'myJiantouIv' and method 'onViewClicked'");
    target.myJiantouIv = Utils.castView(view, R.id.my_jiantou_iv, "field 'myJiantouIv'", ImageView.class);
    jiantouIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myTicaiRv = Utils.castView(Utils.findRequiredView(source, R.id.my_ticai_rv, "field 'myTicaiRv'"), R.id.my_ticai_rv, "field 'myTicaiRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeZuoWen_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets any later use in the activity fail at once, rather than reach
    // detached views.
    target.myFhIv = null;
    target.myTitleTv = null;
    target.myZwRv = null;
    target.myZwErl = null;
    target.myJiantouIv = null;
    target.myTicaiRv = null;

    // Removing the listeners drops the references through which the views would keep the activity
    // reachable.
    fhIvView.setOnClickListener(null);
    fhIvView = null;
    titleTvView.setOnClickListener(null);
    titleTvView = null;
    jiantouIvView.setOnClickListener(null);
    jiantouIvView = null;
  }
}
