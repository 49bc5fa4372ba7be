/*
 * Wraps a VideoView with a control layer. startPlayVideo sets the title and path and starts
 * playback, while the buttons toggle pause and lock. A playback error reveals a retry button that
 * replays the same video. The host page forwards its onStart, onStop and onDestroy so playback
 * resumes where it stopped, and a landscape configuration stretches the view to full height.
 */
package com.mm.clapping.util.bdvideoplayer;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.mm.clapping.R;
import com.mm.clapping.util.bdvideoplayer.bean.IVideoInfo;
import com.mm.clapping.util.bdvideoplayer.listener.SimpleOnVideoControlListener;

/**
 * 视频播放器：系统的 VideoView 加一层控制栏（返回、标题、暂停/播放、锁定、全屏、出错重试）。
 * 锁定时只留解锁按钮，页面据 isLock 不响应返回键。
 */
public class BDVideoView extends FrameLayout {
    private final VideoView video;
    private final TextView title, play, lock, retry;
    private final View controls;
    /**
     * Starts with a default listener, so back, full-screen and retry clicks still have a target
     * before setOnVideoControlListener is called.
     */
    private SimpleOnVideoControlListener listener = new SimpleOnVideoControlListener();
    private IVideoInfo info;
    private boolean locked, paused;
    /**
     * position is the playback point saved by onStop. portraitHeight is the height to restore
     * after landscape, and stays 0 until the first landscape change.
     */
    private int retryTimes, position, portraitHeight;

    public BDVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.bd_video_view, this);
        video = findViewById(R.id.bd_video);
        title = findViewById(R.id.bd_title);
        play = findViewById(R.id.bd_play);
        lock = findViewById(R.id.bd_lock);
        retry = findViewById(R.id.bd_retry);
        controls = findViewById(R.id.bd_controls);
        findViewById(R.id.bd_back).setOnClickListener(v -> listener.onBack());
        findViewById(R.id.bd_full).setOnClickListener(v -> listener.onFullScreen());
        play.setOnClickListener(v -> {
            paused = !paused;
            if (paused) video.pause();
            else video.start();
            play.setText(paused ? "播放" : "暂停");
        });
        lock.setOnClickListener(v -> {
            locked = !locked;
            lock.setText(locked ? "解锁" : "锁定");
            // INVISIBLE hides the controls but keeps their layout space.
            controls.setVisibility(locked ? INVISIBLE : VISIBLE);
        });
        video.setOnErrorListener((mp, what, extra) -> {
            retry.setVisibility(VISIBLE);
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own and does not report completion.
            return true;
        });
        retry.setOnClickListener(v -> {
            // retryTimes counts every retry on this view and is never reset; the first press
            // reports 1.
            listener.onRetry(++retryTimes);
            startPlayVideo(info);
        });
    }

    public void setOnVideoControlListener(SimpleOnVideoControlListener listener) {
        this.listener = listener;
    }

    public void startPlayVideo(IVideoInfo info) {
        this.info = info;
        title.setText(info.getVideoTitle());
        retry.setVisibility(GONE);
        video.setVideoPath(info.getVideoPath());
        video.start();
    }

    /** 横屏（全屏）时占满页面，回到竖屏时恢复原来的高度 */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Saving only a real height stops repeated landscape changes from storing
            // MATCH_PARENT. For example, a height of 600 is saved and becomes MATCH_PARENT, and
            // portrait restores 600.
            if (params.height != ViewGroup.LayoutParams.MATCH_PARENT) portraitHeight = params.height;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (portraitHeight != 0) {
            params.height = portraitHeight;
        }
        setLayoutParams(params);
    }

    public boolean isLock() {
        return locked;
    }

    /** 页面回到前台：回到离开时的位置接着播（用户暂停的除外） */
    public void onStart() {
        // Nothing resumes before the first video is set or after the user has paused.
        if (info == null || paused) return;
        video.seekTo(position);
        video.start();
    }

    public void onStop() {
        position = video.getCurrentPosition();
        video.pause();
    }

    public void onDestroy() {
        video.stopPlayback();
    }
}
