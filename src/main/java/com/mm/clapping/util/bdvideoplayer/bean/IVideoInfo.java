/*
 * Contract for a playable video, supplying the path to play and a title to show.
 */
package com.mm.clapping.util.bdvideoplayer.bean;

/**
 * 播放器要播的视频：地址和标题
 */
public interface IVideoInfo {
    String getVideoPath();

    String getVideoTitle();
}
