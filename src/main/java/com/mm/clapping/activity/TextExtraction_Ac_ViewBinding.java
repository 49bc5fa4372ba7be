/*
 * Binds the views of TextExtraction_Ac the same way. The back, album and camera views are cast
 * into fields and given debounced listeners that call onViewClicked. adContainer is bound as a
 * field only. unbind clears the fields and detaches the listeners.
 */
package com.mm.clapping.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mm.clapping.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TextExtraction_Ac_ViewBinding implements Unbinder {
  private TextExtraction_Ac target;

  private View myFhIvView;

  private View myAlbumBtnLlView;

  private View myCameraBtnLlView;

  @UiThread
  public TextExtraction_Ac_ViewBinding(TextExtraction_Ac target) {
    // Looks views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextExtraction_Ac_ViewBinding(final TextExtraction_Ac target, View source) {
    this.target = target;

    View view;
    // Each clickable view is both assigned to its field and stored here, so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.my_fh_iv, "field 'myFhIv' and method 'onViewClicked'");
    target.myFhIv = Utils.castView(view, R.id.my_fh_iv, "field 'myFhIv'", ImageView.class);
    myFhIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_album_btn_ll, "field 'myAlbumBtnLl' and method 'onViewClicked'");
    target.myAlbumBtnLl = Utils.castView(view, R.id.my_album_btn_ll, "field 'myAlbumBtnLl'", LinearLayout.class);
    myAlbumBtnLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_camera_btn_ll, "field 'myCameraBtnLl' and method 'onViewClicked'");
    target.myCameraBtnLl = Utils.castView(view, R.id.my_camera_btn_ll, "field 'myCameraBtnLl'", LinearLayout.class);
    myCameraBtnLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ad container has no click handling, so only the field is set.
    target.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.adContainer, "field 'adContainer'"), R.id.adContainer, "field 'adContainer'", FrameLayout.class);
  }

  /**
   * Throws on a second call, because target is nulled right after the check.
   */
  @Override
  @CallSuper
  public void unbind() {
    TextExtraction_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.myFhIv = null;
    target.myAlbumBtnLl = null;
    target.myCameraBtnLl = null;
    target.adContainer = null;

    // Detaches each click listener before dropping the stored view.
    myFhIvView.setOnClickListener(null);
    myFhIvView = null;
    myAlbumBtnLlView.setOnClickListener(null);
    myAlbumBtnLlView = null;
    myCameraBtnLlView.setOnClickListener(null);
    myCameraBtnLlView = null;
  }
}
