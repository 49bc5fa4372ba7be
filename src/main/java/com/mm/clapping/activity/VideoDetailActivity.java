/*
 * Plays one video passed in through intent extras and lets the user collect or uncollect it as a
 * Video_sc_Bean row stored through LitePal. initView shows the ads, reads the extras, sets the
 * collect icon and starts BDVideoView. The lifecycle methods pass start, stop and destroy on to
 * the player and to ScreenSwitchUtils. Back presses and configuration changes work together for
 * full screen: landscape hides the title bar and sets FLAG_FULLSCREEN, and back in landscape
 * rotates to portrait instead of leaving.
 */
package com.mm.clapping.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.bean.VideoDetailInfo;
import com.mm.clapping.bean.Video_sc_Bean;
import com.mm.clapping.util.RxToast;
import com.mm.clapping.util.ScreenSwitchUtils;
import com.mm.clapping.util.bdvideoplayer.BDVideoView;
import com.mm.clapping.util.bdvideoplayer.listener.SimpleOnVideoControlListener;
import com.mm.clapping.util.bdvideoplayer.utils.DisplayUtils;

import app.ad.manager.AdManager;

import org.litepal.LitePal;

/*
 * 视频播放界面
 * */

public class VideoDetailActivity extends BaseActivity {


    private BDVideoView videoView;
    private ScreenSwitchUtils instance;
    /**
     * These are intent extras: the video's title, subject, play path, cover and author, plus, for
     * an already collected video, the collected flag and its stored row id. collectedId is the
     * myzwid of the row that an uncollect deletes.
     */
    private String path, title, kemu, dyz, xiaozi, scId, isCollected, collectedId;
    /**
     * When true, the icon shows not collected and a tap saves a row; when false, a tap deletes the
     * row.
     */
    private boolean canCollect = true;//能否收藏
    @BindView(R.id.my_fh_iv)
    public ImageView myFhIv;
    @BindView(R.id.my_title_tv)
    public TextView myTitleTv;
    @BindView(R.id.my_view_1)
    public ImageView myView1;
    @BindView(R.id.my_bt_tv)
    public TextView myBtTv;
    @BindView(R.id.my_kemu_tv)
    public TextView myKemuTv;
    @BindView(R.id.my_bar_rl)
    public RelativeLayout my_bar_rl;
    @BindView(R.id.my_sc_iv)
    public ImageView my_sc_iv;
    @BindView(R.id.adContainer)
    public FrameLayout adContainer;


    @Override
    public int setLayout() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initView() {
        AdManager ads = AdManager.instance;
        ads.showInterstitial(this);
        ads.showBanner(this, this, adContainer);
        initStatusBar(this, false, true);
        title = getIntent().getStringExtra("title");
        kemu = getIntent().getStringExtra("kemu");
        path = getIntent().getStringExtra("path");
        isCollected = getIntent().getStringExtra("isshouc");
        dyz = getIntent().getStringExtra("dyz");
        xiaozi = getIntent().getStringExtra("xiaozi");
        scId = getIntent().getStringExtra("scid");

        // Any non-empty "isshouc" extra marks the video as collected and takes its row id from
        // "scid". VideoCourse_Ac passes neither, so videos opened from there start in the
        // not-collected state.
        if (TextUtils.isEmpty(isCollected)) {
            canCollect = true;
            my_sc_iv.setImageDrawable(getResources().getDrawable(R.drawable.my_sc_icon_n));
        } else {
            collectedId = scId;
            canCollect = false;
            my_sc_iv.setImageDrawable(getResources().getDrawable(R.drawable.my_sc_icon_y));
        }
        myTitleTv.setText(title);
        myBtTv.setText(title);
        myKemuTv.setText(kemu);
        videoView =  findViewById(R.id.vv);
        // Kept in a field so onStart, onStop and onDestroy can start and stop it.
        instance = ScreenSwitchUtils.init(getApplicationContext());

        VideoDetailInfo info = new VideoDetailInfo();
        info.title = title;
        info.videoPath =  path;
        videoView.setOnVideoControlListener(new SimpleOnVideoControlListener() {


            @Override
            public void onRetry(int retryTimes) {
            }

            //返回按钮点击回调
            @Override
            public void onBack() {
                onBackPressed();
            }


            //全屏切换按钮点击回调
            @Override
            public void onFullScreen() {
                DisplayUtils.toggleScreenOrientation(VideoDetailActivity.this);
            }
        });
        videoView.startPlayVideo(info);

    }

    @Override
    public void setDatalogic() {
    }

    @Override
    public void onBackPressed() {

        // In landscape, back does not close the page. It rotates to portrait, unless the player is
        // locked, in which case the press is consumed with no effect.
        if (!DisplayUtils.isPortrait(this)) {
            if (videoView.isLock()) {
            } else {
                DisplayUtils.toggleScreenOrientation(this);
            }
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // For any other orientation value, the window flags and the bar stay as they are.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                my_bar_rl.setVisibility(View.VISIBLE);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                my_bar_rl.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());   //绑定
    }

    @Override
    public void onStart() {
        super.onStart();
        videoView.onStart();
        instance.start(this);
    }

    @Override
    public void onStop() {
        // Screen switching stops before the player does, the reverse of the order in onStart.
        instance.stop();
        videoView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        instance.stop();
        //关闭播放器
        videoView.onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.my_fh_iv,R.id.my_sc_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_fh_iv:
                finish();
                break;
            case R.id.my_sc_iv:
                // Collecting saves a new row with a myzwid generated by setMyzwid. That id is kept
                // so a later tap in this session can delete the row.
                if (canCollect) {
                    canCollect = false;
                    my_sc_iv.setImageDrawable(getResources().getDrawable(R.drawable.my_sc_icon_y));
                    Video_sc_Bean sc = new Video_sc_Bean();
                    sc.setDyz(dyz);
                    sc.setKemu(kemu);
                    sc.setMyzwid();
                    collectedId = sc.getMyzwid();
                    sc.setPath(path);
                    sc.setTitle(title);
                    sc.setXiaozi(xiaozi);
                    sc.save();
                    RxToast.normal("收藏成功");

                } else {
                    // Without a known row id there is nothing to delete, so the state stays
                    // collected.
                    if (TextUtils.isEmpty(collectedId)) {
                        RxToast.normal("取消失败");
                    } else {
                        canCollect = true;
                        my_sc_iv.setImageDrawable(getResources().getDrawable(R.drawable.my_sc_icon_n));
                        LitePal.findAll(Video_sc_Bean.class);
                        // Removes every stored row whose myzwid matches the kept id.
                        LitePal.deleteAll(Video_sc_Bean.class, "myzwid = ?", collectedId);
                        RxToast.normal("取消成功");
                    }

                }
                break;
        }
    }

}
