/*
 * Base for the app's screens. onCreate sets the layout returned by setLayout and binds its views
 * with ButterKnife. It then calls initView and setDatalogic in that order, so both can use the
 * bound views. initStatusBar is a helper that subclasses may call to style the status bar.
 */
package com.mm.clapping.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * 页面基类：设置布局、绑定控件，再初始化控件和数据
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind, because bind looks up the annotated
        // views in it.
        setContentView(setLayout());
        ButterKnife.bind(this);
        initView();
        setDatalogic();
    }

    public abstract int setLayout();

    public abstract void initView();

    public abstract void setDatalogic();

    /**
     * translucent: 内容延伸到状态栏下；darkText: 状态栏用深色文字
     */
    public void initStatusBar(Activity activity, boolean translucent, boolean darkText) {
        Window window = activity.getWindow();
        if (translucent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            window.setStatusBarColor(Color.WHITE);
        }
        if (darkText) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
