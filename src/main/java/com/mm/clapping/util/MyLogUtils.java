/*
 * Writes error messages to logcat under one fixed tag.
 */
package com.mm.clapping.util;

import android.util.Log;

public class MyLogUtils {
    private static final String TAG = "clapping";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
