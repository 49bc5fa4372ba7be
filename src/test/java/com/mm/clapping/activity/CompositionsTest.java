/*
 * Drives the composition screens under Robolectric. Each test opens a screen from an explicit
 * Intent through the Screens helpers and waits for rows that load asynchronously. It then clicks
 * through to the next screen and checks the extras that screen receives. Favourites and own
 * compositions are checked both on screen and in the LitePal tables, so each test depends on the
 * database rows that the screens themselves write. Results from the composition editor reach the
 * list only through close, which hands them back with receiveResult.
 */
package com.mm.clapping.activity;

import static android.os.Looper.getMainLooper;
import static com.mm.clapping.activity.Screens.click;
import static com.mm.clapping.activity.Screens.next;
import static com.mm.clapping.activity.Screens.open;
import static com.mm.clapping.activity.Screens.passRewardGate;
import static com.mm.clapping.activity.Screens.row;
import static com.mm.clapping.activity.Screens.rows;
import static com.mm.clapping.activity.Screens.text;
import static com.mm.clapping.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.clapping.R;
import com.mm.clapping.bean.MyZuoWenBXBean;
import com.mm.clapping.bean.YingYUZuoWenSchouCang;
import com.mm.clapping.bean.ZuoWenShoucangBean;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompositionsTest {

    /**
     * The rule comes from Screens and is static, so it wraps the whole class once rather than each
     * test.
     */
    @ClassRule
    public static final TestRule server = Screens.server;

    /**
     * Builds an explicit Intent to a screen against the Robolectric application. Tests add extras
     * to it before opening.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * The first page of the theme list has 5 rows, and scrolling past the end brings the total to
     * 10. Picking the third theme, 人物, must hide the picker and replace the list with that theme's
     * single row rather than append to the 10 already shown.
     */
    @Test
    public void themeListLoadsMoreAndANewThemeStartsAtItsFirstPage() throws Exception {
        ThemeZuoWen_Ac theme = open(ThemeZuoWen_Ac.class, intent(ThemeZuoWen_Ac.class));
        waitFor(() -> rows(theme, R.id.my_zw_rv) == 5);
        assertEquals("春天来了", text(row(theme, R.id.my_zw_rv, 0), R.id.my_title_tv));
        ((RecyclerView) theme.findViewById(R.id.my_zw_rv)).scrollBy(0, 100_000);
        waitFor(() -> rows(theme, R.id.my_zw_rv) == 10);

        click(theme, R.id.my_title_tv);
        assertEquals(View.VISIBLE, theme.findViewById(R.id.my_ticai_rv).getVisibility());
        View person = row(theme, R.id.my_ticai_rv, 2);
        assertEquals("人物", text(person, R.id.my_title_tv));
        person.performClick();
        assertEquals(View.GONE, theme.findViewById(R.id.my_ticai_rv).getVisibility());
        // Waiting for exactly 1 row shows the list restarted at the new theme's first page.
        waitFor(() -> rows(theme, R.id.my_zw_rv) == 1);
        View teacher = row(theme, R.id.my_zw_rv, 0);
        assertEquals("我的语文老师", text(teacher, R.id.my_title_tv));
        // The word count appears as 37字 on the row but travels to the details screen as the bare
        // string 37 under myzishu.
        assertEquals("37字", text(teacher, R.id.my_zishu_tv));

        teacher.performClick();
        Intent details = next(theme, CompositionDetails_Ac.class);
        assertEquals("z110.shtml", details.getStringExtra("nrId"));
        assertEquals("37", details.getStringExtra("myzishu"));
    }

    /**
     * Each search is sent with the IME search action and followed by passRewardGate before results
     * load. 火星 finds nothing, which shows both as a toast and as the my_wushuju_rl placeholder.
     * The next search, for 春天, must hide the placeholder again and list 2 rows.
     */
    @Test
    public void searchShowsTheKeywordsCompositionsOrNoResult() throws Exception {
        Search_Ac search = open(Search_Ac.class, intent(Search_Ac.class));
        EditText key = search.findViewById(R.id.my_sskey_ed);
        key.setText("火星");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        passRewardGate();
        // Results arrive asynchronously, so the test waits for the toast instead of reading it at
        // once.
        waitFor(() -> "暂无结果".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, search.findViewById(R.id.my_wushuju_rl).getVisibility());

        key.setText("春天");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        passRewardGate();
        waitFor(() -> rows(search, R.id.my_list_rv) == 2);
        assertEquals(View.GONE, search.findViewById(R.id.my_wushuju_rl).getVisibility());
        View first = row(search, R.id.my_list_rv, 0);
        assertEquals("春天来了", text(first, R.id.my_title_tv));
        first.performClick();
        assertEquals("z101.shtml", next(search, CompositionDetails_Ac.class).getStringExtra("nrId"));
    }

    /**
     * Text size is checked in sp, as the pixel size divided by scaledDensity. One click on
     * my_jia_iv gives 14 and two on my_jian_iv then give 12, so each click moves by 1 sp from a
     * start of 13. The 0.01 tolerance absorbs float rounding. The favourite button toggles: the
     * first click stores one ZuoWenShoucangBean with the page id and title, and the second deletes
     * it, with the toast naming which happened.
     */
    @Test
    public void detailsShowTheCompositionResizeAndSaveAndRemoveTheFavourite() throws Exception {
        // This page's author line has no "|".
        CompositionDetails_Ac details = open(CompositionDetails_Ac.class, intent(CompositionDetails_Ac.class)
                .putExtra("nrId", "z114.shtml").putExtra("scsl", "88").putExtra("myzishu", "38")
                .putExtra("title", "校园里的桂花树").putExtra("content", "校园里有一棵桂花树"));
        // The title is filled in after the screen opens, so the test waits until it is non-empty.
        // The body then holds more than the content extra, so the full text was loaded rather than
        // copied from the Intent.
        waitFor(() -> details.myTitleTv.getText().length() > 0);
        assertEquals("校园里的桂花树", details.myTitleTv.getText().toString());
        assertTrue(details.myNeirongTv.getText().toString().startsWith("校园里有一棵桂花树，秋天开满了金黄的小花。"));
        // The scsl extra is shown unchanged as the favourite count.
        assertEquals("88", details.myScTv.getText().toString());

        click(details, R.id.my_jia_iv);
        assertEquals(14, details.myNeirongTv.getTextSize() / details.getResources().getDisplayMetrics().scaledDensity, 0.01);
        click(details, R.id.my_jian_iv);
        click(details, R.id.my_jian_iv);
        assertEquals(12, details.myNeirongTv.getTextSize() / details.getResources().getDisplayMetrics().scaledDensity, 0.01);

        click(details, R.id.my_sc_iv);
        List<ZuoWenShoucangBean> saved = LitePal.findAll(ZuoWenShoucangBean.class);
        assertEquals(1, saved.size());
        assertEquals("z114.shtml", saved.get(0).getZwid());
        assertEquals("校园里的桂花树", saved.get(0).getZwTitle());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        click(details, R.id.my_sc_iv);
        assertEquals(0, LitePal.findAll(ZuoWenShoucangBean.class).size());
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Stores a favourite row directly in LitePal, without going through the details screen.
     */
    private static void favourite(String id, String title) throws InterruptedException {
        ZuoWenShoucangBean bean = new ZuoWenShoucangBean();
        bean.setZwid(id);
        bean.setMzwid();
        bean.setZwTitle(title);
        // Sleeping after each save makes two favourites saved back to back get different mzwid
        // values.
        bean.save();
        Thread.sleep(2); // mzwid is the time in ms
    }

    /**
     * Row 1 is the second favourite saved, z102. Removing it from its details screen must delete
     * only that row. The collection's own my_sc_iv then removes what is left, and the header count
     * and the my_wsjLl empty view follow.
     */
    @Test
    public void favouritesListOpensAndDeletesAll() throws Exception {
        favourite("z101.shtml", "春天来了");
        favourite("z102.shtml", "我家的小猫");
        CompositionCollection_Ac collection = open(CompositionCollection_Ac.class, intent(CompositionCollection_Ac.class));
        assertEquals("作文收藏（2）", collection.myTitleTv.getText().toString());
        row(collection, R.id.my_sc_list, 1).performClick();
        Intent opened = next(collection, CompositionDetails_Ac.class);
        assertEquals("z102.shtml", opened.getStringExtra("nrId"));

        CompositionDetails_Ac details = open(CompositionDetails_Ac.class, opened);
        click(details, R.id.my_sc_iv);
        // Only z101 remains, so the details toggle deleted exactly the composition it showed.
        assertEquals(List.of("z101.shtml"), LitePal.findAll(ZuoWenShoucangBean.class).stream().map(ZuoWenShoucangBean::getZwid).toList());

        click(collection, R.id.my_sc_iv);
        assertEquals(0, LitePal.findAll(ZuoWenShoucangBean.class).size());
        assertEquals("作文收藏（0）", collection.myTitleTv.getText().toString());
        assertEquals(View.VISIBLE, collection.myWsjLl.getVisibility());
    }

    /** The editor the list started (for result 100). */
    private static WritingComposition_Ac editor(CompositionCreation_Ac list) {
        // The list must have started the editor for a result with request code 100. Peeking leaves
        // the start queued so that close can take it off later.
        ShadowActivity.IntentForResult started = shadowOf(list).peekNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        return open(WritingComposition_Ac.class, started.intent);
    }

    /** Clicks save or delete in the editor and hands its result back to the list. */
    private static void close(CompositionCreation_Ac list, WritingComposition_Ac writer, int button) {
        // The editor must be finishing before its result code is read.
        click(writer, button);
        assertTrue(writer.isFinishing());
        // getNextStartedActivityForResult takes the queued start off, so the next call to editor
        // sees only a new one. receiveResult uses the request intent to find code 100. No data
        // Intent is returned, only the result code.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, shadowOf(writer).getResultCode(), null);
        // Idling runs the list's response to the result before the caller's assertions.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Title of the top row in the own-compositions list.
     */
    private static String firstTitle(CompositionCreation_Ac list) {
        return text(row(list, R.id.my_list_rv, 0), R.id.my_title_tv);
    }

    /**
     * Saving with an empty title is refused with 请输入标题 and keeps the editor open. Opening the
     * saved row and saving again must update the same record: the table keeps one row with the
     * original myId. Deleting with my_sc_iv in the editor empties the table and brings the
     * placeholder back. Only creating a new composition goes through passRewardGate; opening a row
     * does not.
     */
    @Test
    public void myCompositionIsWrittenEditedInPlaceAndDeleted() throws Exception {
        CompositionCreation_Ac list = open(CompositionCreation_Ac.class, intent(CompositionCreation_Ac.class));
        assertEquals(View.VISIBLE, list.myWushujuRl.getVisibility());
        click(list, R.id.my_bxzw_iv);
        passRewardGate();
        WritingComposition_Ac writer = editor(list);
        click(writer, R.id.my_bc_tv);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertFalse(writer.isFinishing());
        writer.myTitleEd.setText("包饺子");
        writer.myNeirongEd.setText("今天我学会了包饺子。");
        close(list, writer, R.id.my_bc_tv);
        assertEquals(1, rows(list, R.id.my_list_rv));
        assertEquals("包饺子", firstTitle(list));
        String id = LitePal.findAll(MyZuoWenBXBean.class).get(0).getMyId();

        row(list, R.id.my_list_rv, 0).performClick();
        writer = editor(list);
        assertEquals("今天我学会了包饺子。", writer.myNeirongEd.getText().toString());
        writer.myTitleEd.setText("第一次包饺子");
        close(list, writer, R.id.my_bc_tv);
        List<MyZuoWenBXBean> saved = LitePal.findAll(MyZuoWenBXBean.class);
        assertEquals(1, saved.size());
        assertEquals(id, saved.get(0).getMyId());
        assertEquals("第一次包饺子", firstTitle(list));

        row(list, R.id.my_list_rv, 0).performClick();
        close(list, editor(list), R.id.my_sc_iv);
        assertEquals(0, LitePal.findAll(MyZuoWenBXBean.class).size());
        assertEquals(View.VISIBLE, list.myWushujuRl.getVisibility());
    }

    /**
     * Grade 3 travels as the int extra nianji. Each of the 3 rows shows the grade label in the
     * word-count slot and a date in my_sc_tv. The favourite saved from the details screen appears
     * in the English collection. Reopening it from there passes its id as the String 101, and the
     * same button then removes it from YingYUZuoWenSchouCang.
     */
    @Test
    public void englishCompositionsOfTheGradeOpenAndAreSavedAndRemoved() throws Exception {
        EnglishComposition english = open(EnglishComposition.class, intent(EnglishComposition.class).putExtra("nianji", 3));
        waitFor(() -> rows(english, R.id.my_list_rv) == 3);
        View family = row(english, R.id.my_list_rv, 0);
        assertEquals("My Family", text(family, R.id.my_title_tv));
        assertEquals("三年级英语作文", text(family, R.id.my_zishu_tv));
        assertEquals("2021-03-05", text(family, R.id.my_sc_tv));
        family.performClick();

        EnglishComposition_Xq details = open(EnglishComposition_Xq.class, next(english, EnglishComposition_Xq.class));
        waitFor(() -> text(details, R.id.my_title_tv).equals("My Family"));
        assertTrue(text(details, R.id.my_neirong_tv).startsWith("There are four people"));
        click(details, R.id.my_sc_iv);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        EnglishCollection_Ac collection = open(EnglishCollection_Ac.class, intent(EnglishCollection_Ac.class));
        assertEquals("英语作文收藏（1）", collection.myTitleTv.getText().toString());
        assertEquals("My Family", text(row(collection, R.id.my_sc_list, 0), R.id.my_title_tv));
        row(collection, R.id.my_sc_list, 0).performClick();
        Intent saved = next(collection, EnglishComposition_Xq.class);
        assertEquals("101", saved.getStringExtra("id"));
        EnglishComposition_Xq again = open(EnglishComposition_Xq.class, saved);
        click(again, R.id.my_sc_iv);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LitePal.findAll(YingYUZuoWenSchouCang.class).size());
    }
}
