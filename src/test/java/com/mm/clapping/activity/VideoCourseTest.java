/*
 * Tests the grade-3 maths video list and the video detail screen against the server from
 * Screens.server. The list is tested for first page, load-more, a refresh racing a load-more, and
 * a failed load-more retried; the detail screen for playback, favourites and full screen. open
 * starts the list as its tile does and waits for the first 10 rows. answered waits on the OkHttp
 * dispatcher without running the main looper, so two answers can be queued before either reaches
 * the screen. Favourites are checked in LitePal's Video_sc_Bean table.
 */
package com.mm.clapping.activity;

import static android.os.Looper.getMainLooper;
import static com.mm.clapping.activity.Screens.click;
import static com.mm.clapping.activity.Screens.pullDown;
import static com.mm.clapping.activity.Screens.text;
import static com.mm.clapping.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.VideoView;

import com.mm.clapping.R;
import com.mm.clapping.bean.VideoExplainBean;
import com.mm.clapping.bean.Video_sc_Bean;
import com.mm.clapping.http.MyNetUtilsFz;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import okhttp3.OkHttpClient;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class VideoCourseTest {

    @ClassRule
    public static final TestRule server = Screens.server;

    /** The grade-3 maths tile, as Category_Two_Fr.gotoVideo opens it. */
    private VideoCourse_Ac open() throws InterruptedException {
        // Both extras carry the tile label; the first page brings 10 rows, which open waits for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCourse_Ac.class)
                .putExtra("mykey", "三年级数学").putExtra("kemu", "三年级数学");
        VideoCourse_Ac course = Robolectric.buildActivity(VideoCourse_Ac.class, intent).setup().get();
        waitFor(() -> course.myListRv.getAdapter().getItemCount() == 10);
        return course;
    }

    @Test
    public void listLoadsMoreThenAVideoPlaysAndIsKept() throws InterruptedException {
        VideoCourse_Ac course = open();
        assertEquals("三年级数学", course.myTitleTv.getText().toString());
        // Scrolling far past the end triggers load-more, and the second page brings the count to
        // 12; scrolling back and idling gives row 0 a view holder.
        course.myListRv.scrollBy(0, 100000);
        waitFor(() -> course.myListRv.getAdapter().getItemCount() == 12);
        course.myListRv.scrollToPosition(0);
        shadowOf(getMainLooper()).idle();
        View row = course.myListRv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("认识分数", text(row, R.id.my_title_tv));
        assertEquals("王老师", text(row, R.id.my_name_tv));
        assertEquals("数学", text(row, R.id.my_daibiao_1));

        // The start may come only after an answer, so waitFor polls for it, carrying the intent
        // out of the lambda in a one-slot array.
        row.performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(course).getNextStartedActivity()) != null);
        Intent play = started[0];
        assertEquals(VideoDetailActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("认识分数", play.getStringExtra("title"));
        assertEquals("数学", play.getStringExtra("kemu"));
        assertEquals("https://haokan.baidu.com/video/1001.mp4", play.getStringExtra("path"));

        // The detail screen sets the URL from "path" on its VideoView and starts it; the title
        // extra goes to myBtTv.
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, play).setup().get();
        VideoView video = detail.findViewById(R.id.bd_video);
        assertEquals("https://haokan.baidu.com/video/1001.mp4", shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
        assertEquals("认识分数", detail.myBtTv.getText().toString());

        // my_sc_iv toggles: the first click saves one Video_sc_Bean holding the row's title, name
        // text and poster URL, the second deletes it.
        click(detail.my_sc_iv);
        List<Video_sc_Bean> kept = LitePal.findAll(Video_sc_Bean.class);
        assertEquals(1, kept.size());
        assertEquals("认识分数", kept.get(0).getTitle());
        assertEquals("王老师", kept.get(0).getXiaozi());
        assertEquals("https://haokan.baidu.com/poster/1001.jpg", kept.get(0).getDyz());
        click(detail.my_sc_iv);
        assertTrue(LitePal.findAll(Video_sc_Bean.class).isEmpty());
    }

    /**
     * Runs start, then waits (the main looper kept still) until its answer is queued for the screen:
     * the client ends a call only once its callback has posted the answer.
     */
    private static void answered(Runnable start) throws InterruptedException {
        // mOkHttpClient is read by reflection so its dispatcher can be watched; a running call
        // counts until its callback returns.
        OkHttpClient client = ReflectionHelpers.getField(MyNetUtilsFz.getInstance(), "mOkHttpClient");
        start.run();
        // Same 20 s limit as waitFor, but with sleeps only, so the answer stays queued on the main
        // looper.
        long deadline = System.currentTimeMillis() + 20000;
        while (client.dispatcher().runningCallsCount() > 0) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
    }

    @Test
    public void refreshAndLoadMoreAnsweredTogetherShowBothPages() throws InterruptedException {
        VideoCourse_Ac course = open();
        // Both answers are queued before the looper runs; 12 rows means refresh's first page and
        // load-more's second page both stayed, neither replacing the other.
        answered(() -> pullDown(course.myShuaxinRl));
        answered(() -> course.myListRv.scrollBy(0, 100000));
        shadowOf(getMainLooper()).idle();
        assertEquals(12, course.myListRv.getAdapter().getItemCount());
    }

    @Test
    public void videoListCanBePassedOn() throws Exception {
        // The screen's list, written out and read back, must keep its titles, as it must when
        // passed in a Serializable extra.
        List<VideoExplainBean.DataBean.ListBean> videos = Screens.serialized(ReflectionHelpers.getField(open(), "videoExplainBeans"));
        assertEquals("认识分数", videos.get(0).getTitle());
    }

    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() throws Exception {
        VideoCourse_Ac course = open();
        // With the server stopped, load-more fails; the property must be unset, so no other server
        // still answers.
        StandInServer.stop();
        assertNull("the stand-in was started in another sandbox", System.getProperty("standin.running"));
        try {
            course.myListRv.scrollBy(0, 100000);
            waitFor(() -> "请求失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restarted in finally so later tests have a server even if the wait times out.
            StandInServer.start();
        }
        // closeLoadView resets the footer; a small scroll up then down again triggers a new
        // load-more, which must ask for the page that failed, ending at exactly 12.
        course.myShuaxinRl.closeLoadView();
        course.myListRv.scrollBy(0, -50);
        course.myListRv.scrollBy(0, 100000);
        waitFor(() -> course.myListRv.getAdapter().getItemCount() == 12);
    }

    @Test
    public void savedVideoIsDeletedAndFullScreenGoesBackToPortrait() {
        // A saved favourite as VideoCollection_Ac passes it: isshouc "1" and scid from setMyzwid,
        // so the first my_sc_iv click deletes the saved record.
        Video_sc_Bean saved = new Video_sc_Bean();
        saved.setTitle("认识分数");
        saved.setPath("https://haokan.baidu.com/video/1001.mp4");
        saved.setMyzwid();
        saved.save();
        // As VideoCollection_Ac opens a saved video.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra("title", saved.getTitle()).putExtra("path", saved.getPath())
                .putExtra("isshouc", "1").putExtra("scid", saved.getMyzwid());
        ActivityController<VideoDetailActivity> controller = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
        VideoDetailActivity detail = controller.get();
        click(detail.my_sc_iv);
        assertTrue(LitePal.findAll(Video_sc_Bean.class).isEmpty());

        // bd_full requests landscape; setting the qualifier and running configurationChange
        // delivers it, and the top bar is then hidden.
        detail.findViewById(R.id.bd_full).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(View.GONE, detail.my_bar_rl.getVisibility());
        // Back in landscape returns to portrait instead of finishing, and the player view vv is
        // still present.
        detail.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, detail.getRequestedOrientation());
        assertFalse(detail.isFinishing());
        assertNotNull(detail.findViewById(R.id.vv));
    }
}
