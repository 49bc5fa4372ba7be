/*
 * A press-to-talk button that records the microphone into a .pcm file while held and hands that
 * file to the speech recognizer on release. start fills the file from a background thread that
 * loops until the volatile recording flag is cleared; stop clears it, joins the thread and then
 * sends asr.start with the file as infile. Recognizer events come back through onEvent, which
 * passes the final text and the held duration to the registered listener.
 */
package com.mm.clapping.util.view;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.baidu.speech.EventListener;
import com.mm.clapping.R;
import com.mm.clapping.UniteApplication;
import com.mm.clapping.util.MyLogUtils;
import com.mm.clapping.util.ty.WenjianjiaUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按住说话：按下录音（16 kHz 单声道 PCM 写入文件），松开后交给百度语音识别，识别出的文字经 onFinish 交回
 */
public class AudioRecorderButton extends AppCompatButton implements EventListener {
    private static final int RATE = 16000;
    private AudioFinishRecorderListener listener;
    /**
     * Volatile because stop clears it on the UI thread while the recording thread reads it on each
     * loop.
     */
    private volatile boolean recording;
    private Thread recorder;
    private long startTime;
    private float seconds;
    private String file;

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The recording checks mean a second DOWN while recording, or an UP without a recording,
        // does nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN && !recording) {
            start();
        } else if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && recording) {
            stop();
        }
        return true;
    }

    private void start() {
        file = WenjianjiaUtil.getPathName("voice", System.currentTimeMillis() + ".pcm");
        // At 16000 samples per second in 16-bit mono, each second of audio writes 32000 bytes.
        int size = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        setText(R.string.recorder_recording);
        recorder = new Thread(() -> {
            byte[] buffer = new byte[size];
            try (OutputStream out = new FileOutputStream(file)) {
                record.startRecording();
                // The do-while gives at least one read even when stop runs before the first loop
                // test.
                do {
                    int n = record.read(buffer, 0, buffer.length);
                    if (n > 0) out.write(buffer, 0, n);
                } while (recording);
            } catch (IOException e) {
                MyLogUtils.e("录音失败 " + e);
            } finally {
                record.stop();
                record.release();
            }
        });
        recorder.start();
    }

    private void stop() {
        recording = false;
        seconds = (SystemClock.elapsedRealtime() - startTime) / 1000f;
        setText(R.string.recorder_normal);
        try {
            // join waits until the thread has stopped and closed the file, so the recognizer gets
            // the whole recording.
            recorder.join();
            UniteApplication.getAsr().registerListener(this);
            UniteApplication.getAsr().send("asr.start", new JSONObject().put("infile", file).toString(), null, 0, 0);
        } catch (InterruptedException | JSONException e) {
            MyLogUtils.e("识别失败 " + e);
        }
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        // Only the partial event that carries final_result is passed on; its best_result text goes
        // to onFinish.
        if (name.equals("asr.partial") && params.contains("\"final_result\"")) {
            try {
                String text = new JSONObject(params).getString("best_result");
                if (listener != null) listener.onFinish(seconds, text);
            } catch (JSONException e) {
                MyLogUtils.e("识别失败 " + e);
            }
        } else if (name.equals("asr.finish")) {
            UniteApplication.getAsr().unregisterListener(this);
        }
    }

    public interface AudioFinishRecorderListener {
        /**
         * The second argument receives the recognized text, not a path.
         */
        void onFinish(float seconds, String filePath);
    }
}
