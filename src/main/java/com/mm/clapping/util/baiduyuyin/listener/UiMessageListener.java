/*
 * Forwards the engine's start and finish reports, tagged with the utterance id, to mainHandler as
 * text messages with what 0.
 */
package com.mm.clapping.util.baiduyuyin.listener;

import android.os.Handler;
import android.os.Message;

import com.baidu.tts.client.SpeechSynthesizerListener;

/**
 * Passes the engine's reports, from its thread, to mainHandler as what-0 text messages.
 */
public class UiMessageListener implements SpeechSynthesizerListener {
    private final Handler mainHandler;

    public UiMessageListener(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }

    @Override
    public void onSpeechStart(String utteranceId) {
        send("播放开始：" + utteranceId);
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        send("播放结束：" + utteranceId);
    }

    /**
     * Sending through the Handler moves the text from whatever thread the engine calls on to the
     * handler's thread; mainHandler must not be null.
     */
    private void send(String text) {
        Message msg = Message.obtain();
        msg.obj = text;
        mainHandler.sendMessage(msg);
    }
}
