/*
 * Drives the text translation, speech translation, text recognition and photo search screens
 * through Robolectric with native graphics, so pictures written by Screens.picture hold real
 * pixels. The server from Screens.server answers their web calls. Each test builds a screen and
 * acts on it as a user would, using the Screens helpers and the private ones here. It waits on the
 * main looper for answers that arrive on other threads. It then checks views, clipboard, toasts,
 * dialogs, started intents and LitePal records. choosePair, pickAndCrop and shown hold the steps
 * that several tests share.
 */
package com.mm.clapping.activity;

import static android.os.Looper.getMainLooper;
import static com.mm.clapping.activity.Screens.click;
import static com.mm.clapping.activity.Screens.passRewardGate;
import static com.mm.clapping.activity.Screens.picture;
import static com.mm.clapping.activity.Screens.search;
import static com.mm.clapping.activity.Screens.text;
import static com.mm.clapping.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.mm.clapping.R;
import com.mm.clapping.activity.ty.TailoringActivity;
import com.mm.clapping.adapter.AnswerPageViewAdapter;
import com.mm.clapping.bean.QuestionSearchBean;
import com.mm.clapping.bean.SouTiShoucnagBean;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.locks.LockSupport;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TranslateJobsTest {
    /**
     * The application's shadow grants permissions, and its clipboard service is read back after a
     * copy.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * As a ClassRule, the server is started once before any test of this class runs.
     */
    @ClassRule
    public static final TestRule server = Screens.server;

    @Before
    public void storage() {
        // Storage is granted before every test, so screens that read the picked picture or write
        // files find the permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Picks row n of the language pair popup. */
    private static void choosePair(Activity activity, int n) {
        // lang_change opens a popup window whose content view is the ListView of language pairs,
        // taken from the latest popup the application shadow recorded.
        click(activity, R.id.lang_change);
        ListView pairs = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // getChildAt counts laid-out rows from 0, so n must be a row on screen; click idles the
        // looper so the choice has taken effect on return.
        click(pairs.getChildAt(n));
    }

    /** Answers the album pick that screen started with the picture, then confirms the crop screen it opens. */
    private static void pickAndCrop(Activity screen, File picture) {
        ShadowActivity shadow = shadowOf(screen);
        // The next started-for-result intent is the album pick; answering it with RESULT_OK and
        // the file's URI as data makes the screen start the crop screen.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadow.getNextStartedActivity();
        // The crop intent must name TailoringActivity before it is used to build that screen, so a
        // wrong next screen fails here rather than later.
        assertEquals(TailoringActivity.class.getName(), crop.getComponent().getClassName());
        TailoringActivity tailoring = Robolectric.buildActivity(TailoringActivity.class, crop).setup().visible().get();
        // Confirming with my_qd_tv sets the crop screen's result intent, which is handed back to
        // the caller as the answer to the crop intent.
        click(tailoring, R.id.my_qd_tv);
        shadow.receiveResult(crop, Activity.RESULT_OK, shadowOf(tailoring).getResultIntent());
    }

    @Test
    public void translatesOnTwoPairsCopiesAndClears() throws Exception {
        // The first pair has Chinese on the left; the typed sentence is sent by my_fanyi_tv, and
        // waitFor idles until the expected English shows.
        PhoneticTranslationActivity screen = Robolectric.buildActivity(PhoneticTranslationActivity.class).setup().visible().get();
        assertEquals(View.VISIBLE, screen.myVoiceIvRP.getVisibility());
        assertEquals("中文", text(screen, R.id.my_language_1_tv));
        screen.sb_cont.setText("你好，我爱学习！");
        click(screen, R.id.my_fanyi_tv);
        waitFor(() -> text(screen, R.id.my_TranslationResult_tv).equals("hello, I love study!"));

        // Choosing row 1 changes the target to Japanese and translates the same text again without
        // another click, so the wait is on the new result.
        choosePair(screen, 1);
        assertEquals("日语", text(screen, R.id.my_language_2_tv));
        waitFor(() -> text(screen, R.id.my_TranslationResult_tv).equals("こんにちは、私愛する勉強する！"));

        // my_copy_iv puts the current result, now the Japanese one, on the clipboard; copy_btn
        // then empties the input sb_cont.
        click(screen, R.id.my_copy_iv);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("こんにちは、私愛する勉強する！", clipboard.getText().toString());
        click(screen, R.id.copy_btn);
        assertEquals("", text(screen, R.id.sb_cont));
    }

    @Test
    public void spokenWordsAreTranslated() throws Exception {
        // Recording needs both audio permissions; the AudioRecord source replaces the microphone,
        // and the text expected in sb_cont below is exactly these bytes.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        byte[] speech = "good morning teacher".getBytes(StandardCharsets.UTF_8);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private boolean spoken;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Every read is zero-filled over the requested range, so only the first read
                // carries the phrase; it copies at most size bytes, so a smaller buffer gets only
                // its start.
                Arrays.fill(data, offset, offset + size, (byte) 0);
                if (!spoken) System.arraycopy(speech, 0, data, offset, Math.min(size, speech.length));
                spoken = true;
                // Each read parks 5 ms, pacing the recording thread instead of letting it loop
                // without pause.
                LockSupport.parkNanos(5_000_000);
                return size;
            }
        });
        PhoneticTranslationActivity screen = Robolectric.buildActivity(PhoneticTranslationActivity.class).setup().visible().get();
        assertEquals(View.VISIBLE, screen.myVoiceIv.getVisibility());
        // Row 5 puts English on the left, so speech is treated as English and translated into
        // Chinese.
        choosePair(screen, 5);
        assertEquals("英语", text(screen, R.id.my_language_1_tv));

        // DOWN on myVoiceIv starts recording and switches its label; after 2 idled seconds, UP at
        // now + 2000 ends the recording and sends it off.
        long now = SystemClock.uptimeMillis();
        screen.myVoiceIv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(app.getString(R.string.recorder_recording), screen.myVoiceIv.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.myVoiceIv.dispatchTouchEvent(MotionEvent.obtain(now, now + 2000, MotionEvent.ACTION_UP, 10, 10, 0));
        // The recognised phrase lands in sb_cont, and its translation in the result view.
        waitFor(() -> text(screen, R.id.my_TranslationResult_tv).equals("早上好老师"));
        assertEquals("good morning teacher", text(screen, R.id.sb_cont));
    }

    @Test
    public void textInAPictureIsRecognisedAndTranslated() throws Exception {
        // Album pick, the reward gate, then the crop of a two-line picture; the crop result makes
        // start open the result screen, whose intent is taken here.
        TextExtraction_Ac start = Robolectric.buildActivity(TextExtraction_Ac.class).setup().visible().get();
        click(start, R.id.my_album_btn_ll);
        passRewardGate();
        pickAndCrop(start, picture("今天天气很好", "我们爱学习"));
        Intent result = shadowOf(start).getNextStartedActivity();

        // The reward dialog is kept before the result screen is built, so its wait dialog can be
        // told apart by identity.
        Dialog reward = ShadowDialog.getLatestDialog();
        TextExtractionJieGuo_Ac screen = Robolectric.buildActivity(TextExtractionJieGuo_Ac.class, result).setup().visible().get();
        // The wait was shown; a quick answer may have closed it already.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertNotSame(reward, wait);
        // Each recognised line ends in a newline, in the text and its translation alike; the wait
        // ends on a non-empty translation.
        waitFor(() -> !text(screen, R.id.my_TranslationResult_tv).isEmpty());
        assertEquals("今天天气很好\n我们爱学习\n", text(screen, R.id.sb_cont));
        assertEquals("today weather very good\nwe love study\n", text(screen, R.id.my_TranslationResult_tv));
        assertFalse(wait.isShowing());
    }

    @Test
    public void cameraPhotoIsCroppedAfterTheScreenIsRecreated() {
        // The camera button, after the gate, starts a capture whose EXTRA_OUTPUT URI names the
        // photo file; its last path segment is the file name.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<TextExtraction_Ac> controller = Robolectric.buildActivity(TextExtraction_Ac.class).setup().visible();
        click(controller.get(), R.id.my_camera_btn_ll);
        passRewardGate();
        Intent camera = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        String photo = ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment();
        // Recreating the screen before the result arrives models it being destroyed while the
        // camera runs; the new instance, given null data, must still pass the photo path on as
        // zhaoppath.
        TextExtraction_Ac recreated = controller.recreate().get();
        shadowOf(recreated).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(shadowOf(recreated).getNextStartedActivity().getStringExtra("zhaoppath").endsWith("/" + photo));
    }

    @Test
    public void aMissingPictureEndsTheWaitWithAMessage() {
        // The path names a cache file that is never created, so recognition has no picture to
        // read.
        Robolectric.buildActivity(TextExtractionJieGuo_Ac.class,
                new Intent().putExtra("path", new File(app.getCacheDir(), "gone.png").getPath())).setup().visible();
        // After the looper runs, the wait dialog must be closed and the failure toast shown.
        shadowOf(getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("识别失败，请重新拍照", ShadowToast.getTextOfLatestToast());
    }

    /** What the answer pages show: each page's HTML or the address it loads (loadData's HTML is a data: URL, which a '#' ends). */
    private static String shown(ViewPager pages) {
        // The looper is idled first so pending page loads are recorded before they are read.
        shadowOf(getMainLooper()).idle();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < pages.getChildCount(); i++) {
            ShadowWebView web = shadowOf((WebView) pages.getChildAt(i).findViewById(R.id.wbview));
            // Per page: loadData HTML cut at the first '#', else the loadDataWithBaseURL data,
            // else the last URL; each entry ends with a newline.
            shown.append(web.getLastLoadData() != null ? web.getLastLoadData().data.split("#")[0]
                    : web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data : web.getLastLoadedUrl()).append('\n');
        }
        return shown.toString();
    }

    @Test
    public void photoSearchShowsScoredAnswersKeepsRecordAndFavourite() throws Exception {
        // The two-line rectangle question matches two questions, so the pager holds those two
        // pages plus a third that loads a URL built from the question text.
        ViewPager pages = search(picture("一个长方形长8厘米，宽5厘米，", "它的周长是多少厘米？"));
        ActivityPzResult screen = (ActivityPzResult) pages.getContext();
        // Two questions match, the full one first, then comes the afanti page.
        assertEquals(3, pages.getAdapter().getCount());
        // The matching list has one row per page, and txt_ppd shows the score of the selected
        // page, first 100.00%, then 61.54% after row 1 is clicked.
        assertEquals(3, screen.myMatchingRv.getAdapter().getItemCount());
        assertEquals("匹配度:100.00%", text(screen, R.id.txt_ppd));
        String shown = shown(pages);
        assertTrue(shown, shown.contains("它的周长是多少厘米？</div>") && shown.contains("它的面积是多少平方厘米？</div>") && shown.contains("长方形的周长</div>"));
        assertTrue(shown, shown.contains("https://se.afanti100.com/image_search/question?q=%E4%B8%80"));
        click(screen.myMatchingRv.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("匹配度:61.54%", text(screen, R.id.txt_ppd));

        // The search keeps a QuestionSearchBean whose picture file must be non-empty; my_sc_iv
        // toggles a favourite, adding one SouTiShoucnagBean and then removing it.
        QuestionSearchBean record = LitePal.findAll(QuestionSearchBean.class).get(0);
        assertTrue(new File(record.getZpPath()).length() > 0);
        click(screen, R.id.my_sc_iv);
        assertEquals(1, LitePal.findAll(SouTiShoucnagBean.class).size());
        click(screen, R.id.my_sc_iv);
        assertEquals(0, LitePal.findAll(SouTiShoucnagBean.class).size());
    }

    @Test
    public void searchAgainWithAnotherPicture() throws Exception {
        // The new picture must replace the adapter, compared by identity, with a two-page answer,
        // and add a second QuestionSearchBean.
        ViewPager pages = search(picture("小明有12个苹果，吃了5个，还剩几个？"));
        ActivityPzResult screen = (ActivityPzResult) pages.getContext();
        Object before = pages.getAdapter();
        // begin_next opens a dialog whose album button starts the album pick that pickAndCrop
        // answers on this same screen.
        click(screen, R.id.begin_next);
        ShadowDialog.getLatestDialog().findViewById(R.id.my_album_btn_iv).performClick();
        pickAndCrop(screen, picture("“床前明月光”的下一句是什么？"));
        waitFor(() -> pages.getAdapter() != before);
        assertEquals(2, pages.getAdapter().getCount());
        assertTrue(shown(pages).contains("疑是地上霜"));
        assertEquals(2, LitePal.findAll(QuestionSearchBean.class).size());
    }

    @Test
    public void answerPagesGiveWayToFewerNewOnes() throws Exception {
        // setNewData gives a single page to an adapter that held three; after idling, the pager
        // must hold only that view, so the old pages were removed.
        ViewPager pages = search(picture("一个长方形长8厘米，宽5厘米，", "它的周长是多少厘米？"));
        View page = new View(pages.getContext());
        ((AnswerPageViewAdapter) pages.getAdapter()).setNewData(Arrays.asList(page));
        shadowOf(getMainLooper()).idle();
        assertEquals(1, pages.getChildCount());
        assertSame(page, pages.getChildAt(0));
    }
}
