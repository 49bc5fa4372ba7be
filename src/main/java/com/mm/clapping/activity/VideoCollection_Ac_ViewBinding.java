/*
 * Binds the views and the click handler of VideoCollection_Ac. Each annotated view is looked up
 * under the root and cast into the activity's field, and clicks on the back and delete icons go to
 * onViewClicked. unbind may run only once; it clears the fields and those two listeners.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;

public class VideoCollection_Ac_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes a second unbind throw.
   */
  private VideoCollection_Ac target;

  /**
   * Only the two clickable views are kept, so that their listeners can be removed.
   */
  private View fhIvView;
  private View scIvView;

  @UiThread
  public VideoCollection_Ac_ViewBinding(VideoCollection_Ac target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCollection_Ac_ViewBinding(final VideoCollection_Ac target, View source) {
    this.target = target;

    View view;
    // A missing view, or a view of the wrong type, fails here with the description string naming
    // the field.
    view = Utils.findRequiredView(source, R.id.my_fh_iv, "field 'myFhIv' and method 'onViewClicked'");
    target.myFhIv = Utils.castView(view, R.id.my_fh_iv, "field 'myFhIv'", ImageView.class);
    fhIvView = view;
    // Repeat clicks are ignored until the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity only writes to the title, so it gets no listener.
    target.myTitleTv = Utils.castView(Utils.findRequiredView(source, R.id.my_title_tv, "field 'myTitleTv'"), R.id.my_title_tv, "field 'myTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_sc_iv, "field 'myScIv' and method 'onViewClicked'");
    target.myScIv = Utils.castView(view, R.id.my_sc_iv, "field 'myScIv'", ImageView.class);
    scIvView = view;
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
    VideoCollection_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFhIv = null;
    target.myTitleTv = null;
    target.myScIv = null;
    target.myWsjLl = null;
    target.myScList = null;

    // Listeners are removed before the references are dropped, because only these fields still
    // point to the views.
    fhIvView.setOnClickListener(null);
    fhIvView = null;
    scIvView.setOnClickListener(null);
    scIvView = null;
  }
}
