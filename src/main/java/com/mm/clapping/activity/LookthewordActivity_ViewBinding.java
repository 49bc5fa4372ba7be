/*
 * Wires a LookthewordActivity's layout into its fields and sends clicks to its click handler. The
 * constructor looks up each required id under the source view, casts it to the field's widget type
 * and assigns it straight into the activity. For the eight clickable views it installs a
 * debouncing listener that forwards to target.onViewClicked, and keeps the view here as well.
 * unbind reverses this once: it nulls the activity's fields and then detaches every listener it
 * installed, and a second call throws.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mm.clapping.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LookthewordActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it stays non-null until unbind, and null is how unbind detects that
   * bindings were already cleared.
   */
  private LookthewordActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so that unbind can still
   * reach them to remove their listeners after those fields are nulled.
   */
  private View mySousuoBtnView;
  private View myDanci1View;
  private View myDanci2View;
  private View myDanci3View;
  private View myDanci4View;
  private View myDanci5View;
  private View myDanci6View;
  private View myFhIvView;

  @UiThread
  public LookthewordActivity_ViewBinding(LookthewordActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookthewordActivity_ViewBinding(final LookthewordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and castView fails when the view has another
    // type; the quoted description names the field in that error.
    target.mySearchEt = Utils.castView(Utils.findRequiredView(source, R.id.my_search_et, "field 'mySearchEt'"), R.id.my_search_et, "field 'mySearchEt'", EditText.class);
    target.mySousuoRl = Utils.castView(Utils.findRequiredView(source, R.id.my_sousuo_rl, "field 'mySousuoRl'"), R.id.my_sousuo_rl, "field 'mySousuoRl'", RelativeLayout.class);
    // This view is both assigned to a field and given a listener, so one lookup serves both and
    // the description mentions both.
    view = Utils.findRequiredView(source, R.id.my_sousuo_btn, "field 'mySousuoBtn' and method 'onViewClicked'");
    target.mySousuoBtn = Utils.castView(view, R.id.my_sousuo_btn, "field 'mySousuoBtn'", ImageView.class);
    mySousuoBtnView = view;
    // The debouncing listener drops further clicks that arrive while an earlier click is still
    // being handled, so rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight clickable views share one handler, which must tell them apart by
        // clicked.getId().
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_danci_1, "field 'myDanci1' and method 'onViewClicked'");
    target.myDanci1 = Utils.castView(view, R.id.my_danci_1, "field 'myDanci1'", TextView.class);
    myDanci1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_danci_2, "field 'myDanci2' and method 'onViewClicked'");
    target.myDanci2 = Utils.castView(view, R.id.my_danci_2, "field 'myDanci2'", TextView.class);
    myDanci2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_danci_3, "field 'myDanci3' and method 'onViewClicked'");
    target.myDanci3 = Utils.castView(view, R.id.my_danci_3, "field 'myDanci3'", TextView.class);
    myDanci3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_danci_4, "field 'myDanci4' and method 'onViewClicked'");
    target.myDanci4 = Utils.castView(view, R.id.my_danci_4, "field 'myDanci4'", TextView.class);
    myDanci4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_danci_5, "field 'myDanci5' and method 'onViewClicked'");
    target.myDanci5 = Utils.castView(view, R.id.my_danci_5, "field 'myDanci5'", TextView.class);
    myDanci5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_danci_6, "field 'myDanci6' and method 'onViewClicked'");
    target.myDanci6 = Utils.castView(view, R.id.my_danci_6, "field 'myDanci6'", TextView.class);
    myDanci6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fh_iv, "field 'myFhIv' and method 'onViewClicked'");
    target.myFhIv = Utils.castView(view, R.id.my_fh_iv, "field 'myFhIv'", ImageView.class);
    myFhIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The ad container is only assigned and gets no listener, so no view reference for it is kept
    // here.
    target.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.adContainer, "field 'adContainer'"), R.id.adContainer, "field 'adContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookthewordActivity target = this.target;
    // Calling unbind twice fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a later call is rejected even though this call
    // continues with the local copy.
    this.target = null;

    // Nulling the activity's fields stops the activity from holding the views once it is unbound.
    target.mySearchEt = null;
    target.mySousuoRl = null;
    target.mySousuoBtn = null;
    target.myDanci1 = null;
    target.myDanci2 = null;
    target.myDanci3 = null;
    target.myDanci4 = null;
    target.myDanci5 = null;
    target.myDanci6 = null;
    target.myFhIv = null;
    target.adContainer = null;

    // Each listener is removed before the reference is dropped; otherwise the view would keep an
    // anonymous listener that still refers to the activity.
    mySousuoBtnView.setOnClickListener(null);
    mySousuoBtnView = null;
    myDanci1View.setOnClickListener(null);
    myDanci1View = null;
    myDanci2View.setOnClickListener(null);
    myDanci2View = null;
    myDanci3View.setOnClickListener(null);
    myDanci3View = null;
    myDanci4View.setOnClickListener(null);
    myDanci4View = null;
    myDanci5View.setOnClickListener(null);
    myDanci5View = null;
    myDanci6View.setOnClickListener(null);
    myDanci6View = null;
    myFhIvView.setOnClickListener(null);
    myFhIvView = null;
  }
}
