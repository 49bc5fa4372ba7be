/*
 * Shows a fixed layout where the only action is my_fanhui_tv, which closes the screen. It also
 * requests an interstitial ad as part of its view setup.
 */
package com.mm.clapping.activity;

import android.view.View;

import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.base.BaseActivity;

import app.ad.manager.AdManager;

public class LearnTheSecretNoAc extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_learn_the_secret_no;
    }

    @Override
    public void setDatalogic() {}

    @OnClick({
            R.id.my_fanhui_tv
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_fanhui_tv:
                // Ends this activity. The only click bound here is my_fanhui_tv.
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void initView() {
        initStatusBar(this, false, true);
        AdManager.instance.showInterstitial(this);
    }

}
