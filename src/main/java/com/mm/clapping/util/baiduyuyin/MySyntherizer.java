/*
 * Sets up Baidu's speech engine and speaks through it on whatever thread calls. init applies the
 * listener, credentials, optional sn and parameters, then starts the engine in the configured
 * mode. speak and release act on that engine, and nonzero codes are reported to mainHandler as
 * text.
 */
package com.mm.clapping.util.baiduyuyin;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.baidu.tts.client.SpeechSynthesizer;

import java.util.Map;

/**
 * Drives Baidu's speech engine on the calling thread: init starts it from an InitConfig, speak
 * returns the engine's code (0 = accepted). Failures go to mainHandler as what-0 text messages.
 */
public class MySyntherizer {
    protected final Context context;
    protected final Handler mainHandler;
    protected SpeechSynthesizer mSpeechSynthesizer;

    /**
     * Leaves the engine unstarted so a subclass such as NonBlockSyntherizer can run init on its
     * own thread.
     */
    protected MySyntherizer(Context context, Handler mainHandler) {
        this.context = context;
        this.mainHandler = mainHandler;
    }

    public MySyntherizer(Context context, InitConfig config, Handler mainHandler) {
        this(context, mainHandler);
        init(config);
    }

    protected boolean init(InitConfig config) {
        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        mSpeechSynthesizer.setSpeechSynthesizerListener(config.getListener());
        mSpeechSynthesizer.setAppId(config.getAppId());
        mSpeechSynthesizer.setApiKey(config.getAppKey(), config.getSecretKey());
        if (config.getSn() != null) {
            mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_AUTH_SN, config.getSn());
        }
        // All parameters are applied before initTts starts the engine.
        for (Map.Entry<String, String> param : config.getParams().entrySet()) {
            mSpeechSynthesizer.setParam(param.getKey(), param.getValue());
        }
        int result = mSpeechSynthesizer.initTts(config.getTtsMode());
        // Any nonzero code counts as a failure: it is reported to mainHandler and init returns
        // false.
        if (result != 0) {
            sendToUiThread("initTts error code :" + result);
            return false;
        }
        return true;
    }

    public int speak(String text) {
        int result = mSpeechSynthesizer.speak(text);
        if (result != 0) {
            sendToUiThread("speak error code :" + result);
        }
        return result;
    }

    public void release() {
        mSpeechSynthesizer.release();
    }

    protected void sendToUiThread(String message) {
        if (mainHandler != null) {
            // Message.obtain leaves what at 0, the same value UiMessageListener uses, so one
            // handler can show both; a null mainHandler drops the message.
            Message msg = Message.obtain();
            msg.obj = message;
            mainHandler.sendMessage(msg);
        }
    }
}
