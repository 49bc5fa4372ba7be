/*
 * Carries the start-up settings that MySyntherizer.init reads: credentials, mode, parameters and
 * listener. All fields are fixed when the object is constructed.
 */
package com.mm.clapping.util.baiduyuyin;

import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;

import java.util.Map;

/**
 * What the engine starts with: credentials (sn only for an offline licence), mode, parameters and
 * the listener for its reports.
 */
public class InitConfig {
    private final String appId;
    private final String appKey;
    private final String secretKey;
    private final String sn;
    private final TtsMode ttsMode;
    /**
     * init hands each entry to the engine with setParam before initTts. The map is kept as given,
     * not copied, and must not be null because init iterates over it.
     */
    private final Map<String, String> params;
    /**
     * Receives the engine's reports; UiMessageListener, for example, forwards them to the screen.
     */
    private final SpeechSynthesizerListener listener;

    public InitConfig(String appId, String appKey, String secretKey, TtsMode ttsMode, Map<String, String> params, SpeechSynthesizerListener listener) {
        // Passes null for sn, which init reads as having no offline licence, so it skips the
        // PARAM_AUTH_SN setting.
        this(appId, appKey, secretKey, null, ttsMode, params, listener);
    }

    public InitConfig(String appId, String appKey, String secretKey, String sn, TtsMode ttsMode, Map<String, String> params, SpeechSynthesizerListener listener) {
        this.appId = appId;
        this.appKey = appKey;
        this.secretKey = secretKey;
        this.sn = sn;
        this.ttsMode = ttsMode;
        this.params = params;
        this.listener = listener;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getSn() {
        return sn;
    }

    public TtsMode getTtsMode() {
        return ttsMode;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public SpeechSynthesizerListener getListener() {
        return listener;
    }
}
