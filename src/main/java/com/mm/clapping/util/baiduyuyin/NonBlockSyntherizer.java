package com.mm.clapping.util.baiduyuyin;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * MySyntherizer on a thread of its own, so starting the engine and speaking never hold up the
 * screen: each call is queued there in order, and speak answers 0 at once.
 */
public class NonBlockSyntherizer extends MySyntherizer {
    private final HandlerThread thread = new HandlerThread("NonBlockSyntherizer");
    private final Handler tHandler;

    public NonBlockSyntherizer(Context context, InitConfig initConfig, Handler mainHandler) {
        super(context, mainHandler);
        thread.start();
        tHandler = new Handler(thread.getLooper());
        tHandler.post(() -> init(initConfig));
    }

    @Override
    public int speak(String text) {
        tHandler.post(() -> NonBlockSyntherizer.super.speak(text));
        return 0;
    }

    @Override
    public void release() {
        tHandler.post(() -> {
            NonBlockSyntherizer.super.release();
            thread.quitSafely();
        });
    }
}
