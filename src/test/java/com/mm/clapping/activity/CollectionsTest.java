/*
 * Robolectric tests for the favourites hub, the saved-question list and the search record list,
 * each seeded with LitePal rows before its screen opens. The static Screens helpers open screens,
 * click views, read list rows and take the next started activity, while the class rule shares
 * Screens.server across the tests. answers opens the result screen and waits for its pages, so
 * both search tests can count them after reopening a saved or recorded search.
 */
package com.mm.clapping.activity;

import static com.mm.clapping.activity.Screens.click;
import static com.mm.clapping.activity.Screens.next;
import static com.mm.clapping.activity.Screens.open;
import static com.mm.clapping.activity.Screens.picture;
import static com.mm.clapping.activity.Screens.row;
import static com.mm.clapping.activity.Screens.search;
import static com.mm.clapping.activity.Screens.text;
import static com.mm.clapping.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.mm.clapping.R;
import com.mm.clapping.bean.QuestionSearchBean;
import com.mm.clapping.bean.SouTiShoucnagBean;
import com.mm.clapping.bean.Video_sc_Bean;
import com.mm.clapping.bean.YingYUZuoWenSchouCang;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the search pictures carry their words in pixels
public class CollectionsTest {
    private static final String QUESTION = "小明有12个苹果，吃了5个，还剩几个？";

    @ClassRule
    public static final TestRule server = Screens.server;

    /** The answer pages of the result screen opened with intent, once they are shown. */
    private static ViewPager answers(Intent intent) throws Exception {
        // The pager's adapter is set later than setup, so this waits for it before pages are
        // counted.
        ViewPager pages = open(ActivityPzResult.class, intent).findViewById(R.id.view_pager);
        waitFor(() -> pages.getAdapter() != null);
        return pages;
    }

    private static Video_sc_Bean video(String title) throws InterruptedException {
        Video_sc_Bean bean = new Video_sc_Bean();
        bean.setTitle(title);
        bean.setPath("https://haokan.baidu.com/video/" + title + ".mp4");
        // Ids come from the clock, so saves in the same millisecond would share one; the sleep
        // keeps them apart.
        bean.setMyzwid();
        bean.save();
        Thread.sleep(2); // myzwid is the time in ms
        return bean;
    }

    private static SouTiShoucnagBean question(File picture) throws InterruptedException {
        SouTiShoucnagBean bean = new SouTiShoucnagBean();
        bean.setStPath(picture.getPath());
        bean.setMsoutiid();
        bean.save();
        Thread.sleep(2); // msoutiid is the time in ms
        return bean;
    }

    @Test
    public void hubCountsEachKindOpensItsListAndRecountsAfterVideosAreDeleted() throws Exception {
        // Two videos, one question and one English essay give the counts 2, 1, 1 and 0 on the hub.
        video("认识分数");
        Video_sc_Bean second = video("长方形的周长");
        question(picture(QUESTION));
        new YingYUZuoWenSchouCang().save();
        // As the profile tab's my_scjl_ll starts it.
        ActivityController<CollectRecords_Ac> controller = Robolectric.buildActivity(CollectRecords_Ac.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectRecords_Ac.class)).setup();
        CollectRecords_Ac hub = controller.get();
        assertEquals("视频收藏（2）", hub.myTv1.getText().toString());
        assertEquals("搜题收藏（1）", hub.myTv2.getText().toString());
        assertEquals("英语作文收藏（1）", hub.myTv3.getText().toString());
        assertEquals("作文收藏（0）", hub.myTv4.getText().toString());
        // Rows are clicked from the fourth to the first, each paired with the list screen it must
        // start; opened ends holding the VideoCollection_Ac intent used next.
        int[] rows = {R.id.my_sc_rl_4, R.id.my_sc_rl_3, R.id.my_sc_rl_2, R.id.my_sc_rl_1};
        Class<?>[] lists = {CompositionCollection_Ac.class, EnglishCollection_Ac.class, SearchQuestions_Ac.class, VideoCollection_Ac.class};
        Intent opened = null;
        for (int i = 0; i < rows.length; i++) {
            click(hub, rows[i]);
            opened = next(hub, lists[i]);
        }

        VideoCollection_Ac videos = open(VideoCollection_Ac.class, opened);
        assertEquals("视频收藏（2）", videos.myTitleTv.getText().toString());
        // Row 1 holds the second video saved.
        View shown = row(videos, R.id.my_sc_list, 1);
        assertEquals("长方形的周长", text(shown, R.id.my_title_tv));
        shown.performClick();
        Intent play = next(videos, VideoDetailActivity.class);
        assertEquals(second.getPath(), play.getStringExtra("path"));
        // The play intent marks the video as saved with isshouc "1" and passes its myzwid as scid.
        assertEquals("1", play.getStringExtra("isshouc"));
        assertEquals(second.getMyzwid(), play.getStringExtra("scid"));

        // my_sc_iv deletes every video favourite at once, so the title drops to 0, the empty view
        // shows and the list hides.
        click(videos, R.id.my_sc_iv);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(LitePal.findAll(Video_sc_Bean.class).isEmpty());
        assertEquals("视频收藏（0）", videos.myTitleTv.getText().toString());
        assertEquals(View.VISIBLE, videos.myWsjLl.getVisibility());
        assertEquals(View.GONE, videos.myScList.getVisibility());
        // Taking the hub through stop and restart back to resume makes it recount, so its video
        // count now reads 0.
        controller.pause().stop().restart().start().resume();
        assertEquals("视频收藏（0）", hub.myTv1.getText().toString());
    }

    @Test
    public void savedQuestionReopensItsSearchAsAFavouriteAndAllAreDeleted() throws Exception {
        SouTiShoucnagBean kept = question(picture("“床前明月光”的下一句是什么？"));
        SouTiShoucnagBean saved = question(picture(QUESTION));
        SearchQuestions_Ac list = open(SearchQuestions_Ac.class, null);
        assertEquals("搜题收藏（2）", list.myTitleTv.getText().toString());
        // The date row starts with the saved id read as milliseconds, formatted as year年month月day日
        // plus two spaces, then a 周 weekday.
        String day = new SimpleDateFormat("yyyy年MM月dd日  ").format(new Date(Long.parseLong(saved.getMsoutiid())));
        assertTrue(text(row(list, R.id.my_sc_list, 1), R.id.my_riqi_tv).startsWith(day + "周"));
        // Row 1 is the favourite in saved; the reopened search gets its picture path as imgfile.
        row(list, R.id.my_sc_list, 1).performClick();
        Intent reopen = next(list, ActivityPzResult.class);
        assertEquals(saved.getStPath(), reopen.getStringExtra("imgfile"));

        ViewPager pages = answers(reopen);
        // The reopened search shows two answer pages.
        assertEquals(2, pages.getAdapter().getCount());
        // The star shows it saved: one click takes this favourite out.
        click((Activity) pages.getContext(), R.id.my_sc_iv);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        List<SouTiShoucnagBean> left = LitePal.findAll(SouTiShoucnagBean.class);
        assertEquals(1, left.size());
        // Only the other favourite, kept, is left.
        assertEquals(kept.getMsoutiid(), left.get(0).getMsoutiid());

        // The list's my_sc_iv then clears the remaining favourite, showing 0 and the empty view.
        click(list, R.id.my_sc_iv);
        assertTrue(LitePal.findAll(SouTiShoucnagBean.class).isEmpty());
        assertEquals("搜题收藏（0）", list.myTitleTv.getText().toString());
        assertEquals(View.VISIBLE, list.myWsjLl.getVisibility());
    }

    @Test
    public void searchRecordReopensTheSearchOrSaysTheFileIsDamaged() throws Exception {
        // search records a photo search with types "1"; the extra row has types "0" and is left
        // out of the count of 1.
        search(picture(QUESTION));
        QuestionSearchBean other = new QuestionSearchBean();
        other.setTypes("0");
        other.save();
        // As the first tab's my_sousuojl_iv and the profile's my_stjl_ll start it.
        QuestionSearchRecord_Ac records = open(QuestionSearchRecord_Ac.class, null);
        assertEquals("搜题记录（1）", records.myTitleTv.getText().toString());
        QuestionSearchBean record = LitePal.where("types = ?", "1").find(QuestionSearchBean.class).get(0);
        View first = row(records, R.id.my_jl_rv, 0);
        // A value shaped year/month/day time splits on slash and space into four parts, read back
        // as the date row and the time row.
        String[] when = record.getMysearchdates().split("[/ ]");
        assertTrue(text(first, R.id.my_riqi_tv).startsWith(when[0] + "年" + when[1] + "月" + when[2] + "日  周"));
        assertEquals(when[3], text(first, R.id.my_shijian_tv));
        first.performClick();
        Intent reopen = next(records, ActivityPzResult.class);
        assertEquals(record.getZpPath(), reopen.getStringExtra("imgfile"));
        assertEquals(2, answers(reopen).getAdapter().getCount());

        // With the picture file gone, clicking the row shows 文件已损坏 and starts nothing.
        assertTrue(new File(record.getZpPath()).delete());
        click(row(records, R.id.my_jl_rv, 0));
        assertEquals("文件已损坏", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(records).getNextStartedActivity());
    }
}
