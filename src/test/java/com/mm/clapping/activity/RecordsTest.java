/*
 * Covers the diary, countdown, date wheel, feedback and about screens under Robolectric. The diary
 * list starts its editor for a result. The test builds the editor from the captured intent and
 * hands RESULT_OK back, after which the list must show what the editor stored in LitePal. The
 * countdown list is checked only after its editor has been taken through pause, stop and destroy
 * and the looper idled. The date dialog and the wheel test both use LoopView.
 */
package com.mm.clapping.activity;

import static android.os.Looper.getMainLooper;
import static com.mm.clapping.activity.Screens.click;
import static com.mm.clapping.activity.Screens.passRewardGate;
import static com.mm.clapping.activity.Screens.row;
import static com.mm.clapping.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mm.clapping.R;
import com.mm.clapping.activity.ty.AboutMeActivity;
import com.mm.clapping.bean.MyNiShiGuangBean;
import com.mm.clapping.bean.MyRiJiBean;
import com.mm.clapping.util.mydatapicker.LoopView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the wheels measure their text
public class RecordsTest {

    /**
     * Sets the text of the TextView, or subclass such as EditText, with that id.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Saving an empty diary is refused with 请输入内容 and the editor stays open. The row shows the
     * mood field as its title. Editing that row must change the same record: one row remains, and
     * its content is replaced.
     */
    @Test
    public void diaryIsWrittenThenEdited() {
        Diary_Ac diary = Robolectric.setupActivity(Diary_Ac.class);
        assertEquals(View.VISIBLE, diary.findViewById(R.id.my_wushuju_rl).getVisibility());
        click(diary, R.id.my_bxrj_iv);
        passRewardGate();
        ShadowActivity.IntentForResult write = shadowOf(diary).getNextStartedActivityForResult();
        assertEquals(100, write.requestCode);

        WritingDiary_Ac writer = Robolectric.buildActivity(WritingDiary_Ac.class, write.intent).setup().get();
        click(writer, R.id.my_bc_tv);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(writer.isFinishing());
        type(writer, R.id.my_xinqing_ed, "开心");
        type(writer, R.id.my_neirong_ed, "去公园");
        click(writer, R.id.my_bc_tv);
        assertEquals(Activity.RESULT_OK, shadowOf(writer).getResultCode());
        // The request intent locates code 100, and only RESULT_OK comes back, with no data.
        shadowOf(diary).receiveResult(write.intent, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, diary.findViewById(R.id.my_list_rv).getVisibility());
        View first = row(diary, R.id.my_list_rv, 0);
        assertEquals("开心", text(first, R.id.my_title_tv));

        first.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(diary).getNextStartedActivityForResult();
        assertEquals(100, edit.requestCode);
        WritingDiary_Ac editor = Robolectric.buildActivity(WritingDiary_Ac.class, edit.intent).setup().get();
        assertEquals("去公园", text(editor, R.id.my_neirong_ed));
        // The editor shows the entry's date exactly as the row does.
        assertEquals(text(first, R.id.my_shijian_tv), text(editor, R.id.my_riqi_tv));
        type(editor, R.id.my_neirong_ed, "去图书馆");
        click(editor, R.id.my_bc_tv);
        shadowOf(diary).receiveResult(edit.intent, Activity.RESULT_OK, null);
        List<MyRiJiBean> rows = LitePal.findAll(MyRiJiBean.class);
        assertEquals(1, rows.size());
        assertEquals("去图书馆", rows.get(0).getNeirong());
        assertEquals("去图书馆", text(row(diary, R.id.my_list_rv, 0), R.id.my_neirong_tv));
    }

    /** Opens CreateTime_Ac the way the caller did and returns its controller. */
    private static ActivityController<CreateTime_Ac> open(Intent intent) {
        // setup runs create, start and resume. The controller is returned so that the test can
        // later drive pause, stop and destroy.
        return Robolectric.buildActivity(CreateTime_Ac.class, intent).setup();
    }

    /**
     * Opens the date dialog, sets the year wheel to yearIndex and the month and day wheels to
     * their first items, then confirms. The dialog closes whether or not the date is accepted.
     */
    private static void pick(CreateTime_Ac screen, int yearIndex) {
        click(screen, R.id.my_sj_tv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((LoopView) dialog.findViewById(R.id.my_year_lv)).setCurrentItem(yearIndex);
        ((LoopView) dialog.findViewById(R.id.my_month_lv)).setCurrentItem(0);
        ((LoopView) dialog.findViewById(R.id.my_day_lv)).setCurrentItem(0);
        click(dialog.findViewById(R.id.my_qd_tv));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void countdownIsCreatedPinnedEditedAndDeleted() {
        AgainstTime_Ac list = Robolectric.setupActivity(AgainstTime_Ac.class);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.my_wushuju_ll).getVisibility());
        click(list, R.id.my_tj_iv);
        Intent create = shadowOf(list).getNextStartedActivity();
        // The add button passes type 1.
        assertEquals(1, create.getIntExtra("type", 0));

        ActivityController<CreateTime_Ac> controller = open(create);
        CreateTime_Ac screen = controller.get();
        String today = text(screen, R.id.my_sj_tv);
        // Year index 11 gives January 1 of next year, so index 10 is this year and index 9 is last
        // year. A date in the past is refused with a toast, and the field keeps today's date.
        pick(screen, 9);
        assertEquals("选择日期已过,请重新选择", ShadowToast.getTextOfLatestToast());
        assertEquals(today, screen.mySjTv.getText().toString());
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        pick(screen, 11);
        assertEquals(nextYear + "-1-1", screen.mySjTv.getText().toString());
        type(screen, R.id.my_title_ed, "期末考试");
        // The pin button makes the saved row's myzd the string "true".
        click(screen, R.id.my_zd_iv);
        click(screen, R.id.my_bc_iv);
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idle();

        List<MyNiShiGuangBean> rows = LitePal.findAll(MyNiShiGuangBean.class);
        assertEquals(1, rows.size());
        assertEquals("true", rows.get(0).getMyzd());
        // The stored date has no zero padding and is followed by a time after a space.
        assertTrue(rows.get(0).getShijian().startsWith(nextYear + "-1-1 "));
        View first = row(list, R.id.my_js_rv, 0);
        assertEquals("期末考试", text(first, R.id.my_title_tv));
        String days = text(first, R.id.my_tshu_tv);
        // A date next January 1 always lies ahead, so the day count is positive.
        assertTrue(Integer.parseInt(days) > 0);

        first.performClick();
        controller = open(shadowOf(list).getNextStartedActivity());
        screen = controller.get();
        // Reopening a row shows its stored mtTime in the date field. Changing only the title keeps
        // one row and the same day count.
        assertEquals(rows.get(0).getMtTime(), screen.mySjTv.getText().toString());
        type(screen, R.id.my_title_ed, "中考");
        click(screen, R.id.my_bc_iv);
        controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idle();
        rows = LitePal.findAll(MyNiShiGuangBean.class);
        assertEquals(1, rows.size());
        assertEquals("中考", text(row(list, R.id.my_js_rv, 0), R.id.my_title_tv));
        assertEquals(days, text(row(list, R.id.my_js_rv, 0), R.id.my_tshu_tv));

        // Deleting a countdown not yet saved only closes the screen.
        screen = open(create).get();
        click(screen, R.id.my_sc_iv);
        assertTrue(screen.isFinishing());
        assertEquals(1, LitePal.findAll(MyNiShiGuangBean.class).size());
    }

    /**
     * The drag goes down at y 300, moves to 250, then to 1.4 item heights above 300, and lifts
     * there. Released 1.4 items along, the wheel must settle on the nearest whole item:
     * totalScrollY becomes exactly one itemHeight and item 1 is selected.
     */
    @Test
    public void wheelSettlesOnTheNearestItem() throws InterruptedException {
        Activity activity = Robolectric.setupActivity(Activity.class);
        LoopView wheel = new LoopView(activity, null);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 10; i++) items.add(i + "");
        wheel.setItems(items);
        activity.setContentView(wheel);
        // One item's height, computed from the wheel's spacing and text-height fields and cast to
        // int so it compares exactly with totalScrollY.
        int itemHeight = (int) (wheel.lineSpacingMultiplier * wheel.maxTextHeight);
        long now = SystemClock.uptimeMillis();
        float[] ys = {300, 250, 300 - itemHeight * 1.4f, 300 - itemHeight * 1.4f};
        for (int i = 0; i < ys.length; i++) {
            // The first event is DOWN, the last is UP and the rest are MOVE, each 10 ms after the
            // previous one.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, action, 50, ys[i], 0));
        }
        // Waits at most 200 × 10 ms, about 2 s, for the scroll to settle.
        for (int i = 0; i < 200 && wheel.totalScrollY != itemHeight; i++) Thread.sleep(10);
        assertEquals(itemHeight, wheel.totalScrollY);
        assertEquals(1, wheel.getSelectedItem());
    }

    /**
     * Content is checked before contact: empty content shows 请输入反馈内容, and content without contact
     * shows 请输入联系方式. With both filled in, the screen starts a chooser whose inner intent's
     * EXTRA_TEXT holds both values, and then finishes.
     */
    @Test
    public void feedbackNeedsBothFieldsThenIsHandedOn() {
        Feedback_Ac feedback = Robolectric.setupActivity(Feedback_Ac.class);
        click(feedback, R.id.my_fs_iv);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.my_ed_1, "希望多些作文");
        click(feedback, R.id.my_fs_iv);
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        type(feedback, R.id.my_ed_2, "a@b.cn");
        click(feedback, R.id.my_fs_iv);
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String sent = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sent.contains("希望多些作文") && sent.contains("a@b.cn"));
        assertTrue(feedback.isFinishing());
    }

    /**
     * The about screen shows 版本 1.0 with a space, unlike the exit dialog's 版本:1.0.
     */
    @Test
    public void aboutShowsTheVersion() {
        AboutMeActivity about = Robolectric.setupActivity(AboutMeActivity.class);
        assertEquals("版本 1.0", text(about, R.id.my_banben_tv));
        click(about, R.id.my_fh_iv);
        assertTrue(about.isFinishing());
    }
}
