/*
 * Reads and flips an activity's screen orientation, treating every orientation other than
 * landscape, undefined included, as portrait.
 */
package com.mm.clapping.util.bdvideoplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

public class DisplayUtils {
    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /** 竖屏转横屏（全屏），横屏转回竖屏 */
    public static void toggleScreenOrientation(Activity activity) {
        // Requests the opposite of the current orientation, so repeated calls alternate between
        // landscape and portrait.
        activity.setRequestedOrientation(isPortrait(activity)
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
