// Stand-in for MaeBundlesVoice (com.yu.bundles.voice): a recorder.
package com.yu.bundles.voice.record;

public interface RecordAPI {
    void startRecord(String path, RecordListener listener);

    void stopRecord();

    void cancelRecord();
}
