// Stand-in for Baidu's speech synthesis SDK (com.baidu.tts): whether the engine writes its steps to
// the log (tag "tts").
package com.baidu.tts.chainofresponsibility.logger;

import android.util.Log;

public class LoggerProxy {
    private static volatile boolean printable;

    public static void printable(boolean on) {
        printable = on;
    }

    public static void d(String message) {
        if (printable) Log.d("tts", message);
    }
}
