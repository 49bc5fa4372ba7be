/*
 * Shows row counts for four LitePal tables and opens the list screen for the one the user picks.
 * Views are bound in onCreate once the base class has run. initView places a banner ad and sets
 * the status bar. onResume requeries all four tables and rewrites the labels. onViewClicked either
 * closes the screen or starts one of four collection activities.
 */
package com.mm.clapping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.SouTiShoucnagBean;
import com.mm.clapping.bean.Video_sc_Bean;
import com.mm.clapping.bean.YingYUZuoWenSchouCang;
import com.mm.clapping.bean.ZuoWenShoucangBean;

import app.ad.manager.AdManager;

import java.util.List;

import org.litepal.LitePal;

public class CollectRecords_Ac extends BaseActivity {
    @BindView(R.id.my_fh_iv)
    public ImageView myFhIv;
    @BindView(R.id.my_view_1)
    public ImageView myView1;
    @BindView(R.id.my_sc_rl_1)
    public RelativeLayout myScRl1;
    @BindView(R.id.my_view_2)
    public ImageView myView2;
    @BindView(R.id.my_sc_rl_2)
    public RelativeLayout myScRl2;
    @BindView(R.id.my_view_3)
    public ImageView myView3;
    @BindView(R.id.my_sc_rl_3)
    public RelativeLayout myScRl3;
    @BindView(R.id.my_view_4)
    public ImageView myView4;
    @BindView(R.id.my_sc_rl_4)
    public RelativeLayout myScRl4;
    @BindView(R.id.my_tv_1)
    public TextView myTv1;
    @BindView(R.id.my_tv_2)
    public TextView myTv2;
    @BindView(R.id.my_tv_3)
    public TextView myTv3;
    @BindView(R.id.my_tv_4)
    public TextView myTv4;
    @BindView(R.id.adContainer)
    public FrameLayout adContainer;

    @Override
    public int setLayout() {
        // This layout must contain every id bound in this class, or binding throws.
        return R.layout.activity_collect_records_;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Searches the whole decor view for the bound ids. Any id missing from the layout makes
        // this call throw.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void initView() {
        // The banner is placed into adContainer, so that field must already be bound when initView
        // runs.
        AdManager.instance.showBanner(this, this, adContainer);
        initStatusBar(this, false, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are read each time the screen shows, so deletions made on the screens opened
        // from here show up on return.
        List<Video_sc_Bean> vlist = LitePal.findAll(Video_sc_Bean.class);
        // findAll loads every row only to take its size, so the work grows with the number of
        // saved items. With 3 rows the label ends in （3）; with none it ends in （0）.
        myTv1.setText("视频收藏（" + vlist.size() + "）");
        List<YingYUZuoWenSchouCang> psist = LitePal.findAll(YingYUZuoWenSchouCang.class);
        myTv3.setText("英语作文收藏（" + psist.size() + "）");
        List<SouTiShoucnagBean> ylist = LitePal.findAll(SouTiShoucnagBean.class);
        myTv2.setText("搜题收藏（" + ylist.size() + "）");
        List<ZuoWenShoucangBean> zlist = LitePal.findAll(ZuoWenShoucangBean.class);
        myTv4.setText("作文收藏（" + zlist.size() + "）");

    }

    @Override
    public void setDatalogic() {

    }


    /**
     * Each listed id needs a matching case below. An id added here without a case does nothing
     * when clicked.
     */
    @OnClick({R.id.my_fh_iv, R.id.my_sc_rl_1, R.id.my_sc_rl_2, R.id.my_sc_rl_3, R.id.my_sc_rl_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_fh_iv:
                // The back control only finishes, returning to whichever screen started this one.
                finish();
                break;
            case R.id.my_sc_rl_1:
                // Each row starts its list activity with a bare intent that carries no extras.
                startActivity(new Intent(this, VideoCollection_Ac.class));
                break;
            case R.id.my_sc_rl_2:
                startActivity(new Intent(this, SearchQuestions_Ac.class));
                break;
            case R.id.my_sc_rl_3:
                startActivity(new Intent(this, EnglishCollection_Ac.class));
                break;
            case R.id.my_sc_rl_4:
                startActivity(new Intent(this, CompositionCollection_Ac.class));
                break;
        }
    }
}
