// Stand-in for MaeBundlesVoice (com.yu.bundles.voice): the sample format a recorder writes.
package com.yu.bundles.voice.param;

import android.media.AudioFormat;

public enum VoiceType {
    PCM_16BIT(AudioFormat.ENCODING_PCM_16BIT);

    public final int encoding;

    VoiceType(int encoding) {
        this.encoding = encoding;
    }
}
