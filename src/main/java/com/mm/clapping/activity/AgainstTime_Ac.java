/*
 * Builds a screen whose content is one fragment placed in my_fragment_fl, with a back button that
 * finishes and an add button that starts another screen; setDatalogic is empty.
 */
package com.mm.clapping.activity;

import android.content.Intent;

import com.mm.clapping.R;
import com.mm.clapping.activity.fragment.CountDown_Fr;
import com.mm.clapping.base.BaseActivity;

/**
 * 倒数日：列表为 CountDown_Fr（type 1），添加按钮打开 CreateTime_Ac 新建一个
 */
public class AgainstTime_Ac extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_against_time_;
    }

    @Override
    public void initView() {
        initStatusBar(this, false, true);
        // replace leaves only the new fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.my_fragment_fl, new CountDown_Fr()).commit();
        findViewById(R.id.my_fh_iv).setOnClickListener(v -> finish());
        findViewById(R.id.my_tj_iv).setOnClickListener(v ->
                startActivity(new Intent(this, CreateTime_Ac.class).putExtra("type", 1)));
    }

    @Override
    public void setDatalogic() {

    }
}
