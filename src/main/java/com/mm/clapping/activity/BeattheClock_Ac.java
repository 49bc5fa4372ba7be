/*
 * Runs a meditation countdown with an editable minutes and seconds duration, shown as mm:ss.
 * Clicks drive the state: start reads the duration, builds a CountDownTimer through setdjs and
 * starts it; end cancels it and shows the configured duration again; continue builds a new timer
 * from the last remaining time. The timer, the remaining time curTime and the isPause flag are
 * shared across these handlers, and the timer is cancelled in onDestroy.
 */
package com.mm.clapping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mm.clapping.R;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.util.RxToast;

import app.ad.manager.AdManager;

public class BeattheClock_Ac extends BaseActivity {

    @BindView(R.id.my_xfgn_rl)
    public RelativeLayout myXfgnRl;
    @BindView(R.id.my_chakan_iv)
    public ImageView myChakanIv;
    @BindView(R.id.my_fanhui_tv)
    public ImageView myFanhuiTv;
    @BindView(R.id.my_view_1)
    public ImageView myView1;
    @BindView(R.id.my_bianjixs_rl)
    public RelativeLayout myBianjixsRl;
    @BindView(R.id.my_djsj_tv)
    public TextView myDjsjTv;
    @BindView(R.id.my_bianji_ll)
    public LinearLayout myBianjiLl;
    @BindView(R.id.my_fen_ed)
    public EditText myFenEd;
    @BindView(R.id.my_miao_ed)
    public EditText myMiaoEd;
    @BindView(R.id.my_view_3)
    public TextView myView3;
    @BindView(R.id.my_wks_ll)
    public LinearLayout myWksLl;
    @BindView(R.id.my_js_iv)
    public ImageView myJsIv;
    @BindView(R.id.my_view_2)
    public TextView myView2;
    @BindView(R.id.my_gzz_ll)
    public LinearLayout myGzzLl;
    @BindView(R.id.my_ks_iv)
    public ImageView myKsIv;
    @BindView(R.id.my_jx_iv)
    public ImageView myJxIv;
    /**
     * Null until start is first pressed; setdjs replaces it with a new instance each time it is
     * called.
     */
    private CountDownTimer timer;
    /**
     * Milliseconds left at the last tick; continue resumes from this value.
     */
    private long curTime = 0L;
    /**
     * Set by end and cleared by continue; continue only proceeds while it is true.
     */
    private boolean isPause = false;
    /**
     * Duration as display strings (minutes and seconds), 15:00 unless set in the editor.
     */
    private String fen = 15 + "", miao = "00";
    /**
     * Becomes true once the duration editor is opened, and from then on start reads the two edit
     * fields instead of fen and miao.
     */
    private boolean isbian = false;
    @BindView(R.id.adContainer)
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView()); //初始绑定
    }




    @Override
    public int setLayout() {
        return R.layout.activity_beatthe_clock_;
    }

    @Override
    public void initView() {
        AdManager.instance.showBanner(this, this, adContainer);
        AdManager.instance.showInterstitial(this);
        //初始化状态栏位置
        initStatusBar(BeattheClock_Ac.this, false, true);

    }

    @Override
    public void setDatalogic() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep ticking into the views of a destroyed activity.
        timerCancel();
    }

    @OnClick({R.id.my_chakan_iv, R.id.my_fanhui_tv, R.id.my_js_iv, R.id.my_jx_iv, R.id.my_ks_iv, R.id.my_bianjixs_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_chakan_iv: //查看说明
                Intent intent = new Intent(BeattheClock_Ac.this, ViewDescription_Ac.class);
                startActivity(intent);
                break;
            case R.id.my_fanhui_tv: //返回
                finish();
                break;
            case R.id.my_js_iv: //结束
                // Cancelling leaves curTime at the last tick, so a later continue picks up from
                // there, while the display falls back to the full duration.
                timerCancel();
                isPause = true;
                myDjsjTv.setText(fen + ":" + miao);
                myWksLl.setVisibility(View.VISIBLE);
                myGzzLl.setVisibility(View.GONE);
                break;
            case R.id.my_jx_iv: //继续
                // When the timer is running or has not ticked yet, continue only shows a toast.
                if (curTime != 0 && isPause) { //剩余时间不为0且已暂停

                    setdjs(curTime);
                    timerStart();
                    isPause = false;
                } else {
                    RxToast.normal("冥想正在继续");
                }

                break;
            case R.id.my_ks_iv: //开始
                // Duration editing is disabled while the timer runs and enabled again in onFinish.
                myBianjixsRl.setEnabled(false);
                myBianjiLl.setVisibility(View.GONE);
                myDjsjTv.setVisibility(View.VISIBLE);
                if (isbian) {
                    // The trimmed field text is stored in fen and miao, so it also becomes the
                    // duration shown after end and the value prefilled on the next edit.
                    fen = myFenEd.getText().toString().trim();
                    miao = myMiaoEd.getText().toString().trim();
                }
                myDjsjTv.setText(fen + ":" + miao);
                // Minutes and seconds to milliseconds (an empty field is 0): "15", "00" gives 900000.
                setdjs((Long.valueOf("0" + fen) * 60 + Long.valueOf("0" + miao)) * 1000);
                timerStart();
                myWksLl.setVisibility(View.GONE);
                myGzzLl.setVisibility(View.VISIBLE);

                break;
            case R.id.my_bianjixs_rl: //设置时长
                isbian = true;
                // Prefills the editor with the current duration.
                myFenEd.setText(fen);
                myMiaoEd.setText(miao);
                myDjsjTv.setVisibility(View.GONE);
                myBianjiLl.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * 设置倒计时时间
     */
    public void setdjs(long yushus) {
        //倒计时
        timer = new CountDownTimer(yushus, 1000) {
            // Each tick, roughly once a second, stores the remaining milliseconds in curTime and
            // shows them as mm:ss; the timer is only built here and does not run until timerStart
            // is called.
            @Override
            public void onTick(long millisUntilFinished) {
                //剩余时间
                curTime = millisUntilFinished;
                myDjsjTv.setText(formatTime(millisUntilFinished));

            }

            @Override
            public void onFinish() {
                BeattheClock_Ac.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        myBianjixsRl.setEnabled(true);
                        myWksLl.setVisibility(View.VISIBLE);
                        myGzzLl.setVisibility(View.GONE);
                    }
                });
                RxToast.normal("冥想时间完成");

            }
        };
    }

    /**
     * 暂停时间
     */
    public void timerCancel() {
        // timer is null before the first start, so the catch absorbs the NullPointerException, for
        // example when the screen closes before start was ever pressed.
        try {
            timer.cancel();
        } catch (Exception e) {

        }
    }

    /**
     * 开始时间
     */
    public void timerStart() {
        // Starts the timer most recently built by setdjs; the catch covers a timer that is still
        // null.
        try {
            timer.start();
        } catch (Exception e) {

        }
    }


    /**
     * Splits milliseconds into days, hours, minutes and seconds, padding each to two digits, but
     * returns only minutes and seconds: 125000 gives "02:05", and 3725000 (1 h 2 min 5 s) also
     * gives "02:05" because the hour is left out.
     */
    public static String formatTime(long ms) {
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        // dd is 86400000, which still fits in an int.
        int dd = hh * 24;

        long day = ms / dd;
        long hour = (ms - day * dd) / hh;
        long minute = (ms - day * dd - hour * hh) / mi;
        long second = (ms - day * dd - hour * hh - minute * mi) / ss;

        String strHour = hour < 10 ? "0" + hour : "" + hour;//小时
        String strMinute = minute < 10 ? "0" + minute : "" + minute;//分钟
        String strSecond = second < 10 ? "0" + second : "" + second;//秒

        // 只显示分和秒
        return strMinute + ":" + strSecond;

    }

}
