/*
 * Connects a DetailsAncientPoetryActivity to the views of its window. The two-argument constructor
 * looks up each view by resource ID, casts it and stores it in a field of the activity. It also
 * routes clicks on four text buttons and on the my_fh_iv view to the activity's onViewClicked. The
 * first constructor uses the window's decor view as the lookup root, so the activity's content
 * must already be set. Views that carry a listener are also kept in this object's own fields,
 * which unbind later uses to detach those listeners and drop every reference.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;

public class DetailsAncientPoetryActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private DetailsAncientPoetryActivity target;

  /**
   * Kept only so unbind can clear the click listener on this view; the other four *View fields
   * below serve the same purpose.
   */
  private View myBtn1TvView;

  private View myBtn2TvView;

  private View myBtn3TvView;

  private View myBtn4TvView;

  /**
   * my_fh_iv has no field in the activity, so this reference is the only handle unbind has for
   * removing its listener.
   */
  private View myFhIvView;

  @UiThread
  public DetailsAncientPoetryActivity_ViewBinding(DetailsAncientPoetryActivity target) {
    // Delegates with the window's decor view as the root, so every ID below is searched across the
    // whole window rather than only the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsAncientPoetryActivity_ViewBinding(final DetailsAncientPoetryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description when the ID is absent
    // under source, so a layout missing any of these views fails at bind time rather than later
    // with a null field.
    view = Utils.findRequiredView(source, R.id.my_btn_1_tv, "field 'myBtn1Tv' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not a TextView.
    target.myBtn1Tv = Utils.castView(view, R.id.my_btn_1_tv, "field 'myBtn1Tv'", TextView.class);
    myBtn1TvView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable it posts after the previous click, so a rapid double tap reaches onViewClicked
    // once; the activity tells the buttons apart by the clicked view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_btn_2_tv, "field 'myBtn2Tv' and method 'onViewClicked'");
    target.myBtn2Tv = Utils.castView(view, R.id.my_btn_2_tv, "field 'myBtn2Tv'", TextView.class);
    myBtn2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_btn_3_tv, "field 'myBtn3Tv' and method 'onViewClicked'");
    target.myBtn3Tv = Utils.castView(view, R.id.my_btn_3_tv, "field 'myBtn3Tv'", TextView.class);
    myBtn3TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_btn_4_tv, "field 'myBtn4Tv' and method 'onViewClicked'");
    target.myBtn4Tv = Utils.castView(view, R.id.my_btn_4_tv, "field 'myBtn4Tv'", TextView.class);
    myBtn4TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The four my_btn_N_iv views are bound as TextView with no click handling; a layout that
    // declares them as another type fails the cast here.
    view = Utils.findRequiredView(source, R.id.my_btn_1_iv, "field 'myBtn1Iv'");
    target.myBtn1Iv = Utils.castView(view, R.id.my_btn_1_iv, "field 'myBtn1Iv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_btn_2_iv, "field 'myBtn2Iv'");
    target.myBtn2Iv = Utils.castView(view, R.id.my_btn_2_iv, "field 'myBtn2Iv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_btn_3_iv, "field 'myBtn3Iv'");
    target.myBtn3Iv = Utils.castView(view, R.id.my_btn_3_iv, "field 'myBtn3Iv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_btn_4_iv, "field 'myBtn4Iv'");
    target.myBtn4Iv = Utils.castView(view, R.id.my_btn_4_iv, "field 'myBtn4Iv'", TextView.class);
    // The four layouts and the remaining text views are field-only bindings; the order of lookups
    // matters only for which missing view gets reported first.
    view = Utils.findRequiredView(source, R.id.my_view_lay_1, "field 'myViewLay1'");
    target.myViewLay1 = Utils.castView(view, R.id.my_view_lay_1, "field 'myViewLay1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_view_lay_2, "field 'myViewLay2'");
    target.myViewLay2 = Utils.castView(view, R.id.my_view_lay_2, "field 'myViewLay2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_view_lay_3, "field 'myViewLay3'");
    target.myViewLay3 = Utils.castView(view, R.id.my_view_lay_3, "field 'myViewLay3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_view_lay_4, "field 'myViewLay4'");
    target.myViewLay4 = Utils.castView(view, R.id.my_view_lay_4, "field 'myViewLay4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_shititle_tv, "field 'myShititleTv'");
    target.myShititleTv = Utils.castView(view, R.id.my_shititle_tv, "field 'myShititleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_chaodai_tv, "field 'myChaodaiTv'");
    target.myChaodaiTv = Utils.castView(view, R.id.my_chaodai_tv, "field 'myChaodaiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_shiju_tv, "field 'myShijuTv'");
    target.myShijuTv = Utils.castView(view, R.id.my_shiju_tv, "field 'myShijuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_title_tv_1, "field 'myTitleTv1'");
    target.myTitleTv1 = Utils.castView(view, R.id.my_title_tv_1, "field 'myTitleTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_chaodai_tv_1, "field 'myChaodaiTv1'");
    target.myChaodaiTv1 = Utils.castView(view, R.id.my_chaodai_tv_1, "field 'myChaodaiTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_shiyijieshao_tv, "field 'myShiyijieshaoTv'");
    target.myShiyijieshaoTv = Utils.castView(view, R.id.my_shiyijieshao_tv, "field 'myShiyijieshaoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_title_tv_2, "field 'myTitleTv2'");
    target.myTitleTv2 = Utils.castView(view, R.id.my_title_tv_2, "field 'myTitleTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_chaodai_tv_2, "field 'myChaodaiTv2'");
    target.myChaodaiTv2 = Utils.castView(view, R.id.my_chaodai_tv_2, "field 'myChaodaiTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_sahngxijieshao_tv, "field 'mySahngxijieshaoTv'");
    target.mySahngxijieshaoTv = Utils.castView(view, R.id.my_sahngxijieshao_tv, "field 'mySahngxijieshaoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_title_tv_3, "field 'myTitleTv3'");
    target.myTitleTv3 = Utils.castView(view, R.id.my_title_tv_3, "field 'myTitleTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_chaodai_tv_3, "field 'myChaodaiTv3'");
    target.myChaodaiTv3 = Utils.castView(view, R.id.my_chaodai_tv_3, "field 'myChaodaiTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_beijingjieshao_tv, "field 'myBeijingjieshaoTv'");
    target.myBeijingjieshaoTv = Utils.castView(view, R.id.my_beijingjieshao_tv, "field 'myBeijingjieshaoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_title_tv_4, "field 'myTitleTv4'");
    target.myTitleTv4 = Utils.castView(view, R.id.my_title_tv_4, "field 'myTitleTv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_chaodai_tv_4, "field 'myChaodaiTv4'");
    target.myChaodaiTv4 = Utils.castView(view, R.id.my_chaodai_tv_4, "field 'myChaodaiTv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_zuozhejieshao_tv, "field 'myZuozhejieshaoTv'");
    target.myZuozhejieshaoTv = Utils.castView(view, R.id.my_zuozhejieshao_tv, "field 'myZuozhejieshaoTv'", TextView.class);
    // my_fh_iv is looked up only for its click, with no cast, so any View type works here.
    view = Utils.findRequiredView(source, R.id.my_fh_iv, "method 'onViewClicked'");
    myFhIvView = view;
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
    DetailsAncientPoetryActivity target = this.target;
    // Calling unbind twice throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected while the activity object lives
    // on; any use of these fields after unbind sees null.
    target.myBtn1Tv = null;
    target.myBtn2Tv = null;
    target.myBtn3Tv = null;
    target.myBtn4Tv = null;
    target.myBtn1Iv = null;
    target.myBtn2Iv = null;
    target.myBtn3Iv = null;
    target.myBtn4Iv = null;
    target.myViewLay1 = null;
    target.myViewLay2 = null;
    target.myViewLay3 = null;
    target.myViewLay4 = null;
    target.myShititleTv = null;
    target.myChaodaiTv = null;
    target.myShijuTv = null;
    target.myTitleTv1 = null;
    target.myChaodaiTv1 = null;
    target.myShiyijieshaoTv = null;
    target.myTitleTv2 = null;
    target.myChaodaiTv2 = null;
    target.mySahngxijieshaoTv = null;
    target.myTitleTv3 = null;
    target.myChaodaiTv3 = null;
    target.myBeijingjieshaoTv = null;
    target.myTitleTv4 = null;
    target.myChaodaiTv4 = null;
    target.myZuozhejieshaoTv = null;

    // Each listener holds the target activity, so it is removed to keep the activity from staying
    // reachable through the view tree.
    myBtn1TvView.setOnClickListener(null);
    myBtn1TvView = null;
    myBtn2TvView.setOnClickListener(null);
    myBtn2TvView = null;
    myBtn3TvView.setOnClickListener(null);
    myBtn3TvView = null;
    myBtn4TvView.setOnClickListener(null);
    myBtn4TvView = null;
    myFhIvView.setOnClickListener(null);
    myFhIvView = null;
  }
}
