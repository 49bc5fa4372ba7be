/*
 * Shows a themed dialog with camera, album and cancel image buttons, and forwards the choice to a
 * callback. onCreate inflates the layout, then initView binds every button to this dialog's
 * onClick, which reports camera as true and album as false, or dismisses on cancel.
 */
package com.mm.clapping.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.mm.clapping.R;

public class CameraRollDialog extends Dialog implements View.OnClickListener {
    private ImageView my_camera_btn_iv;
    private ImageView my_album_btn_iv;
    private ImageView my_data_cancel_btn_iv;

    /**
     * May be null, in which case camera and album taps do nothing.
     */
    private OnCloseListener listener;

    public CameraRollDialog(@NonNull Context context,int themeResId, OnCloseListener listener) {
        super(context,themeResId);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camerarolldialog);
        // Must run after setContentView, or findViewById finds no views and setOnClickListener
        // throws.
        initView();
    }

    private void initView() {
        my_camera_btn_iv = findViewById(R.id.my_camera_btn_iv);
        my_camera_btn_iv.setOnClickListener(this);
        my_album_btn_iv = findViewById(R.id.my_album_btn_iv);
        my_album_btn_iv.setOnClickListener(this);
        my_data_cancel_btn_iv = findViewById(R.id.my_data_cancel_btn_iv);
        my_data_cancel_btn_iv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_camera_btn_iv:
                // Camera and album taps leave the dialog open; the listener gets the dialog so it
                // can dismiss it.
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
            case R.id.my_album_btn_iv:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                break;
            case R.id.my_data_cancel_btn_iv:
                dismiss();
                break;
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean isCamare);
    }
}
