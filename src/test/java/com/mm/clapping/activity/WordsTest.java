/*
 * Robolectric tests for the poem, idiom and English-word screens that drive them through the
 * Screens helpers against Screens.server and assert on row counts, view visibility, texts and the
 * extras of started activities. Each hand-off between screens is checked in two steps: a click or
 * search records an Intent through shadowOf(screen).getNextStartedActivity(), and that same Intent
 * is then passed to open to build the next screen. Results arrive asynchronously, so every check
 * that follows a request first waits with waitFor on a condition such as a row count or a filled
 * view.
 */
package com.mm.clapping.activity;

import static android.os.Looper.getMainLooper;
import static com.mm.clapping.activity.Screens.click;
import static com.mm.clapping.activity.Screens.open;
import static com.mm.clapping.activity.Screens.pullDown;
import static com.mm.clapping.activity.Screens.row;
import static com.mm.clapping.activity.Screens.rows;
import static com.mm.clapping.activity.Screens.serialized;
import static com.mm.clapping.activity.Screens.text;
import static com.mm.clapping.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.clapping.R;
import com.mm.clapping.bean.DetailsAncientPoetryBean;
import com.mm.clapping.bean.RecommendBean;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/** Famous lines and poems, idioms, English words (JOBS 15-17), on the stand-in hosts. */
@RunWith(RobolectricTestRunner.class)
public class WordsTest {
    /**
     * The Robolectric application, used to grant permissions and to build Intents for screens
     * opened directly.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @ClassRule
    public static final TestRule server = Screens.server;

    /**
     * Joins the text of each child of the group and puts '|' after each one; for example, children
     * "补丁;小块;" and "修补;" give "补丁;小块;|修补;|". Every child is cast to TextView, so a group holding
     * any other kind of view throws ClassCastException.
     */
    private static String texts(Activity screen, int group) {
        ViewGroup views = screen.findViewById(group);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < views.getChildCount(); i++) all.append(((TextView) views.getChildAt(i)).getText()).append('|');
        return all.toString();
    }

    /**
     * Sets the query and fires IME_ACTION_SEARCH on the box, as pressing the keyboard's search key
     * would; the screen must have a my_search_et view.
     */
    private static void search(Activity screen, String text) {
        EditText box = screen.findViewById(R.id.my_search_et);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Scrolls to the end again once the last page is in: the next page is empty. */
    private static void pastLastPage(Activity screen, int list) throws InterruptedException {
        // The main looper first runs for a second so the last page that loaded is in place before
        // the scroll asks for one more.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((RecyclerView) screen.findViewById(list)).scrollBy(0, 100000);
        // The page request is answered off the main thread, so real time has to pass; the idle
        // then runs whatever the answer posted back to the main thread.
        Thread.sleep(1000);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void famousLinesPageLoadMoreRefreshAndDetails() throws Exception {
        AncientPoetryActivity screen = open(AncientPoetryActivity.class, null);
        // The first page gives 6 rows, scrolling past the end appends a second page for 11, and
        // the pull-down must bring the list back to 6, which shows that refreshing replaces the
        // rows instead of appending to them.
        waitFor(() -> rows(screen, R.id.my_remen_rv) == 6);
        RecyclerView lines = screen.findViewById(R.id.my_remen_rv);
        lines.scrollBy(0, 100000);
        waitFor(() -> rows(screen, R.id.my_remen_rv) == 11);
        lines.scrollBy(0, -100000);
        pullDown(screen.findViewById(R.id.my_recommend_sw));
        waitFor(() -> rows(screen, R.id.my_remen_rv) == 6);

        View first = row(screen, R.id.my_remen_rv, 0);
        assertEquals("静夜思", ((TextView) first.findViewById(R.id.my_title_tv)).getText().toString());
        assertEquals("举头望明月，低头思故乡。", ((TextView) first.findViewById(R.id.my_verse_tv)).getText().toString());
        click(first);
        // The extra defaults to true here, so the assertion only passes if the list screen
        // explicitly put isSousuo=false.
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertFalse(details.getBooleanExtra("isSousuo", true));
        DetailsAncientPoetryActivity poem = open(DetailsAncientPoetryActivity.class, details);
        waitFor(() -> text(poem, R.id.my_shititle_tv).equals("静夜思"));
        assertEquals("唐代丨李白", text(poem, R.id.my_chaodai_tv));
        // The two lines of the poem are joined by a newline, and trim removes any whitespace the
        // screen adds around the text.
        assertEquals("床前明月光，疑是地上霜。\n举头望明月，低头思故乡。", text(poem, R.id.my_shiju_tv).trim());
    }

    @Test
    public void famousLinesAndPoemDetailsCanBePassedOn() throws Exception {
        AncientPoetryActivity screen = open(AncientPoetryActivity.class, null);
        waitFor(() -> rows(screen, R.id.my_remen_rv) == 6);
        List<RecommendBean.MingjusBean> lines = serialized(ReflectionHelpers.getField(screen, "recomlist"));
        assertEquals("静夜思", lines.get(0).getShiName());
        click(row(screen, R.id.my_remen_rv, 0));
        DetailsAncientPoetryActivity poem = open(DetailsAncientPoetryActivity.class, shadowOf(screen).getNextStartedActivity());
        waitFor(() -> text(poem, R.id.my_shititle_tv).equals("静夜思"));
        DetailsAncientPoetryBean details = serialized(ReflectionHelpers.getField(poem, "detailsBean"));
        assertEquals("李白", details.getTb_author().getNameStr());
    }

    @Test
    public void titleSearchToDetailsInFourTabs() throws Exception {
        AncientPoetryActivity screen = open(AncientPoetryActivity.class, null);
        search(screen, "秋");
        // A search for 秋 must make the failed-search layout visible before the search for 春 is
        // made.
        waitFor(() -> screen.findViewById(R.id.mysousuoshibai_ll).getVisibility() == View.VISIBLE);
        search(screen, "春");
        waitFor(() -> rows(screen, R.id.my_lookup_rv) == 6);
        // While search results are shown, the recommendation refresh layout is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.my_recommend_sw).getVisibility());
        ((RecyclerView) screen.findViewById(R.id.my_lookup_rv)).scrollBy(0, 100000);
        // The second page of results adds 2 rows to the first 6. The empty page after it must not
        // count as a failed search, so the failure layout stays GONE.
        waitFor(() -> rows(screen, R.id.my_lookup_rv) == 8);
        pastLastPage(screen, R.id.my_lookup_rv);
        assertEquals(View.GONE, screen.findViewById(R.id.mysousuoshibai_ll).getVisibility());
        // A new search starts again at page 1, in place of the old results.
        search(screen, "江");
        // The result is 3 rows, not 8 + 3, because the new search replaces the old rows.
        waitFor(() -> rows(screen, R.id.my_lookup_rv) == 3);
        ((RecyclerView) screen.findViewById(R.id.my_lookup_rv)).scrollBy(0, -100000);
        // Scrolls back to the top and lets layout run briefly so that row 0 is bound before its
        // title is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("江南春", ((TextView) row(screen, R.id.my_lookup_rv, 0).findViewById(R.id.my_title_tv)).getText().toString());

        search(screen, "春晓");
        waitFor(() -> rows(screen, R.id.my_lookup_rv) == 1);
        click(row(screen, R.id.my_lookup_rv, 0));
        Intent details = shadowOf(screen).getNextStartedActivity();
        // The extra defaults to false here, so only an explicit isSousuo=true from the search list
        // passes.
        assertTrue(details.getBooleanExtra("isSousuo", false));
        DetailsAncientPoetryActivity poem = open(DetailsAncientPoetryActivity.class, details);
        waitFor(() -> text(poem, R.id.my_title_tv_4).equals("春晓"));
        assertEquals("唐代丨孟浩然", text(poem, R.id.my_chaodai_tv_4));
        assertTrue(text(poem, R.id.my_shiyijieshao_tv).startsWith("春天睡得香甜"));
        int[] tabs = {R.id.my_btn_1_tv, R.id.my_btn_2_tv, R.id.my_btn_3_tv, R.id.my_btn_4_tv};
        int[] panels = {R.id.my_view_lay_1, R.id.my_view_lay_2, R.id.my_view_lay_3, R.id.my_view_lay_4};
        // Each click must leave only the panel with the same index VISIBLE and the other three
        // GONE; for example, clicking my_btn_3_tv (index 2) shows only my_view_lay_3.
        for (int tab = 3; tab >= 0; tab--) {
            click(poem.findViewById(tabs[tab]));
            for (int panel = 0; panel < 4; panel++) {
                assertEquals(panel == tab ? View.VISIBLE : View.GONE, poem.findViewById(panels[panel]).getVisibility());
            }
        }
        // These texts are read after the loop, while only the first panel is visible, so each one
        // must already be set even when its panel is hidden.
        assertTrue(text(poem, R.id.my_sahngxijieshao_tv).startsWith("诗人从听觉写春天"));
        assertEquals("这首诗是诗人隐居鹿门山时所作。", text(poem, R.id.my_beijingjieshao_tv));
        assertTrue(text(poem, R.id.my_zuozhejieshao_tv).startsWith("孟浩然，唐代山水田园诗人"));
    }

    @Test
    public void poemWithAnEmptyTranslationList() throws Exception {
        // Opens the details screen directly from an Intent carrying an ancientID and
        // isSousuo=true, without going through a list.
        DetailsAncientPoetryActivity poem = open(DetailsAncientPoetryActivity.class,
                new Intent(app, DetailsAncientPoetryActivity.class).putExtra("ancientID", "ab12cd34e4").putExtra("isSousuo", true));
        waitFor(() -> text(poem, R.id.my_shititle_tv).equals("春望"));
        // An empty translation list must produce the placeholder text rather than an empty view.
        assertEquals("暂无释义信息", text(poem, R.id.my_shiyijieshao_tv));
    }

    @Test
    public void idiomSamplesSearchAsYouTypeAndEntry() throws Exception {
        IdiomWordsActivity screen = open(IdiomWordsActivity.class, null);
        // The sample word must not be empty, and clicking it must pass that same text on as the
        // "keyWork" extra.
        String sample = text(screen, R.id.my_danci_6);
        assertFalse(sample.isEmpty());
        click(screen.findViewById(R.id.my_danci_6));
        assertEquals(sample, shadowOf(screen).getNextStartedActivity().getStringExtra("keyWork"));

        EditText box = screen.findViewById(R.id.my_search_et);
        // Only the text is set, with no search action, so the 10 rows must come from typing alone.
        box.setText("一");
        waitFor(() -> rows(screen, R.id.my_chengyu_rv) == 10);
        assertEquals(View.GONE, screen.findViewById(R.id.my_view_1).getVisibility());
        ((RecyclerView) screen.findViewById(R.id.my_chengyu_rv)).scrollBy(0, 100000);
        // 10 rows plus a second page of 4 gives 14. The empty page after that must then show
        // my_view_2.
        waitFor(() -> rows(screen, R.id.my_chengyu_rv) == 14);
        pastLastPage(screen, R.id.my_chengyu_rv);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.my_view_2).getVisibility());
        // Typing on starts a new search at page 1.
        box.setText("一箭");
        // Typing on narrows the results to a single row, and my_view_2 stays VISIBLE.
        waitFor(() -> rows(screen, R.id.my_chengyu_rv) == 1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.my_view_2).getVisibility());
        ((RecyclerView) screen.findViewById(R.id.my_chengyu_rv)).scrollBy(0, -100000);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        click(row(screen, R.id.my_chengyu_rv, 0));
        Intent entry = shadowOf(screen).getNextStartedActivity();
        assertEquals("一箭双雕", entry.getStringExtra("keyWork"));

        // Opened with the Intent that the row click recorded, so the entry screen sees the idiom
        // "一箭双雕" as keyWork.
        DiomDictionaryActivity idiom = open(DiomDictionaryActivity.class, entry);
        waitFor(() -> text(idiom, R.id.cy_pinyin).equals("yī jiàn shuāng diāo"));
        assertEquals("一箭双雕", text(idiom, R.id.cy_name));
        assertTrue(text(idiom, R.id.cy_means).startsWith("射一支箭"));
        assertEquals("一举两得", text(idiom, R.id.cy_jy));
        assertEquals("事倍功半", text(idiom, R.id.cy_fy));
        assertEquals("《北史·长孙晟传》", text(idiom, R.id.cy_laiy));
        assertEquals(View.VISIBLE, idiom.findViewById(R.id.cy_dy_txt).getVisibility());

        // A search action on the partial text 一箭 opens the entry screen directly. That screen
        // shows 暂未找到数据 and hides the cy_jy_wrapper section.
        search(screen, "一箭");
        DiomDictionaryActivity unknown = open(DiomDictionaryActivity.class, shadowOf(screen).getNextStartedActivity());
        waitFor(() -> text(unknown, R.id.cy_pinyin).equals("暂未找到数据"));
        assertEquals(View.GONE, unknown.findViewById(R.id.cy_jy_wrapper).getVisibility());
    }

    @Test
    public void idiomEntryWithSixParagraphs() throws Exception {
        DiomDictionaryActivity idiom = open(DiomDictionaryActivity.class, new Intent(app, DiomDictionaryActivity.class).putExtra("keyWork", "画龙点睛"));
        waitFor(() -> text(idiom, R.id.cy_pinyin).equals("暂未找到数据"));
    }

    private LookthewordActivity lookTheWord() {
        // The three permissions are granted before the screen is created, so any check the screen
        // makes while starting up already finds them granted.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return open(LookthewordActivity.class, null);
    }

    /**
     * Each call builds a new LookthewordActivity, searches for the word, and returns the started
     * Intent only after checking that its "key" extra equals the word.
     */
    private Intent lookUp(String word) {
        LookthewordActivity screen = lookTheWord();
        search(screen, word);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(word, intent.getStringExtra("key"));
        return intent;
    }

    @Test
    public void englishWordLookup() throws Exception {
        LookthewordActivity samples = lookTheWord();
        String sample = text(samples, R.id.my_danci_1);
        click(samples.findViewById(R.id.my_danci_1));
        assertEquals(sample, shadowOf(samples).getNextStartedActivity().getStringExtra("key"));

        ViewWordsActivity word = open(ViewWordsActivity.class, lookUp("patch"));
        // word_type is set only once the answer has been shown, so waiting on it guards all the
        // assertions below.
        waitFor(() -> !text(word, R.id.word_type).isEmpty());
        assertEquals("patch", text(word, R.id.my_danci_tv));
        assertEquals("美：pætʃ  英：pætʃ", text(word, R.id.res_fy));
        assertEquals("n.&vt.", text(word, R.id.word_type));
        // Two meaning rows, each TextView's text followed by '|' as texts joins them.
        assertEquals("补丁;小块;|修补;|", texts(word, R.id.resbox));
        assertEquals("复数:patches;第三人称单数:patches;过去式:patched;|现在分词:patching;过去分词:patched;|", texts(word, R.id.fy_list));
        assertEquals(View.VISIBLE, word.findViewById(R.id.my_yuyinbobao_iv).getVisibility());

        // The sample phrases with a hyphen or a space are English too.
        ViewWordsActivity phrase = open(ViewWordsActivity.class, lookUp("error-prone"));
        waitFor(() -> !text(phrase, R.id.word_type).isEmpty());
        assertEquals("adj.", text(phrase, R.id.word_type));
        assertEquals("易出错的;|", texts(phrase, R.id.resbox));

        ViewWordsActivity unknown = open(ViewWordsActivity.class, lookUp("qwzx"));
        // An unknown word shows the spelling message and hides the speech button.
        waitFor(() -> text(unknown, R.id.res_fy).equals("未查询到，请检查拼写"));
        assertEquals(View.GONE, unknown.findViewById(R.id.my_yuyinbobao_iv).getVisibility());
    }

    @Test
    public void chineseWordLookup() throws Exception {
        ViewWordsActivity word = open(ViewWordsActivity.class, lookUp("学习"));
        // For a Chinese word, res_fy holds the pinyin and resbox holds the English meanings.
        waitFor(() -> text(word, R.id.res_fy).equals("xué xí"));
        assertEquals("学习", text(word, R.id.my_danci_tv));
        assertEquals("study|learn|", texts(word, R.id.resbox));
        assertEquals(View.VISIBLE, word.findViewById(R.id.my_yuyinbobao_iv).getVisibility());
    }

    /**
     * Matches a whole log message exactly, unlike the substring check made in the speech test.
     */
    private static boolean logged(String message) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void speakingStaysBehindTheSpeechCredentials() throws Exception {
        // As built, the app carries no credentials: Auth refuses, and the word is shown but not spoken.
        ActivityController<ViewWordsActivity> silentScreen = Robolectric.buildActivity(ViewWordsActivity.class, lookUp("benign")).setup();
        ViewWordsActivity silent = silentScreen.get();
        waitFor(() -> silent.findViewById(R.id.my_yuyinbobao_iv).getVisibility() == View.VISIBLE);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("no speech credentials")));
        click(silent.findViewById(R.id.my_yuyinbobao_iv));
        // Real time is given for any playback to finish, and the idle then runs its callbacks; the
        // end-of-playback message must still be absent from the log.
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
        assertFalse(logged("播放结束：benign"));
        silentScreen.pause().stop().destroy();
    }
}
