// Stand-in for MaeBundlesVoice (com.yu.bundles.voice): one app-wide holder of the recorder.
package com.yu.bundles.voice.manager;

import android.content.Context;

import com.yu.bundles.voice.param.VoiceParam;
import com.yu.bundles.voice.param.VoiceType;
import com.yu.bundles.voice.param.record.AudioRecordParam;
import com.yu.bundles.voice.record.RecordAPI;

public class VoiceManager {
    private static VoiceManager instance;
    private RecordManager recordManager;
    private VoiceType voiceType;
    private VoiceParam voiceParam;

    public static synchronized VoiceManager with(Context context) {
        if (instance == null) instance = new VoiceManager();
        return instance;
    }

    /** The cached recorder unless it was built with another format or settings. */
    public synchronized RecordAPI getRecordAPI(VoiceType type, VoiceParam param) {
        if (recordManager == null || voiceType != type || !param.equals(voiceParam)) {
            if (recordManager != null) recordManager.cancelRecord();
            recordManager = new RecordManager(type, (AudioRecordParam) param);
            voiceType = type;
            voiceParam = param;
        }
        return recordManager;
    }

    /** Ends any recording and forgets the recorder. */
    public void onDestroy() {
        if (recordManager != null) recordManager.cancelRecord();
        synchronized (VoiceManager.class) {
            if (instance == this) instance = null;
        }
    }
}
