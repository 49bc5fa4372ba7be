/*
 * Connects the views of an inflated layout to the fields of a Category_Two_Fr target and sends
 * their clicks to it, then undoes both on request. The constructor looks up each id under the
 * given root view and checks its class. It stores the view in the target's field and, for
 * clickable ones, keeps its own reference and installs a debouncing listener that hands the
 * clicked view to the target's onViewClicked. Thirty-four views get such a listener; thirty-three
 * of them are also stored on the target, while the one under my_jiangli_iv is only listened to.
 * unbind may run once after the constructor: it nulls the 59 target fields and then strips every
 * listener set here.
 */
package com.mm.clapping.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mm.clapping.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the target plus its own reference to every view it gave a click listener. unbind clears
 * the target's fields before it removes listeners, so it needs these copies to reach the views.
 * One instance serves one bind and unbind cycle.
 */
public class Category_Two_Fr_ViewBinding implements Unbinder {
  /**
   * Object whose fields are filled; null after unbind, which is how a repeated unbind is detected.
   */
  private Category_Two_Fr target;

  /**
   * Kept so unbind can detach the listener from the my_ppz_ll view; the fields below, through
   * jiangliIvView, play the same role for the other clickable ids.
   */
  private View ppzLlView;

  private View tqybLlView;

  private View tncsLlView;

  private View zycsLlView;

  private View ccyLlView;

  private View cyyLlView;

  private View cgsLlView;

  private View yyfyLlView;

  private View wzdqLlView;

  private View kxjsqLlView;

  private View yyjsqLlView;

  private View gsdqLlView;

  private View zwLlView;

  private View xscmfLlView;

  private View yyzwLlView;

  private View tczwLlView;

  private View ywspLlView;

  private View sxspLlView;

  private View yyspLlView;

  private View pdspLlView;

  private View kxspLlView;

  private View tyspLlView;

  private View yinyuespLlView;

  private View msspLlView;

  private View icon01View;

  private View icon02View;

  private View icon03View;

  private View hxspLlView;

  private View ddyfzspLlView;

  private View yinyuesp1LlView;

  private View mssp1LlView;

  private View njxeRlView;

  private View ssRlView;

  /**
   * The only clickable view with no matching field on the target, so this reference is the sole
   * handle unbind has to remove its listener.
   */
  private View jiangliIvView;

  /**
   * Must run on the main thread since it installs listeners on views. Each id must exist under
   * source and have the requested class; findRequiredView and castView throw IllegalStateException
   * otherwise. Because assignments happen in order, a failure partway through leaves the target
   * with the earlier fields already set and the constructor never returns.
   */
  @UiThread
  public Category_Two_Fr_ViewBinding(final Category_Two_Fr target, View source) {
    this.target = target;

    // Reused for each clickable lookup so the same object goes to the target's field, to this
    // binding's own field and to the listener call.
    View view;
    // The description string only feeds the exception text if the id is missing; it has no effect
    // on a successful lookup.
    view = Utils.findRequiredView(source, R.id.my_ppz_ll, "field 'myPpzLl' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout before the assignment, so a layout that
    // uses another class under this id fails here rather than later in the target's code.
    target.myPpzLl = Utils.castView(view, R.id.my_ppz_ll, "", LinearLayout.class);
    ppzLlView = view;
    // DebouncingOnClickListener lets one click through and then ignores further clicks until a
    // re-enable posted to the main thread runs. That gate is shared by all such listeners, so two
    // quick taps on different views here deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same method with itself as argument, so the target
        // tells the sources apart only by the view it receives; any clickable id added here
        // reaches the same method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tqyb_ll, "field 'myTqybLl' and method 'onViewClicked'");
    target.myTqybLl = Utils.castView(view, R.id.my_tqyb_ll, "", LinearLayout.class);
    tqybLlView = view;
    // Like each listener here, this anonymous class captures the constructor's final target
    // parameter, not the field, so it keeps the target reachable until unbind removes it from the
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tncs_ll, "field 'myTncsLl' and method 'onViewClicked'");
    target.myTncsLl = Utils.castView(view, R.id.my_tncs_ll, "", LinearLayout.class);
    tncsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_zycs_ll, "field 'myZycsLl' and method 'onViewClicked'");
    target.myZycsLl = Utils.castView(view, R.id.my_zycs_ll, "", LinearLayout.class);
    zycsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_ccy_ll, "field 'myCcyLl' and method 'onViewClicked'");
    target.myCcyLl = Utils.castView(view, R.id.my_ccy_ll, "", LinearLayout.class);
    ccyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_cyy_ll, "field 'myCyyLl' and method 'onViewClicked'");
    target.myCyyLl = Utils.castView(view, R.id.my_cyy_ll, "", LinearLayout.class);
    cyyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_cgs_ll, "field 'myCgsLl' and method 'onViewClicked'");
    target.myCgsLl = Utils.castView(view, R.id.my_cgs_ll, "", LinearLayout.class);
    cgsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_yyfy_ll, "field 'myYyfyLl' and method 'onViewClicked'");
    target.myYyfyLl = Utils.castView(view, R.id.my_yyfy_ll, "", LinearLayout.class);
    yyfyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wzdq_ll, "field 'myWzdqLl' and method 'onViewClicked'");
    target.myWzdqLl = Utils.castView(view, R.id.my_wzdq_ll, "", LinearLayout.class);
    wzdqLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_kxjsq_ll, "field 'myKxjsqLl' and method 'onViewClicked'");
    target.myKxjsqLl = Utils.castView(view, R.id.my_kxjsq_ll, "", LinearLayout.class);
    kxjsqLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_yyjsq_ll, "field 'myYyjsqLl' and method 'onViewClicked'");
    target.myYyjsqLl = Utils.castView(view, R.id.my_yyjsq_ll, "", LinearLayout.class);
    yyjsqLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_gsdq_ll, "field 'myGsdqLl' and method 'onViewClicked'");
    target.myGsdqLl = Utils.castView(view, R.id.my_gsdq_ll, "", LinearLayout.class);
    gsdqLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_zw_ll, "field 'myZwLl' and method 'onViewClicked'");
    target.myZwLl = Utils.castView(view, R.id.my_zw_ll, "", LinearLayout.class);
    zwLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_xscmf_ll, "field 'myXscmfLl' and method 'onViewClicked'");
    target.myXscmfLl = Utils.castView(view, R.id.my_xscmf_ll, "", LinearLayout.class);
    xscmfLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_yyzw_ll, "field 'myYyzwLl' and method 'onViewClicked'");
    target.myYyzwLl = Utils.castView(view, R.id.my_yyzw_ll, "", LinearLayout.class);
    yyzwLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tczw_ll, "field 'myTczwLl' and method 'onViewClicked'");
    target.myTczwLl = Utils.castView(view, R.id.my_tczw_ll, "", LinearLayout.class);
    tczwLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_ywsp_ll, "field 'myYwspLl' and method 'onViewClicked'");
    target.myYwspLl = Utils.castView(view, R.id.my_ywsp_ll, "", LinearLayout.class);
    ywspLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_sxsp_ll, "field 'mySxspLl' and method 'onViewClicked'");
    target.mySxspLl = Utils.castView(view, R.id.my_sxsp_ll, "", LinearLayout.class);
    sxspLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_yysp_ll, "field 'myYyspLl' and method 'onViewClicked'");
    target.myYyspLl = Utils.castView(view, R.id.my_yysp_ll, "", LinearLayout.class);
    yyspLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_pdsp_ll, "field 'myPdspLl' and method 'onViewClicked'");
    target.myPdspLl = Utils.castView(view, R.id.my_pdsp_ll, "", LinearLayout.class);
    pdspLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_kxsp_ll, "field 'myKxspLl' and method 'onViewClicked'");
    target.myKxspLl = Utils.castView(view, R.id.my_kxsp_ll, "", LinearLayout.class);
    kxspLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tysp_ll, "field 'myTyspLl' and method 'onViewClicked'");
    target.myTyspLl = Utils.castView(view, R.id.my_tysp_ll, "", LinearLayout.class);
    tyspLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_yinyuesp_ll, "field 'myYinyuespLl' and method 'onViewClicked'");
    target.myYinyuespLl = Utils.castView(view, R.id.my_yinyuesp_ll, "", LinearLayout.class);
    yinyuespLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_mssp_ll, "field 'myMsspLl' and method 'onViewClicked'");
    target.myMsspLl = Utils.castView(view, R.id.my_mssp_ll, "", LinearLayout.class);
    msspLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here through myView1 are only stored; this binding attaches no listener to them,
    // so they never reach onViewClicked through it.
    target.myNjxeTv = Utils.castView(Utils.findRequiredView(source, R.id.my_njxe_tv, ""), R.id.my_njxe_tv, "", TextView.class);
    target.myZwTv = Utils.castView(Utils.findRequiredView(source, R.id.my_zw_tv, ""), R.id.my_zw_tv, "", TextView.class);
    target.myYwspTv = Utils.castView(Utils.findRequiredView(source, R.id.my_ywsp_tv, ""), R.id.my_ywsp_tv, "", TextView.class);
    target.mySxspTv = Utils.castView(Utils.findRequiredView(source, R.id.my_sxsp_tv, ""), R.id.my_sxsp_tv, "", TextView.class);
    target.myYyspTv = Utils.castView(Utils.findRequiredView(source, R.id.my_yysp_tv, ""), R.id.my_yysp_tv, "", TextView.class);
    target.myPdspTv = Utils.castView(Utils.findRequiredView(source, R.id.my_pdsp_tv, ""), R.id.my_pdsp_tv, "", TextView.class);
    target.myKxspTv = Utils.castView(Utils.findRequiredView(source, R.id.my_kxsp_tv, ""), R.id.my_kxsp_tv, "", TextView.class);
    target.myTyspTv = Utils.castView(Utils.findRequiredView(source, R.id.my_tysp_tv, "field 'myTyspTv'"), R.id.my_tysp_tv, "", TextView.class);
    target.myYinyuespTv = Utils.castView(Utils.findRequiredView(source, R.id.my_yinyuesp_tv, ""), R.id.my_yinyuesp_tv, "", TextView.class);
    target.myMsspTv = Utils.castView(Utils.findRequiredView(source, R.id.my_mssp_tv, ""), R.id.my_mssp_tv, "", TextView.class);
    target.myView1 = Utils.castView(Utils.findRequiredView(source, R.id.my_view_1, "field 'myView1'"), R.id.my_view_1, "", LinearLayout.class);
    // Despite their names, my_icon_01 to my_icon_03 are cast as LinearLayout and are clickable,
    // unlike my_icon_1 to my_icon_7 below, which are ImageView and get no listener.
    view = Utils.findRequiredView(source, R.id.my_icon_01, "field 'myIcon01' and method 'onViewClicked'");
    target.myIcon01 = Utils.castView(view, R.id.my_icon_01, "", LinearLayout.class);
    icon01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_icon_02, "field 'myIcon02' and method 'onViewClicked'");
    target.myIcon02 = Utils.castView(view, R.id.my_icon_02, "", LinearLayout.class);
    icon02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_icon_03, "field 'myIcon03' and method 'onViewClicked'");
    target.myIcon03 = Utils.castView(view, R.id.my_icon_03, "", LinearLayout.class);
    icon03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the next four pairs binds a TextView first and then a LinearLayout; only the
    // LinearLayout gets a listener.
    target.myHxspTv = Utils.castView(Utils.findRequiredView(source, R.id.my_hxsp_tv, ""), R.id.my_hxsp_tv, "", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_hxsp_ll, "field 'myHxspLl' and method 'onViewClicked'");
    target.myHxspLl = Utils.castView(view, R.id.my_hxsp_ll, "", LinearLayout.class);
    hxspLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myDdyfzspTv = Utils.castView(Utils.findRequiredView(source, R.id.my_ddyfzsp_tv, ""), R.id.my_ddyfzsp_tv, "", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_ddyfzsp_ll, "field 'myDdyfzspLl' and method 'onViewClicked'");
    target.myDdyfzspLl = Utils.castView(view, R.id.my_ddyfzsp_ll, "", LinearLayout.class);
    ddyfzspLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myYinyuesp1Tv = Utils.castView(Utils.findRequiredView(source, R.id.my_yinyuesp1_tv, ""), R.id.my_yinyuesp1_tv, "", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_yinyuesp1_ll, "field 'myYinyuesp1Ll' and method 'onViewClicked'");
    target.myYinyuesp1Ll = Utils.castView(view, R.id.my_yinyuesp1_ll, "", LinearLayout.class);
    yinyuesp1LlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myMssp1Tv = Utils.castView(Utils.findRequiredView(source, R.id.my_mssp1_tv, ""), R.id.my_mssp1_tv, "", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_mssp1_ll, "field 'myMssp1Ll' and method 'onViewClicked'");
    target.myMssp1Ll = Utils.castView(view, R.id.my_mssp1_ll, "", LinearLayout.class);
    mssp1LlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.my_nianji_bs_tv = Utils.castView(Utils.findRequiredView(source, R.id.my_nianji_bs_tv, ""), R.id.my_nianji_bs_tv, "", TextView.class);
    // One of two views cast as RelativeLayout here; the other is my_ss_rl below. Both are
    // clickable.
    view = Utils.findRequiredView(source, R.id.my_njxe_rl, "field 'myNjxeRl' and method 'onViewClicked'");
    target.myNjxeRl = Utils.castView(view, R.id.my_njxe_rl, "", RelativeLayout.class);
    njxeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seven ImageView ids, and myJtIv after them, are stored without listeners.
    target.myIcon1 = Utils.castView(Utils.findRequiredView(source, R.id.my_icon_1, "field 'myIcon1'"), R.id.my_icon_1, "", ImageView.class);
    target.myIcon2 = Utils.castView(Utils.findRequiredView(source, R.id.my_icon_2, "field 'myIcon2'"), R.id.my_icon_2, "", ImageView.class);
    target.myIcon3 = Utils.castView(Utils.findRequiredView(source, R.id.my_icon_3, "field 'myIcon3'"), R.id.my_icon_3, "", ImageView.class);
    target.myIcon4 = Utils.castView(Utils.findRequiredView(source, R.id.my_icon_4, "field 'myIcon4'"), R.id.my_icon_4, "", ImageView.class);
    target.myIcon5 = Utils.castView(Utils.findRequiredView(source, R.id.my_icon_5, "field 'myIcon5'"), R.id.my_icon_5, "", ImageView.class);
    target.myIcon6 = Utils.castView(Utils.findRequiredView(source, R.id.my_icon_6, "field 'myIcon6'"), R.id.my_icon_6, "", ImageView.class);
    target.myIcon7 = Utils.castView(Utils.findRequiredView(source, R.id.my_icon_7, "field 'myIcon7'"), R.id.my_icon_7, "", ImageView.class);
    target.myJtIv = Utils.castView(Utils.findRequiredView(source, R.id.my_jt_iv, ""), R.id.my_jt_iv, "", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_ss_rl, "field 'mySsRl' and method 'onViewClicked'");
    target.mySsRl = Utils.castView(view, R.id.my_ss_rl, "", RelativeLayout.class);
    ssRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two LinearLayout containers are only stored, not listened to.
    target.myKechengshipin = Utils.castView(Utils.findRequiredView(source, R.id.my_kechengshipin, "field 'myKechengshipin'"), R.id.my_kechengshipin, "", LinearLayout.class);
    target.myKechengshipinTitle = Utils.castView(Utils.findRequiredView(source, R.id.my_kechengshipin_title, "field 'myKechengshipinTitle'"), R.id.my_kechengshipin_title, "", LinearLayout.class);
    // No castView here: the view is never stored on the target, so its class is not checked and
    // any View under my_jiangli_iv is accepted; only jiangliIvView keeps it.
    view = Utils.findRequiredView(source, R.id.my_jiangli_iv, "method 'onViewClicked'");
    jiangliIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the rest runs while the body still
    // reaches the target.
    Category_Two_Fr target = this.target;
    // The constructor always sets target, so null here means an earlier unbind already ran. A
    // repeated call fails at this point instead of hitting the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so from here on this binding counts as unbound.
    this.target = null;

    // Clearing all 59 bound fields lets the views be collected even while the target lives on;
    // code in the target that reads them after unbind gets null.
    target.myPpzLl = null;
    target.myTqybLl = null;
    target.myTncsLl = null;
    target.myZycsLl = null;
    target.myCcyLl = null;
    target.myCyyLl = null;
    target.myCgsLl = null;
    target.myYyfyLl = null;
    target.myWzdqLl = null;
    target.myKxjsqLl = null;
    target.myYyjsqLl = null;
    target.myGsdqLl = null;
    target.myZwLl = null;
    target.myXscmfLl = null;
    target.myYyzwLl = null;
    target.myTczwLl = null;
    target.myYwspLl = null;
    target.mySxspLl = null;
    target.myYyspLl = null;
    target.myPdspLl = null;
    target.myKxspLl = null;
    target.myTyspLl = null;
    target.myYinyuespLl = null;
    target.myMsspLl = null;
    // From here the cleared fields include the views that never had a listener, so the null
    // assignment is all the cleanup they need.
    target.myNjxeTv = null;
    target.myZwTv = null;
    target.myYwspTv = null;
    target.mySxspTv = null;
    target.myYyspTv = null;
    target.myPdspTv = null;
    target.myKxspTv = null;
    target.myTyspTv = null;
    target.myYinyuespTv = null;
    target.myMsspTv = null;
    target.myView1 = null;
    target.myIcon01 = null;
    target.myIcon02 = null;
    target.myIcon03 = null;
    target.myHxspTv = null;
    target.myHxspLl = null;
    target.myDdyfzspTv = null;
    target.myDdyfzspLl = null;
    target.myYinyuesp1Tv = null;
    target.myYinyuesp1Ll = null;
    target.myMssp1Tv = null;
    target.myMssp1Ll = null;
    target.my_nianji_bs_tv = null;
    target.myNjxeRl = null;
    target.myIcon1 = null;
    target.myIcon2 = null;
    target.myIcon3 = null;
    target.myIcon4 = null;
    target.myIcon5 = null;
    target.myIcon6 = null;
    target.myIcon7 = null;
    target.myJtIv = null;
    target.mySsRl = null;
    target.myKechengshipin = null;
    target.myKechengshipinTitle = null;

    // Listeners are removed after the fields because each one holds the target. Leaving them in
    // place would let a view that outlives this binding keep the target reachable and still call
    // onViewClicked on a tap. Each pair sets the listener to null and then drops this binding's
    // own reference.
    ppzLlView.setOnClickListener(null);
    ppzLlView = null;
    tqybLlView.setOnClickListener(null);
    tqybLlView = null;
    tncsLlView.setOnClickListener(null);
    tncsLlView = null;
    zycsLlView.setOnClickListener(null);
    zycsLlView = null;
    ccyLlView.setOnClickListener(null);
    ccyLlView = null;
    cyyLlView.setOnClickListener(null);
    cyyLlView = null;
    cgsLlView.setOnClickListener(null);
    cgsLlView = null;
    yyfyLlView.setOnClickListener(null);
    yyfyLlView = null;
    wzdqLlView.setOnClickListener(null);
    wzdqLlView = null;
    kxjsqLlView.setOnClickListener(null);
    kxjsqLlView = null;
    yyjsqLlView.setOnClickListener(null);
    yyjsqLlView = null;
    gsdqLlView.setOnClickListener(null);
    gsdqLlView = null;
    zwLlView.setOnClickListener(null);
    zwLlView = null;
    xscmfLlView.setOnClickListener(null);
    xscmfLlView = null;
    yyzwLlView.setOnClickListener(null);
    yyzwLlView = null;
    tczwLlView.setOnClickListener(null);
    tczwLlView = null;
    ywspLlView.setOnClickListener(null);
    ywspLlView = null;
    sxspLlView.setOnClickListener(null);
    sxspLlView = null;
    yyspLlView.setOnClickListener(null);
    yyspLlView = null;
    pdspLlView.setOnClickListener(null);
    pdspLlView = null;
    kxspLlView.setOnClickListener(null);
    kxspLlView = null;
    tyspLlView.setOnClickListener(null);
    tyspLlView = null;
    yinyuespLlView.setOnClickListener(null);
    yinyuespLlView = null;
    msspLlView.setOnClickListener(null);
    msspLlView = null;
    // The three my_icon_0N containers are handled like the rows above, since they were bound the
    // same way.
    icon01View.setOnClickListener(null);
    icon01View = null;
    icon02View.setOnClickListener(null);
    icon02View = null;
    icon03View.setOnClickListener(null);
    icon03View = null;
    hxspLlView.setOnClickListener(null);
    hxspLlView = null;
    ddyfzspLlView.setOnClickListener(null);
    ddyfzspLlView = null;
    yinyuesp1LlView.setOnClickListener(null);
    yinyuesp1LlView = null;
    mssp1LlView.setOnClickListener(null);
    mssp1LlView = null;
    // The two RelativeLayout views are cleared the same way; their class does not matter to
    // setOnClickListener.
    njxeRlView.setOnClickListener(null);
    njxeRlView = null;
    ssRlView.setOnClickListener(null);
    ssRlView = null;
    // Last of the 34 listeners; this view has no target field, so this is the only cleanup it
    // gets.
    jiangliIvView.setOnClickListener(null);
    jiangliIvView = null;
  }
}
