/*
 * Shows a dialog that reports a yes/no choice to a listener. Tapping either the image my_ksp_iv or
 * its container my_ksp_rl reports true, and tapping my_cancel_iv reports false. onCreate inflates
 * the layout before initView wires the clicks. The dialog never dismisses itself, so the listener
 * must close it.
 */
package com.mm.clapping.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mm.clapping.R;

/**
 * 弹窗类
 */

public class ExcitationDialog extends Dialog implements View.OnClickListener {

    private ExcitationDialog.OnCloseListener listener;

    private TextView myTitleTv; //标题

    private RelativeLayout my_ksp_rl;

    //观看广告按钮
    private ImageView myKspIv;

    //返回取消按钮
    private ImageView myCancelIv;

    /**
     * l may be null, in which case taps have no effect. Dialogs are cancelable by default, so the
     * back key still closes this one without any callback.
     */
    public ExcitationDialog(@NonNull Context context, int themeResId, ExcitationDialog.OnCloseListener l) {
        super(context, themeResId);
        this.listener = l;
    }

    private void initView() {
        myTitleTv = findViewById(R.id.my_title_tv);
        myKspIv = findViewById(R.id.my_ksp_iv);
        myKspIv.setOnClickListener(this);
        myCancelIv = findViewById(R.id.my_cancel_iv);
        myCancelIv.setOnClickListener(this);
        my_ksp_rl = findViewById(R.id.my_ksp_rl);
        my_ksp_rl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both ids report true, so a tap on the image and a tap anywhere in its container
            // behave the same.
            case R.id.my_ksp_iv: //观看广告
            case R.id.my_ksp_rl: //观看广告
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
            case R.id.my_cancel_iv: //取消
                if (listener != null) {
                    listener.onClick(this, false);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.excitationdialog); //设置将要显示的内容
        this.initView();
    }


    /**
     * 点击事件监听
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

}
