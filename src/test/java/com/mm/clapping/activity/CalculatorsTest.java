/*
 * Robolectric tests for the speech calculator screen and the web-based scientific calculator. say
 * drives the real AudioRecorderButton: a shadow microphone returns the spoken words' bytes once,
 * and the button is held until that read happens and then released, which sends the recorded file
 * to recognition. Results are read from the latest dialog's formula and answer views and checked
 * against the on-screen history and the LitePal table.
 */
package com.mm.clapping.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.clapping.R;
import com.mm.clapping.bean.UsageRecordBean;
import com.mm.clapping.util.dialog.IntroduceDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
        shadowOf(getMainLooper()).idle(); // lets ButterKnife take clicks again in the next test
    }

    private ActivityController<SpeechComputing_ac> speechScreen() {
        // Granting these permissions up front lets setup go on without a request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(SpeechComputing_ac.class, new Intent(app, SpeechComputing_ac.class)).setup();
    }

    /** Holds the talk button while the microphone hears the words (as the speech stand-in reads them). */
    private static void say(SpeechComputing_ac screen, String words) throws InterruptedException {
        // These UTF-8 bytes are what the recording thread writes into its .pcm file.
        byte[] samples = words.getBytes(StandardCharsets.UTF_8);
        CountDownLatch heard = new CountDownLatch(1);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                // After the one delivery each read returns 0, which AudioRecorderButton skips
                // writing, and yields so its loop does not hog the CPU until stop.
                if (heard.getCount() == 0) {
                    Thread.yield();
                    return 0;
                }
                // The whole phrase is copied into the buffer in one read, so it must fit within
                // the recorder's buffer size.
                System.arraycopy(samples, 0, buffer, offset, samples.length);
                heard.countDown();
                return samples.length;
            }
        });
        View talk = screen.findViewById(R.id.my_yy_iv);
        assertEquals(View.VISIBLE, talk.getVisibility());
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Waiting for the read ensures the words are written before ACTION_UP ends the recording;
        // 5 seconds without it fails the test.
        assertTrue(heard.await(5, TimeUnit.SECONDS));
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(getMainLooper()).idle();
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void spokenSumGivesTheAnswerAndIsKept() throws InterruptedException {
        speechScreen().destroy();
        SpeechComputing_ac screen = speechScreen().get();

        // Multiplication binds first: 5×2 = 10, plus 3 gives 13.
        say(screen, "三加五乘二等于多少");
        assertEquals("3+5×2", dialogText(R.id.my_jsgs_tv));
        assertEquals("=13", dialogText(R.id.my_jsjg_tv));
        RecyclerView history = screen.findViewById(R.id.my_jisuan_rv);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(1, history.getAdapter().getItemCount());
        assertEquals(1, LitePal.findAll(UsageRecordBean.class).size());

        // An incomplete sum gives an error and saves no record, which is why the count below is 2
        // after three phrases.
        say(screen, "三加");
        assertEquals("无法识别的算式：三加", dialogText(R.id.my_jsjg_tv));
        // The failed phrase does not replace the last result, so 13 + 1 gives 14.
        say(screen, "上次结果加一");
        assertEquals("=14", dialogText(R.id.my_jsjg_tv));
        assertEquals(2, LitePal.findAll(UsageRecordBean.class).size());
    }

    @Test
    public void helpAndDeleteHistory() {
        // One saved record makes the history list start with one row.
        UsageRecordBean kept = new UsageRecordBean();
        kept.setWid();
        kept.setTypes("0");
        kept.setJisuan("1+1");
        kept.setDaan("2");
        kept.save();
        SpeechComputing_ac screen = speechScreen().get();
        RecyclerView history = screen.findViewById(R.id.my_jisuan_rv);
        assertEquals(1, history.getAdapter().getItemCount());

        screen.findViewById(R.id.my_js_iv).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help instanceof IntroduceDialog && help.isShowing());
        help.findViewById(R.id.my_qd_tv).performClick();
        shadowOf(getMainLooper()).idle();

        // my_sc_iv clears the whole history: no rows, the empty view shown and no records left in
        // the table.
        screen.findViewById(R.id.my_sc_iv).performClick();
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.my_no_sj_rl).getVisibility());
        assertEquals(0, LitePal.findAll(UsageRecordBean.class).size());
    }

    @Test
    public void scientificPageLoadsAndBackWalksItsHistory() {
        ScientificCalculatorAc screen = Robolectric.buildActivity(ScientificCalculatorAc.class,
                new Intent(app, ScientificCalculatorAc.class)).setup().get();
        ShadowWebView web = shadowOf((WebView) screen.findViewById(R.id.my_web_vew));
        assertEquals("https://www.zybang.com/static/question/m-calculator/m-calculator.html", web.getLastLoadedUrl());

        // With web history, back goes back inside the page and leaves the screen open; without it,
        // back finishes the screen.
        web.setCanGoBack(true);
        screen.findViewById(R.id.my_fanhui_tv).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(screen.isFinishing());
        web.setCanGoBack(false);
        // Idling between the two back clicks keeps the second from being dropped as a repeat.
        shadowOf(getMainLooper()).idle();
        screen.findViewById(R.id.my_fanhui_tv).performClick();
        assertTrue(screen.isFinishing());
    }
}
