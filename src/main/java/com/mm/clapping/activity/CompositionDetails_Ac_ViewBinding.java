/*
 * Binder that ButterKnife.bind creates for CompositionDetails_Ac. Its constructor finds eight
 * required views under source and casts them into the activity's public fields. The four image
 * buttons, my_fh_iv, my_sc_iv, my_jia_iv and my_jian_iv, get debouncing listeners that all call
 * onViewClicked, where the switch on view id picks the action. unbind nulls the fields, detaches
 * the listeners and may run only once.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;

public class CompositionDetails_Ac_ViewBinding implements Unbinder {
  private CompositionDetails_Ac target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View myFhIvView;
  private View myScIvView;
  private View myJiaIvView;
  private View myJianIvView;

  @UiThread
  public CompositionDetails_Ac_ViewBinding(CompositionDetails_Ac target) {
    // The one-argument form binds against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompositionDetails_Ac_ViewBinding(final CompositionDetails_Ac target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.my_fh_iv, "field 'myFhIv' and method 'onViewClicked'");
    target.myFhIv = Utils.castView(view, R.id.my_fh_iv, "field 'myFhIv'", ImageView.class);
    myFhIvView = view;
    // DebouncingOnClickListener ignores a rapid repeat click, so a quick double tap on plus raises
    // the size only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_sc_iv, "field 'myScIv' and method 'onViewClicked'");
    target.myScIv = Utils.castView(view, R.id.my_sc_iv, "field 'myScIv'", ImageView.class);
    myScIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_jia_iv, "field 'myJiaIv' and method 'onViewClicked'");
    target.myJiaIv = Utils.castView(view, R.id.my_jia_iv, "field 'myJiaIv'", ImageView.class);
    myJiaIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_jian_iv, "field 'myJianIv' and method 'onViewClicked'");
    target.myJianIv = Utils.castView(view, R.id.my_jian_iv, "field 'myJianIv'", ImageView.class);
    myJianIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four text views only display data, so they get no listener.
    target.myTitleTv = Utils.castView(Utils.findRequiredView(source, R.id.my_title_tv, "field 'myTitleTv'"), R.id.my_title_tv, "field 'myTitleTv'", TextView.class);
    target.myZishuTv = Utils.castView(Utils.findRequiredView(source, R.id.my_zishu_tv, "field 'myZishuTv'"), R.id.my_zishu_tv, "field 'myZishuTv'", TextView.class);
    target.myScTv = Utils.castView(Utils.findRequiredView(source, R.id.my_sc_tv, "field 'myScTv'"), R.id.my_sc_tv, "field 'myScTv'", TextView.class);
    target.myNeirongTv = Utils.castView(Utils.findRequiredView(source, R.id.my_neirong_tv, "field 'myNeirongTv'"), R.id.my_neirong_tv, "field 'myNeirongTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompositionDetails_Ac target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFhIv = null;
    target.myScIv = null;
    target.myJiaIv = null;
    target.myJianIv = null;
    target.myTitleTv = null;
    target.myZishuTv = null;
    target.myScTv = null;
    target.myNeirongTv = null;

    // Removing each listener drops the reference from the view back to the activity.
    myFhIvView.setOnClickListener(null);
    myFhIvView = null;
    myScIvView.setOnClickListener(null);
    myScIvView = null;
    myJiaIvView.setOnClickListener(null);
    myJiaIvView = null;
    myJianIvView.setOnClickListener(null);
    myJianIvView = null;
  }
}
