package com.mm.clapping.util.baiduyuyin;

import com.baidu.tts.client.TtsMode;

/**
 * Speech settings: the engine mode, and the offline voices with their model files under assets/tts/.
 */
public interface IOfflineResourceConst {
    TtsMode DEFAULT_SDK_TTS_MODE = TtsMode.ONLINE;
    String VOICE_MALE = "M";
    String TEXT_MODEL = "tts/text_model.dat";
    /** The speech model of a voice: tts/speech_model_M.dat and so on. */
    String SPEECH_MODEL = "tts/speech_model_%s.dat";
}
