/*
 * Shows a static about screen with a label and a back button that finishes. The label's text is a
 * fixed prefix followed by GetAPKinformation.packageName's return value, and setDatalogic does
 * nothing.
 */
package com.mm.clapping.activity.ty;

import android.widget.TextView;

import com.mm.clapping.R;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.util.ty.GetAPKinformation;

/**
 * 关于我们：应用名和版本号
 */
public class AboutMeActivity extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_about_me;
    }

    @Override
    public void initView() {
        initStatusBar(this, false, true);
        ((TextView) findViewById(R.id.my_banben_tv)).setText("版本 " + GetAPKinformation.packageName(this));
        findViewById(R.id.my_fh_iv).setOnClickListener(v -> finish());
    }

    @Override
    public void setDatalogic() {

    }
}
