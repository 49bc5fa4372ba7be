/*
 * Connects IdiomWordsActivity to its layout. Each view the activity needs is looked up by id under
 * a source view, cast to the expected class and stored in the activity's field. The eight
 * clickable views also get a debouncing listener that forwards to onViewClicked, and a reference
 * to each is kept here. unbind reverses all of this: it nulls the activity's fields and detaches
 * the kept listeners, and a second call throws. ButterKnife.bind in the activity's onCreate builds
 * this class by the target's name plus _ViewBinding, using the two-argument constructor.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.clapping.R;
import com.mm.clapping.util.refresh.EasyRefreshLayout;

/**
 * 成语词典
 */
public class IdiomWordsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private IdiomWordsActivity target;

    /**
     * References to the clickable views are kept only so unbind can remove their listeners.
     */
    private View mySousuoBtnView;
    private View myDanci1View;
    private View myDanci2View;
    private View myDanci3View;
    private View myDanci4View;
    private View myDanci5View;
    private View myDanci6View;
    private View myFhIvView;

    /**
     * Searches from the window's decor view, so lookups cover the whole activity content.
     */
    @UiThread
    public IdiomWordsActivity_ViewBinding(IdiomWordsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws IllegalStateException carrying the quoted description when an id is
     * missing. castView throws when the view is not of the stated class. Either exception stops
     * binding at that field, and the later fields stay unset.
     */
    @UiThread
    public IdiomWordsActivity_ViewBinding(final IdiomWordsActivity target, View source) {
        this.target = target;

        View view;
        target.mySearchEt = Utils.castView(Utils.findRequiredView(source, R.id.my_search_et, "field 'mySearchEt'"), R.id.my_search_et, "field 'mySearchEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.my_sousuo_btn, "field 'mySousuoBtn' and method 'onViewClicked'");
        target.mySousuoBtn = Utils.castView(view, R.id.my_sousuo_btn, "field 'mySousuoBtn'", ImageView.class);
        mySousuoBtnView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the view
        // to onViewClicked, which decides by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The same four steps repeat for each sample view: find it, cast it, keep it, and route
        // its clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.my_danci_1, "field 'myDanci1' and method 'onViewClicked'");
        target.myDanci1 = Utils.castView(view, R.id.my_danci_1, "field 'myDanci1'", TextView.class);
        myDanci1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_danci_2, "field 'myDanci2' and method 'onViewClicked'");
        target.myDanci2 = Utils.castView(view, R.id.my_danci_2, "field 'myDanci2'", TextView.class);
        myDanci2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_danci_3, "field 'myDanci3' and method 'onViewClicked'");
        target.myDanci3 = Utils.castView(view, R.id.my_danci_3, "field 'myDanci3'", TextView.class);
        myDanci3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_danci_4, "field 'myDanci4' and method 'onViewClicked'");
        target.myDanci4 = Utils.castView(view, R.id.my_danci_4, "field 'myDanci4'", TextView.class);
        myDanci4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_danci_5, "field 'myDanci5' and method 'onViewClicked'");
        target.myDanci5 = Utils.castView(view, R.id.my_danci_5, "field 'myDanci5'", TextView.class);
        myDanci5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_danci_6, "field 'myDanci6' and method 'onViewClicked'");
        target.myDanci6 = Utils.castView(view, R.id.my_danci_6, "field 'myDanci6'", TextView.class);
        myDanci6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handling are only found and cast. No reference is kept here, because
        // unbind has no listener to remove from them.
        target.myView1 = Utils.castView(Utils.findRequiredView(source, R.id.my_view_1, "field 'myView1'"), R.id.my_view_1, "field 'myView1'", LinearLayout.class);
        target.myChengyuRv = Utils.castView(Utils.findRequiredView(source, R.id.my_chengyu_rv, "field 'myChengyuRv'"), R.id.my_chengyu_rv, "field 'myChengyuRv'", RecyclerView.class);
        target.mySw = Utils.castView(Utils.findRequiredView(source, R.id.my_sw, "field 'mySw'"), R.id.my_sw, "field 'mySw'", EasyRefreshLayout.class);
        target.myView2 = Utils.castView(Utils.findRequiredView(source, R.id.my_view_2, "field 'myView2'"), R.id.my_view_2, "field 'myView2'", LinearLayout.class);
        target.myView3 = Utils.castView(Utils.findRequiredView(source, R.id.my_view_3, "field 'myView3'"), R.id.my_view_3, "field 'myView3'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.my_fh_iv, "field 'myFhIv' and method 'onViewClicked'");
        target.myFhIv = Utils.castView(view, R.id.my_fh_iv, "field 'myFhIv'", ImageView.class);
        myFhIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mySousuoRl = Utils.castView(Utils.findRequiredView(source, R.id.my_sousuo_rl, "field 'mySousuoRl'"), R.id.my_sousuo_rl, "field 'mySousuoRl'", RelativeLayout.class);
        target.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.adContainer, "field 'adContainer'"), R.id.adContainer, "field 'adContainer'", FrameLayout.class);
    }

    /**
     * An override must call this. Clearing this.target before anything else makes a second call
     * fail at once with IllegalStateException.
     */
    @CallSuper
    @Override
    public void unbind() {
        IdiomWordsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree after unbind.
        target.mySearchEt = null;
        target.mySousuoBtn = null;
        target.myDanci1 = null;
        target.myDanci2 = null;
        target.myDanci3 = null;
        target.myDanci4 = null;
        target.myDanci5 = null;
        target.myDanci6 = null;
        target.myView1 = null;
        target.myChengyuRv = null;
        target.mySw = null;
        target.myView2 = null;
        target.myView3 = null;
        target.myFhIv = null;
        target.mySousuoRl = null;
        target.adContainer = null;

        // Each kept view loses its click listener before the reference is dropped, so it no longer
        // holds a path back to the activity.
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
