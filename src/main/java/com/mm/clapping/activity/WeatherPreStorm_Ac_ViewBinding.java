/*
 * Wires WeatherPreStorm_Ac's bound fields to views and to the back-button handler, and undoes that
 * wiring. The constructor looks up each id under the source view, casts it to the field's type and
 * assigns it to the activity's public field. Only the back button also gets a click listener,
 * which forwards to onViewClicked. unbind nulls the target and every field and detaches that
 * listener. The target reference doubles as the "still bound" marker, so a second unbind throws
 * IllegalStateException.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;

public class WeatherPreStorm_Ac_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect that bindings were already
   * cleared.
   */
  private WeatherPreStorm_Ac target;

  /**
   * Kept separately so unbind can remove the listener after target.myFhIv has already been nulled.
   */
  private View myFhIvClickView;

  @UiThread
  public WeatherPreStorm_Ac_ViewBinding(WeatherPreStorm_Ac target) {
    // The single-argument form uses the window's decor view as the root for every lookup, the same
    // root the activity passes to ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherPreStorm_Ac_ViewBinding(final WeatherPreStorm_Ac target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.my_fh_iv, "field 'myFhIv' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView, with the same field name in its message.
    target.myFhIv = Utils.castView(view, R.id.my_fh_iv, "field 'myFhIv'", ImageView.class);
    myFhIvClickView = view;
    // A DebouncingOnClickListener ignores further clicks until its re-enable step, posted to the
    // main thread, has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every remaining field uses the same find-then-cast pair with the field's declared type, and
    // none gets a listener; a missing id or wrong type here fails the whole constructor.
    target.myWenduTv = Utils.castView(Utils.findRequiredView(source, R.id.my_wendu_tv, "field 'myWenduTv'"), R.id.my_wendu_tv, "field 'myWenduTv'", TextView.class);
    target.myTqTv = Utils.castView(Utils.findRequiredView(source, R.id.my_tq_tv, "field 'myTqTv'"), R.id.my_tq_tv, "field 'myTqTv'", TextView.class);
    target.myView1 = Utils.castView(Utils.findRequiredView(source, R.id.my_view_1, "field 'myView1'"), R.id.my_view_1, "field 'myView1'", ImageView.class);
    target.myZuigaoTv = Utils.castView(Utils.findRequiredView(source, R.id.my_zuigao_tv, "field 'myZuigaoTv'"), R.id.my_zuigao_tv, "field 'myZuigaoTv'", TextView.class);
    target.myView2 = Utils.castView(Utils.findRequiredView(source, R.id.my_view_2, "field 'myView2'"), R.id.my_view_2, "field 'myView2'", ImageView.class);
    target.myZuidiTv = Utils.castView(Utils.findRequiredView(source, R.id.my_zuidi_tv, "field 'myZuidiTv'"), R.id.my_zuidi_tv, "field 'myZuidiTv'", TextView.class);
    target.myShiduTv = Utils.castView(Utils.findRequiredView(source, R.id.my_shidu_tv, "field 'myShiduTv'"), R.id.my_shidu_tv, "field 'myShiduTv'", TextView.class);
    target.myKqTv = Utils.castView(Utils.findRequiredView(source, R.id.my_kq_tv, "field 'myKqTv'"), R.id.my_kq_tv, "field 'myKqTv'", TextView.class);
    target.myFsTv = Utils.castView(Utils.findRequiredView(source, R.id.my_fs_tv, "field 'myFsTv'"), R.id.my_fs_tv, "field 'myFsTv'", TextView.class);
    target.myRiziTv = Utils.castView(Utils.findRequiredView(source, R.id.my_rizi_tv, "field 'myRiziTv'"), R.id.my_rizi_tv, "field 'myRiziTv'", TextView.class);
    target.myDiquTv = Utils.castView(Utils.findRequiredView(source, R.id.my_diqu_tv, "field 'myDiquTv'"), R.id.my_diqu_tv, "field 'myDiquTv'", TextView.class);
    target.myYcrqTv1 = Utils.castView(Utils.findRequiredView(source, R.id.my_ycrq_tv_1, "field 'myYcrqTv1'"), R.id.my_ycrq_tv_1, "field 'myYcrqTv1'", TextView.class);
    target.myYcwdTv1 = Utils.castView(Utils.findRequiredView(source, R.id.my_ycwd_tv_1, "field 'myYcwdTv1'"), R.id.my_ycwd_tv_1, "field 'myYcwdTv1'", TextView.class);
    target.myYcFsTv1 = Utils.castView(Utils.findRequiredView(source, R.id.my_yc_fs_tv_1, "field 'myYcFsTv1'"), R.id.my_yc_fs_tv_1, "field 'myYcFsTv1'", TextView.class);
    target.myYcrqTv2 = Utils.castView(Utils.findRequiredView(source, R.id.my_ycrq_tv_2, "field 'myYcrqTv2'"), R.id.my_ycrq_tv_2, "field 'myYcrqTv2'", TextView.class);
    target.myYcwdTv2 = Utils.castView(Utils.findRequiredView(source, R.id.my_ycwd_tv_2, "field 'myYcwdTv2'"), R.id.my_ycwd_tv_2, "field 'myYcwdTv2'", TextView.class);
    target.myYcFsTv2 = Utils.castView(Utils.findRequiredView(source, R.id.my_yc_fs_tv_2, "field 'myYcFsTv2'"), R.id.my_yc_fs_tv_2, "field 'myYcFsTv2'", TextView.class);
    target.myYcrqTv3 = Utils.castView(Utils.findRequiredView(source, R.id.my_ycrq_tv_3, "field 'myYcrqTv3'"), R.id.my_ycrq_tv_3, "field 'myYcrqTv3'", TextView.class);
    target.myYcwdTv3 = Utils.castView(Utils.findRequiredView(source, R.id.my_ycwd_tv_3, "field 'myYcwdTv3'"), R.id.my_ycwd_tv_3, "field 'myYcwdTv3'", TextView.class);
    target.myYcFsTv3 = Utils.castView(Utils.findRequiredView(source, R.id.my_yc_fs_tv_3, "field 'myYcFsTv3'"), R.id.my_yc_fs_tv_3, "field 'myYcFsTv3'", TextView.class);
    // The ad container is cast to FrameLayout because the activity hands it to
    // AdManager.showBanner.
    target.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.adContainer, "field 'adContainer'"), R.id.adContainer, "field 'adContainer'", FrameLayout.class);
    target.myDayText1 = Utils.castView(Utils.findRequiredView(source, R.id.my_day_text_1, "field 'myDayText1'"), R.id.my_day_text_1, "field 'myDayText1'", TextView.class);
    target.myDayText2 = Utils.castView(Utils.findRequiredView(source, R.id.my_day_text_2, "field 'myDayText2'"), R.id.my_day_text_2, "field 'myDayText2'", TextView.class);
    target.myDayText3 = Utils.castView(Utils.findRequiredView(source, R.id.my_day_text_3, "field 'myDayText3'"), R.id.my_day_text_3, "field 'myDayText3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second call reaches the
    // exception at the null check.
    WeatherPreStorm_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any callback that writes to them
    // afterwards would throw NullPointerException.
    target.myFhIv = null;
    target.myWenduTv = null;
    target.myTqTv = null;
    target.myView1 = null;
    target.myZuigaoTv = null;
    target.myView2 = null;
    target.myZuidiTv = null;
    target.myShiduTv = null;
    target.myKqTv = null;
    target.myFsTv = null;
    target.myRiziTv = null;
    target.myDiquTv = null;
    target.myYcrqTv1 = null;
    target.myYcwdTv1 = null;
    target.myYcFsTv1 = null;
    target.myYcrqTv2 = null;
    target.myYcwdTv2 = null;
    target.myYcFsTv2 = null;
    target.myYcrqTv3 = null;
    target.myYcwdTv3 = null;
    target.myYcFsTv3 = null;
    target.adContainer = null;
    target.myDayText1 = null;
    target.myDayText2 = null;
    target.myDayText3 = null;

    // The listener is detached through the stored view, since the activity's own field no longer
    // points to it.
    myFhIvClickView.setOnClickListener(null);
    myFhIvClickView = null;
  }
}
