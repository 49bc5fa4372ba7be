/*
 * Shows a remote calculator web page in a WebView with JavaScript, caching and zoom turned on,
 * then shows an interstitial ad. Both the on-screen back image and the hardware back key step back
 * through the WebView's history first. They only finish the activity once there is no page to
 * return to. Views are bound with ButterKnife in onCreate and configured in initView.
 */
package com.mm.clapping.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.base.BaseActivity;

import app.ad.manager.AdManager;

public class ScientificCalculatorAc extends BaseActivity {

    @BindView(R.id.my_fanhui_tv)
    public ImageView myFanhuiTv;
    @BindView(R.id.my_web_vew)
    public WebView myWebVew;

    @Override
    public int setLayout() {
        return R.layout.activity_scientific_calculator;
    }

    @Override
    public void setDatalogic() {


    }

    @Override
    public void initView() {
        initStatusBar(this, false, true);

        myWebVew.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在当前的webview中跳转到新的url
                return false;
            }
        });
        WebSettings webSettings = myWebVew.getSettings();
        //允许js交互
        webSettings.setJavaScriptEnabled(true);
        //允许js打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 开启应用缓存
        webSettings.setAppCacheEnabled(true);
        // 优先使用缓存，无缓存时从网络加载
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置是否支持缩放
        webSettings.setSupportZoom(true);
        //使用宽视口
        webSettings.setUseWideViewPort(true);
        // SINGLE_COLUMN asks the WebView to lay content out in one column the width of the view.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //显示缩放按钮
        webSettings.setDisplayZoomControls(true);
        //设置默认字号大小
        webSettings.setDefaultFontSize(12);
        //设置web视图内容
        myWebVew.loadUrl("https://www.zybang.com/static/question/m-calculator/m-calculator.html");
        AdManager.instance.showInterstitial(this);

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this, getWindow().getDecorView());
    }


    @OnClick(R.id.my_fanhui_tv)
    public void onViewClicked() {
        if (myWebVew.canGoBack()) {   //手机设备回退和web视图回退绑定起来
            myWebVew.goBack();
        } else {
            finish();
        }

    }

    //重写回退键响应事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed; every other key returns false without calling
        // super.onKeyDown.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (myWebVew.canGoBack()) {
                myWebVew.goBack();
                return true;
            } else {
                // With no history left the activity finishes, and true is returned so the key
                // isn't handled again.
                finish();
                return true;
            }
        } else
            return false;
    }


}
