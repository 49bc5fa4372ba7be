// Stand-in for Baidu's speech synthesis SDK (com.baidu.tts): receives the engine's reports, on the
// engine's thread, for the utterance id of each speak call.
package com.baidu.tts.client;

public interface SpeechSynthesizerListener {
    void onSpeechStart(String utteranceId);

    void onSpeechFinish(String utteranceId);
}
