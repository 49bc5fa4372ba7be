/*
 * Connects SearchQuestions_Ac's @BindView fields and @OnClick method to views found in its layout,
 * and undoes that on unbind. The constructor looks each id up under source, casts it to the
 * field's type and stores it in the target. my_fh_iv and my_sc_iv also get debounced click
 * listeners that call onViewClicked. Those two views are kept here so unbind can remove their
 * listeners after nulling the target's fields.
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

public class SearchQuestions_Ac_ViewBinding implements Unbinder {
  private SearchQuestions_Ac target;

  private View myFhIvView;

  private View myScIvView;

  @UiThread
  public SearchQuestions_Ac_ViewBinding(SearchQuestions_Ac target) {
    // With no source given, lookups start at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchQuestions_Ac_ViewBinding(final SearchQuestions_Ac target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing, and castView throws if
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.my_fh_iv, "field 'myFhIv' and method 'onViewClicked'");
    target.myFhIv = Utils.castView(view, R.id.my_fh_iv, "field 'myFhIv'", ImageView.class);
    myFhIvView = view;
    // DebouncingOnClickListener ignores further clicks until a posted reset runs, so rapid repeat
    // taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myTitleTv = Utils.castView(Utils.findRequiredView(source, R.id.my_title_tv, "field 'myTitleTv'"), R.id.my_title_tv, "field 'myTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_sc_iv, "field 'myScIv' and method 'onViewClicked'");
    target.myScIv = Utils.castView(view, R.id.my_sc_iv, "field 'myScIv'", ImageView.class);
    myScIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myWsjLl = Utils.castView(Utils.findRequiredView(source, R.id.my_wsj_ll, "field 'myWsjLl'"), R.id.my_wsj_ll, "field 'myWsjLl'", LinearLayout.class);
    target.myScList = Utils.castView(Utils.findRequiredView(source, R.id.my_sc_list, "field 'myScList'"), R.id.my_sc_list, "field 'myScList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchQuestions_Ac target = this.target;
    // target doubles as the bound flag: the first unbind sets it to null, so a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFhIv = null;
    target.myTitleTv = null;
    target.myScIv = null;
    target.myWsjLl = null;
    target.myScList = null;

    // Listeners are cleared because they capture target and would otherwise keep the activity
    // reachable from its views.
    myFhIvView.setOnClickListener(null);
    myFhIvView = null;
    myScIvView.setOnClickListener(null);
    myScIvView = null;
  }
}
