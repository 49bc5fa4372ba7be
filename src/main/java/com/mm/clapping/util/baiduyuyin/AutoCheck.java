/*
 * Runs every check on a new thread and collects the findings in messages. It then sends itself to
 * the handler as message 100, where obtainAllMessage returns the findings joined by line breaks.
 */
package com.mm.clapping.util.baiduyuyin;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Checks, off the main thread, what Baidu speech needs: the permissions, the credentials (Auth),
 * the "infile" a recognition reads and, when enableOffline, the offline voice. Then it posts itself
 * to the handler as message 100; obtainAllMessage lists the findings.
 */
public class AutoCheck {
    private final Context context;
    private final Handler handler;
    private final boolean enableOffline;
    private final List<String> messages = new ArrayList<>();

    public AutoCheck(Context context, Handler handler, boolean enableOffline) {
        this.context = context;
        this.handler = handler;
        this.enableOffline = enableOffline;
    }

    public void checkAsr(Map<String, Object> params) {
        new Thread(() -> {
            // obtainAllMessage uses the same lock, so a reader waits until the whole check
            // finishes instead of seeing a partial list.
            synchronized (this) {
                for (String permission : new String[]{Manifest.permission.INTERNET, Manifest.permission.RECORD_AUDIO}) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        messages.add("缺少权限：" + permission);
                    }
                }
                try {
                    Auth.getInstance(context);
                } catch (Auth.AuthCheckException e) {
                    messages.add("鉴权失败：" + e.getMessage());
                }
                // infile is checked only when params carries one; for example, a path to a missing
                // file adds the audio-file message.
                Object infile = params.get("infile");
                if (infile != null && !new File(infile.toString()).isFile()) {
                    messages.add("音频文件不存在：" + infile);
                }
                if (enableOffline) {
                    try {
                        // Building an OfflineResource copies the voice's model files from assets,
                        // so a missing asset shows up as an IOException.
                        new OfflineResource(context, IOfflineResourceConst.VOICE_MALE);
                    } catch (IOException e) {
                        messages.add("离线资源缺失：" + e.getMessage());
                    }
                }
                // An empty list becomes the single pass message. messages is never cleared, so a
                // second checkAsr on the same object appends to the first run's findings.
                if (messages.isEmpty()) {
                    messages.add("检查通过");
                }
            }
            handler.obtainMessage(100, this).sendToTarget();
        }).start();
    }

    public synchronized String obtainAllMessage() {
        return String.join("\n", messages);
    }
}
