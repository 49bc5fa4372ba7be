// Stand-in for Baidu's speech synthesis SDK (com.baidu.tts): the engine's working mode.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE
}
