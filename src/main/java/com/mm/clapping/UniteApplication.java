package com.mm.clapping;

import android.app.Application;

import com.mm.clapping.util.RxToast;
import com.mm.clapping.util.SharedPsUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.litepal.LitePal;

import app.ad.manager.AdManager;

public class UniteApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AdManager.instance.init(this);
        RxToast.init(this);
        LitePal.initialize(this);
        //首次启动时记下安装时间
        if ("".equals(SharedPsUtil.getSharedPs(this, "installTime", ""))) {
            SharedPsUtil.putSharedPs(this, "installTime",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        }
    }
}
