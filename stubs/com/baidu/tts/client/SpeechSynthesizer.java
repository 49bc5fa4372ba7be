// Stand-in for Baidu's speech synthesis SDK (com.baidu.tts). No speech engine is rebuilt here: the
// engine takes its settings and, once initTts has run, accepts each text and reports it spoken to
// the listener (onSpeechStart, onSpeechFinish) on the caller's thread, the text itself serving as
// the utterance id. It verifies no credentials (that takes Baidu's servers): the app's own
// Auth (util.baiduyuyin) is what refuses to start it without them.
package com.baidu.tts.client;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "speaker";
    public static final String PARAM_VOLUME = "volume";
    public static final String PARAM_SPEED = "speed";
    public static final String PARAM_PITCH = "pitch";
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "speech_model_file";
    public static final String PARAM_AUTH_SN = "auth_sn";
    /** speak before initTts, or after release. */
    public static final int ERROR_NOT_INITIALISED = -1;

    private static final SpeechSynthesizer INSTANCE = new SpeechSynthesizer();
    private final Map<String, String> params = new HashMap<>();
    private SpeechSynthesizerListener listener;
    private TtsMode mode;

    public static SpeechSynthesizer getInstance() {
        return INSTANCE;
    }

    public synchronized void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public synchronized int setAppId(String appId) {
        return setParam("app_id", appId);
    }

    public synchronized int setApiKey(String apiKey, String secretKey) {
        setParam("api_key", apiKey);
        return setParam("secret_key", secretKey);
    }

    public synchronized int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public synchronized int initTts(TtsMode mode) {
        this.mode = mode;
        LoggerProxy.d("initTts " + mode + " " + params.keySet());
        return 0;
    }

    public synchronized int speak(String text) {
        if (mode == null) return ERROR_NOT_INITIALISED;
        LoggerProxy.d("speak " + text);
        if (listener != null) {
            listener.onSpeechStart(text);
            listener.onSpeechFinish(text);
        }
        return 0;
    }

    public synchronized void release() {
        mode = null;
        listener = null;
        params.clear();
    }
}
