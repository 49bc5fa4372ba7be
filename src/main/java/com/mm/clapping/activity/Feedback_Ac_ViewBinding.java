/*
 * Looks up four views under a root view, stores them in Feedback_Ac's fields, and sends clicks on
 * the two image views to target.onViewClicked through debouncing listeners. unbind undoes all of
 * this and clears the target.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mm.clapping.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Feedback_Ac_ViewBinding implements Unbinder {
    private Feedback_Ac target;

    private View myFhView;
    private View myFsView;

    @UiThread
    public Feedback_Ac_ViewBinding(Feedback_Ac target) {
        // Uses the window's decor view as the root, so each lookup searches the whole window of
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Feedback_Ac_ViewBinding(final Feedback_Ac target, View source) {
        this.target = target;

        // A required view that is missing or of the wrong type makes the lookup or cast throw, so
        // the activity's layout must contain all four ids.
        View view;
        view = Utils.findRequiredView(source, R.id.my_fh_iv, "");
        target.myFhIv = Utils.castView(view, R.id.my_fh_iv, "", ImageView.class);
        myFhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.myEd1 = Utils.castView(Utils.findRequiredView(source, R.id.my_ed_1, ""), R.id.my_ed_1, "", EditText.class);
        target.myEd2 = Utils.castView(Utils.findRequiredView(source, R.id.my_ed_2, ""), R.id.my_ed_2, "", EditText.class);
        view = Utils.findRequiredView(source, R.id.my_fs_iv, "");
        target.myFsIv = Utils.castView(view, R.id.my_fs_iv, "", ImageView.class);
        myFsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Feedback_Ac target = this.target;
        // A second unbind throws because target was cleared by the first one, so each binding can
        // be released only once.
        if (target == null) throw new IllegalStateException("");
        this.target = null;

        target.myFhIv = null;
        target.myEd1 = null;
        target.myEd2 = null;
        target.myFsIv = null;

        // Removing the listeners drops the anonymous objects that hold the activity, so the views
        // no longer keep it reachable.
        myFhView.setOnClickListener(null);
        myFhView = null;
        myFsView.setOnClickListener(null);
        myFsView = null;
    }
}
