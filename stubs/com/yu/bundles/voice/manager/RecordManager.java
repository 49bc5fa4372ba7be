// Stand-in for MaeBundlesVoice (com.yu.bundles.voice): records the microphone (android.media.AudioRecord)
// as raw PCM into a file on a worker thread, until stopRecord (the file goes to onFinishRecord) or
// cancelRecord (the file is deleted). onRecordBytes comes on that thread, the other calls on the main thread.
package com.yu.bundles.voice.manager;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.yu.bundles.voice.param.VoiceType;
import com.yu.bundles.voice.param.record.AudioRecordParam;
import com.yu.bundles.voice.record.RecordAPI;
import com.yu.bundles.voice.record.RecordListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class RecordManager implements RecordAPI {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final VoiceType type;
    private final AudioRecordParam param;
    private Thread worker;
    private String path;
    private RecordListener listener;
    private long started;
    private volatile boolean recording;
    private volatile Exception error;

    RecordManager(VoiceType type, AudioRecordParam param) {
        this.type = type;
        this.param = param;
    }

    @Override
    public void startRecord(String path, RecordListener listener) {
        cancelRecord();
        this.path = path;
        this.listener = listener;
        int size = Math.max(AudioRecord.getMinBufferSize(param.sampleRate, param.channel.mask, type.encoding), 1024);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, param.sampleRate, param.channel.mask, type.encoding, size);
        recording = true;
        error = null;
        started = SystemClock.elapsedRealtime();
        record.startRecording();
        listener.onStart();
        worker = new Thread(() -> {
            byte[] buffer = new byte[size];
            try (OutputStream out = new FileOutputStream(path)) {
                while (recording) {
                    int n = record.read(buffer, 0, buffer.length);
                    if (n < 0) throw new IOException("AudioRecord.read: " + n);
                    out.write(buffer, 0, n);
                    listener.onRecordBytes(buffer, 0, n);
                    int volume = volume(buffer, n);
                    main.post(() -> listener.onAmplitudeChanged(volume));
                }
            } catch (IOException e) {
                error = e;
            } finally {
                record.stop();
                record.release();
            }
        });
        worker.start();
    }

    /** Loudness in dB of the 16-bit samples' RMS, 0 for silence. */
    private static int volume(byte[] buffer, int n) {
        double sum = 0;
        for (int i = 0; i + 1 < n; i += 2) {
            int sample = (short) ((buffer[i] & 0xFF) | buffer[i + 1] << 8);
            sum += sample * (double) sample;
        }
        return n < 2 ? 0 : (int) Math.max(0, 10 * Math.log10(sum / (n / 2)));
    }

    @Override
    public void stopRecord() {
        end(false);
    }

    @Override
    public void cancelRecord() {
        end(true);
    }

    private void end(boolean cancel) {
        if (worker == null) return;
        recording = false;
        try {
            worker.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        worker = null;
        if (error != null) {
            listener.onError(error);
        } else if (cancel) {
            new File(path).delete();
            listener.onCancel();
        } else {
            listener.onFinishRecord(SystemClock.elapsedRealtime() - started, path);
        }
    }
}
