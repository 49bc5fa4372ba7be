// Stand-in for MaeBundlesVoice (com.yu.bundles.voice): settings of a microphone recorder.
package com.yu.bundles.voice.param.record;

import android.media.AudioFormat;

import com.yu.bundles.voice.param.VoiceParam;

public class AudioRecordParam extends VoiceParam {
    public enum ChannelConfig {
        CHANNEL_IN_MONO(AudioFormat.CHANNEL_IN_MONO);

        public final int mask;

        ChannelConfig(int mask) {
            this.mask = mask;
        }
    }

    public final ChannelConfig channel;

    public AudioRecordParam(int sampleRate, ChannelConfig channel) {
        super(sampleRate);
        this.channel = channel;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AudioRecordParam && ((AudioRecordParam) o).sampleRate == sampleRate
                && ((AudioRecordParam) o).channel == channel;
    }

    @Override
    public int hashCode() {
        return sampleRate * 31 + channel.hashCode();
    }
}
