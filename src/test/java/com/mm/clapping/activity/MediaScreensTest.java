/*
 * Exercises the fitness guide's two-page pager, the meditation countdown in BeattheClock_Ac, and
 * the study-secret screens together with the install time kept by UniteApplication. Tab labels are
 * checked by comparing a TextView's current colour with a colour resource. The timer test advances
 * the main looper by fixed durations, so every tick it checks comes from simulated time rather
 * than real waiting.
 */
package com.mm.clapping.activity;

import static android.os.Looper.getMainLooper;
import static com.mm.clapping.activity.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mm.clapping.R;
import com.mm.clapping.UniteApplication;
import com.mm.clapping.activity.fragment.LateralFitness_Fr;
import com.mm.clapping.activity.fragment.Option_Fr_1;
import com.mm.clapping.activity.fragment.SideWeight_Fr;
import com.mm.clapping.util.SharedPsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

/** The fitness guide, the meditation timer and the study secrets. */
@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {

    private static boolean coloured(TextView text, int color) {
        // True when the label's current text colour equals the resource colour resolved in the
        // label's own context.
        return text.getCurrentTextColor() == ContextCompat.getColor(text.getContext(), color);
    }

    @Test
    public void fitnessGuideSwitchesBetweenItsTwoTabs() {
        PhysicalFitness_Ac fitness = Robolectric.setupActivity(PhysicalFitness_Ac.class);
        // Idling lets the pager attach its fragments before they are listed.
        shadowOf(getMainLooper()).idle();
        List<Fragment> pages = fitness.getSupportFragmentManager().getFragments();
        assertTrue(pages.get(0) instanceof SideWeight_Fr && pages.get(1) instanceof LateralFitness_Fr);
        // The first page is on screen and the second already has a view, so both pages exist from
        // the start.
        assertTrue(pages.get(0).getView().isShown() && pages.get(1).getView() != null);

        // The second tab moves the pager to item 1. The active label turns color24 and the other
        // color7.
        click(fitness.myNsgRl2);
        assertEquals(1, fitness.myViewpageVp.getCurrentItem());
        assertTrue(coloured(fitness.myNsgTv2, R.color.color24) && coloured(fitness.myNsgTv1, R.color.color7));
        // A swipe back recolours the tabs too.
        fitness.myViewpageVp.setCurrentItem(0);
        assertTrue(coloured(fitness.myNsgTv1, R.color.color24) && coloured(fitness.myNsgTv2, R.color.color7));
    }

    /**
     * The countdown starts at 15:00. Set to 0 min 05 s, it shows 00:03 after 2 s (5 − 2). Ending
     * shows 0:05 in the not-started layout, and 10 more seconds change nothing, so the countdown
     * stopped. Continuing counts from the 3 seconds that were left, not from the 5 shown: 00:01
     * after 2 s, then the done toast after 2 more.
     */
    @Test
    public void meditationRunsForTheSetTimeEndsAndContinues() {
        BeattheClock_Ac clock = Robolectric.setupActivity(BeattheClock_Ac.class);
        click(clock.myChakanIv);
        Intent description = shadowOf(clock).getNextStartedActivity();
        // The description screen is built from the intent the eye icon started, and its back
        // button finishes it.
        ViewDescription_Ac page = Robolectric.buildActivity(ViewDescription_Ac.class, description).setup().get();
        click(page.myFhIv);
        assertTrue(page.isFinishing());

        assertEquals("15:00", clock.myDjsjTv.getText().toString());
        click(clock.myBianjixsRl);
        assertEquals("15", clock.myFenEd.getText().toString());
        clock.myFenEd.setText("0");
        clock.myMiaoEd.setText("05");
        click(clock.myKsIv);
        assertEquals(View.VISIBLE, clock.myGzzLl.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:03", clock.myDjsjTv.getText().toString());

        click(clock.myJsIv);
        assertEquals("0:05", clock.myDjsjTv.getText().toString());
        assertEquals(View.VISIBLE, clock.myWksLl.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("0:05", clock.myDjsjTv.getText().toString());

        click(clock.myJxIv);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:01", clock.myDjsjTv.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("冥想时间完成", ShadowToast.getTextOfLatestToast());

        // Seconds alone: the emptied minutes field counts as none.
        click(clock.myBianjixsRl);
        // The seconds field still holds 05 from before, so 5 − 2 gives 00:03 again.
        clock.myFenEd.setText("");
        click(clock.myKsIv);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:03", clock.myDjsjTv.getText().toString());
    }

    @Test
    public void secretsWaitForTheDayAfterInstall() throws Exception {
        // UniteApplication noted the install time at the first start, and keeps it on later ones:
        // the home screen's my_jiangli_iv opens LearnTheSecretNoAc on that day, LearnTheSecretAc after.
        UniteApplication app = (UniteApplication) RuntimeEnvironment.getApplication();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String installed = (String) SharedPsUtil.getSharedPs(app, "installTime", "");
        // The stored time is today's date and within 600000 ms, ten minutes, of now, so it was
        // written when this application started.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), installed.substring(0, 10));
        assertTrue(Math.abs(format.parse(installed).getTime() - System.currentTimeMillis()) < 600_000);
        SharedPsUtil.putSharedPs(app, "installTime", "2020-01-01 08:00:00");
        // A second onCreate must keep the older value rather than overwrite it.
        app.onCreate();
        assertEquals("2020-01-01 08:00:00", SharedPsUtil.getSharedPs(app, "installTime", ""));

        LearnTheSecretNoAc notYet = Robolectric.setupActivity(LearnTheSecretNoAc.class);
        click(notYet.findViewById(R.id.my_fanhui_tv));
        assertTrue(notYet.isFinishing());

        LearnTheSecretAc secrets = Robolectric.setupActivity(LearnTheSecretAc.class);
        shadowOf(getMainLooper()).idle();
        // The first pager page is an Option_Fr_1 whose text begins with the first secret.
        Option_Fr_1 first = (Option_Fr_1) secrets.getSupportFragmentManager().getFragments().get(0);
        assertTrue(first.my_miji_tv.getText().toString().startsWith("Counting 计数"));
        // The tabs map to zero-based pages, so my_miji_4 selects item 3. The active label turns
        // color4 and the others color7. Setting item 4 directly recolours my_miji_5 in the same
        // way.
        click(secrets.my_miji_4);
        assertEquals(3, secrets.my_viewpager_v.getCurrentItem());
        assertTrue(coloured(secrets.my_miji_4, R.color.color4) && coloured(secrets.my_miji_1, R.color.color7));
        secrets.my_viewpager_v.setCurrentItem(4);
        assertTrue(coloured(secrets.my_miji_5, R.color.color4) && coloured(secrets.my_miji_4, R.color.color7));
    }
}
