/*
 * Binding for MainActivity's bottom tabs. The constructor assigns the six icon and label fields,
 * then attaches a debouncing listener to three further views that forwards to
 * target.onViewClicked. unbind nulls the six fields and detaches those three listeners, and it may
 * run only once.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mm.clapping.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These three views have no field in the activity, so this class is the only holder of them; the
   * reference is kept only so that unbind can detach their listeners.
   */
  private View myIv1View;
  private View myIv2View;
  private View myIv3View;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the decor view, so the ids may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.iv1 = Utils.castView(Utils.findRequiredView(source, R.id.iv1, "field 'iv1'"), R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_1, "field 'tv1'"), R.id.tv_1, "field 'tv1'", TextView.class);
    target.iv2 = Utils.castView(Utils.findRequiredView(source, R.id.iv2, "field 'iv2'"), R.id.iv2, "field 'iv2'", ImageView.class);
    target.tv2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_2, "field 'tv2'"), R.id.tv_2, "field 'tv2'", TextView.class);
    target.iv3 = Utils.castView(Utils.findRequiredView(source, R.id.iv3, "field 'iv3'"), R.id.iv3, "field 'iv3'", ImageView.class);
    target.tv3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_3, "field 'tv3'"), R.id.tv_3, "field 'tv3'", TextView.class);
    // The description mentions only the method, since the view is not cast or stored in the
    // activity, only clicked.
    view = Utils.findRequiredView(source, R.id.my_iv1, "method 'onViewClicked'");
    myIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_iv2, "method 'onViewClicked'");
    myIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_iv3, "method 'onViewClicked'");
    myIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.tv1 = null;
    target.iv2 = null;
    target.tv2 = null;
    target.iv3 = null;
    target.tv3 = null;

    // Each click view has its listener cleared before the reference is dropped, so no view keeps
    // the listener that points at the activity.
    myIv1View.setOnClickListener(null);
    myIv1View = null;
    myIv2View.setOnClickListener(null);
    myIv2View = null;
    myIv3View.setOnClickListener(null);
    myIv3View = null;
  }
}
