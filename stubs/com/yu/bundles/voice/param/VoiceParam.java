// Stand-in for MaeBundlesVoice (com.yu.bundles.voice): a recorder's settings.
package com.yu.bundles.voice.param;

public class VoiceParam {
    public final int sampleRate;

    public VoiceParam(int sampleRate) {
        this.sampleRate = sampleRate;
    }
}
