/*
 * Shows short toasts from any thread by posting them to the main looper; init must store a context
 * before normal is first called.
 */
package com.mm.clapping.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 任意线程都可弹出的提示
 */
public class RxToast {
    private static Context context;

    public static void init(Context applicationContext) {
        context = applicationContext;
    }

    public static void normal(String message) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }
}
