/*
 * Shows a static description layout under a title bar and loads no data, which is why setDatalogic
 * is empty. The back icon in the bar finishes the activity.
 */
package com.mm.clapping.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.base.BaseActivity;

public class ViewDescription_Ac extends BaseActivity {

    @BindView(R.id.my_fh_iv)
    public ImageView myFhIv;
    @BindView(R.id.my_title_tv)
    public TextView myTitleTv;
    @BindView(R.id.my_bar_rl)
    public RelativeLayout myBarRl;

    @Override
    public void setDatalogic() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_view_description_;
    }

    @Override
    public void initView() {
        //状态栏
        initStatusBar(this, false, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate because it searches the window's decor view, and each
        // bound id must already be present there.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @OnClick(R.id.my_fh_iv)
    public void onViewClicked(View view) {
        // Only the back icon is registered in @OnClick, so this switch handles that one id.
        switch (view.getId()) {
            case R.id.my_fh_iv:
                finish();
                break;
        }
    }
}
