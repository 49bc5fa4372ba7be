/*
 * Sets up process-wide services when the Application is created: AdManager, the RxToast helper,
 * LitePal, and one speech-recognition EventManager that getAsr hands out. It also stores the first
 * launch time once, in yyyy-MM-dd HH:mm:ss form. It holds the static isgg flag, which other
 * screens set through setIsgg.
 */
package com.mm.clapping;

import android.app.Application;

import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.mm.clapping.util.RxToast;
import com.mm.clapping.util.SharedPsUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.litepal.LitePal;

import app.ad.manager.AdManager;

public class UniteApplication extends Application {
    /** 百度语音识别，全应用共用一个 */
    private static EventManager asr;

    /**
     * Null until onCreate has created it.
     */
    public static EventManager getAsr() {
        return asr;
    }

    /** 选图离开应用时为 false，裁剪好回来后为 true */
    private static boolean isgg = true;

    public static void setIsgg(boolean isgg) {
        UniteApplication.isgg = isgg;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AdManager.instance.init(this);
        RxToast.init(this);
        LitePal.initialize(this);
        asr = EventManagerFactory.create(this, "asr");
        //首次启动时记下安装时间
        if ("".equals(SharedPsUtil.getSharedPs(this, "installTime", ""))) {
            SharedPsUtil.putSharedPs(this, "installTime",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        }
    }
}
