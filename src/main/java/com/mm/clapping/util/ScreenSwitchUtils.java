/*
 * Keeps one shared instance, made by init from the application context. Its orientation listener
 * turns the attached activity between sensor landscape and portrait. start attaches an activity
 * and enables the listener; stop disables it and detaches the activity.
 */
package com.mm.clapping.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

/**
 * 随手机转动切换横竖屏：start 后，手机转到横放或竖放时把页面转过去；stop 停止（可重复调用）。
 * 只在转动方向变了时才切，点全屏按钮切过去的方向不会被马上转回。
 */
public class ScreenSwitchUtils {
    private static ScreenSwitchUtils instance;
    private final OrientationEventListener listener;
    private Activity activity;
    private Boolean landscape;

    private ScreenSwitchUtils(Context context) {
        listener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                // 90 and 270 count as landscape, and 10 or 350 as portrait; readings in the gaps,
                // for example 45 or 200, are ignored.
                boolean land = (degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300);
                // Without this check, ORIENTATION_UNKNOWN (-1, when the phone lies flat) would
                // pass the below-30 test.
                boolean port = degrees != ORIENTATION_UNKNOWN && (degrees < 30 || degrees > 330);
                if (activity == null || !(land || port) || Boolean.valueOf(land).equals(landscape)) return;
                landscape = land;
                activity.setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        };
    }

    public static ScreenSwitchUtils init(Context context) {
        if (instance == null) instance = new ScreenSwitchUtils(context.getApplicationContext());
        return instance;
    }

    public void start(Activity activity) {
        this.activity = activity;
        listener.enable();
    }

    public void stop() {
        listener.disable();
        activity = null;
    }
}
