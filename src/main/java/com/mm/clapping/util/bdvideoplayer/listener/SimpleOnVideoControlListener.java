/*
 * Base callback class whose handlers are all empty, so callers override only the player control
 * events they need.
 */
package com.mm.clapping.util.bdvideoplayer.listener;

/**
 * 播放器控制栏的回调，按需覆写
 */
public class SimpleOnVideoControlListener {
    /** 出错后点了重试，retryTimes 为第几次 */
    public void onRetry(int retryTimes) {
    }

    public void onBack() {
    }

    public void onFullScreen() {
    }
}
