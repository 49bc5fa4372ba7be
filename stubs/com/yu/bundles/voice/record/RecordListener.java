// Stand-in for MaeBundlesVoice (com.yu.bundles.voice): what a recorder reports.
package com.yu.bundles.voice.record;

public interface RecordListener {
    void onStart();

    void onAmplitudeChanged(int volume);

    void onRecordBytes(byte[] bytes, int start, int end);

    void onFinishRecord(long duration, String path);

    void onError(Exception e);

    void onCancel();
}
