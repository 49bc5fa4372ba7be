// Stand-in for Baidu's speech recognition SDK (com.baidu.speech). No speech recogniser is rebuilt
// here: a recording carries its words as UTF-8 bytes in its samples, after an optional 44-byte WAV
// header; zero bytes (silence) are dropped. "asr.start" with {"infile": path} reads the recording
// and reports asr.ready, asr.begin, asr.partial (final_result with best_result) and asr.finish on
// the main thread; "asr.cancel" drops what is pending.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManagerFactory {

    public static EventManager create(Context context, String name) {
        return new EventManager() {
            private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
            private final Handler main = new Handler(Looper.getMainLooper());

            @Override
            public void registerListener(EventListener listener) {
                listeners.add(listener);
            }

            @Override
            public void unregisterListener(EventListener listener) {
                listeners.remove(listener);
            }

            private void emit(String event, String params) {
                main.post(() -> {
                    for (EventListener listener : listeners) listener.onEvent(event, params, null, 0, 0);
                });
            }

            @Override
            public void send(String command, String params, byte[] data, int offset, int length) {
                if (command.equals("asr.cancel")) {
                    main.removeCallbacksAndMessages(null);
                    return;
                }
                if (!command.equals("asr.start")) return;
                try {
                    byte[] audio = Files.readAllBytes(Paths.get(new JSONObject(params).getString("infile")));
                    int start = audio.length >= 44 && new String(audio, 0, 4, StandardCharsets.US_ASCII).equals("RIFF") ? 44 : 0;
                    ByteArrayOutputStream words = new ByteArrayOutputStream();
                    for (int i = start; i < audio.length; i++) if (audio[i] != 0) words.write(audio[i]);
                    String text = new String(words.toByteArray(), StandardCharsets.UTF_8);
                    emit("asr.ready", "{}");
                    emit("asr.begin", "{}");
                    emit("asr.partial", new JSONObject().put("results_recognition", new JSONArray().put(text))
                            .put("best_result", text).put("result_type", "final_result").toString());
                    emit("asr.finish", "{\"error\":0}");
                } catch (IOException | JSONException e) {
                    emit("asr.finish", "{\"error\":2,\"desc\":\"" + e.getMessage() + "\"}");
                }
            }
        };
    }
}
