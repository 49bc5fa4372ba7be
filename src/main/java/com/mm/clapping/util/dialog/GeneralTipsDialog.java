/*
 * Shows a confirm/cancel prompt and tells a listener which text was tapped: true for my_queren_tv
 * and false for my_quxiao_tv. onCreate inflates the layout before initView looks up and wires the
 * two views.
 */
package com.mm.clapping.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mm.clapping.R;

/**
 * 弹窗类
 */

public class GeneralTipsDialog extends Dialog implements View.OnClickListener {

    private OnCloseListener listener;

    //取消
    private TextView my_quxiao_tv;

    //确认
    private TextView my_queren_tv;

    public GeneralTipsDialog(@NonNull Context context, int themeResId, OnCloseListener l) {
        super(context, themeResId);
        this.listener = l;
    }

    private void initView() {
        my_quxiao_tv = findViewById(R.id.my_quxiao_tv);
        my_quxiao_tv.setOnClickListener(this);
        my_queren_tv = findViewById(R.id.my_queren_tv);
        my_queren_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Neither branch dismisses the dialog, so the listener that receives it must close it.
        // With a null listener, neither tap has any effect.
        switch (v.getId()) {
            case R.id.my_queren_tv: //确认
                if (this.listener != null) {
                    this.listener.onClick(this, true);
                }
                break;
            case R.id.my_quxiao_tv: //取消
                if (this.listener != null) {
                    this.listener.onClick(this, false);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.generaltipsdialog); //设置将要显示的内容
        this.initView();
    }

    /**
     * 点击事件监听
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

}
