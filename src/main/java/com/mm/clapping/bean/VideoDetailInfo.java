/*
 * Hands a title and a video path out through the IVideoInfo getters; both are public fields
 * returned exactly as set.
 */
package com.mm.clapping.bean;

import com.mm.clapping.util.bdvideoplayer.bean.IVideoInfo;

public class VideoDetailInfo implements IVideoInfo {
    public String title;
    public String videoPath;

    @Override
    public String getVideoPath() {
        return videoPath;
    }

    @Override
    public String getVideoTitle() {
        return title;
    }
}
