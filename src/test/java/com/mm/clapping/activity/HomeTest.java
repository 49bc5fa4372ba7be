/*
 * Checks MainActivity's home screen under Robolectric: tab switching and label colours, the exit
 * dialog, and the grade picker stored in shared preferences. It also checks where each profile row
 * and each tile leads. Most tests start from home(grade), which writes wodenianji before setup so
 * the picker stays closed; the picker test starts without it. Started activities are read from the
 * shadow's queue in start order, so each click is followed by reading exactly one intent, or none.
 */
package com.mm.clapping.activity;

import static com.mm.clapping.activity.Screens.click;
import static com.mm.clapping.activity.Screens.passRewardGate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mm.clapping.R;
import com.mm.clapping.activity.fragment.Category_One_Fr;
import com.mm.clapping.activity.fragment.Category_Three_Fr;
import com.mm.clapping.activity.fragment.Category_Two_Fr;
import com.mm.clapping.activity.ty.AboutMeActivity;
import com.mm.clapping.util.SharedPsUtil;
import com.zennomex.adintegration.privacypolicy.ContentWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ad.manager.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** The home screen with a grade already chosen, so no picker opens. */
    private static MainActivity home(int grade) {
        // Written before setup, which runs onCreate, so the grade is already there when the screen
        // starts.
        SharedPsUtil.putSharedPs(RuntimeEnvironment.getApplication(), "wodenianji", grade);
        return Robolectric.setupActivity(MainActivity.class);
    }

    private static Fragment fragment(MainActivity home, Class<?> type) {
        // Returns the first attached fragment of the given class, or null. The tabs are told apart
        // only by their fragment class.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    private static String next(MainActivity home) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Names the next started activity: its short class name when it has a component, otherwise
        // its action, as for the gallery and camera intents. Returns null when nothing was
        // started. Each call takes the intent off the queue.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getShortClassName();
    }

    /**
     * Tab two is shown at start. After each switch, the selected tab's label has color1, the other
     * labels have color2, and the previous fragment is hidden.
     */
    @Test
    public void tabsSwitchAndRecolour() {
        MainActivity home = home(3);
        assertTrue(fragment(home, Category_Two_Fr.class).isVisible());
        click(home.findViewById(R.id.my_iv1));
        assertTrue(fragment(home, Category_One_Fr.class).isVisible());
        assertFalse(fragment(home, Category_Two_Fr.class).isVisible());
        assertEquals(home.getColor(R.color.color1), home.tv1.getCurrentTextColor());
        assertEquals(home.getColor(R.color.color2), home.tv2.getCurrentTextColor());
        click(home.findViewById(R.id.my_iv3));
        assertTrue(fragment(home, Category_Three_Fr.class).isVisible());
        assertFalse(fragment(home, Category_One_Fr.class).isVisible());
        assertEquals(home.getColor(R.color.color1), home.tv3.getCurrentTextColor());
        assertEquals(home.getColor(R.color.color2), home.tv1.getCurrentTextColor());
    }

    /**
     * A back press only opens the exit dialog, which shows 版本:1.0. Cancel keeps the activity; a
     * second back press and the sure button finish it.
     */
    @Test
    public void backAsksBeforeExiting() {
        MainActivity home = home(3);
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("版本:1.0", ((TextView) exit.findViewById(R.id.appVersionCode)).getText().toString());
        click(exit.findViewById(R.id.cancelBtn));
        assertFalse(home.isFinishing());
        home.onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sureBtn));
        assertTrue(home.isFinishing());
    }

    /**
     * With no stored grade the picker opens at start. Icon 8 stores 8 under wodenianji, labels the
     * tile 初二作文 and shows my_hxsp_ll, and a fresh MainActivity reads 初二 back. Picking 2 from
     * my_njxe_rl relabels the tile 二年级作文 and hides my_hxsp_ll.
     */
    @Test
    public void gradePickerIsStoredAndRelabelsTheTiles() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        Dialog picker = ShadowDialog.getLatestDialog();
        click(picker.findViewById(R.id.my_icon_8));
        click(picker.findViewById(R.id.my_qd_tv));
        assertEquals(8, SharedPsUtil.getSharedPs(home, "wodenianji", -1));
        assertEquals("初二作文", ((TextView) home.findViewById(R.id.my_zw_tv)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.my_hxsp_ll).getVisibility());

        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        assertEquals("初二", ((TextView) again.findViewById(R.id.my_njxe_tv)).getText().toString());
        click(again.findViewById(R.id.my_njxe_rl));
        Dialog repick = ShadowDialog.getLatestDialog();
        click(repick.findViewById(R.id.my_icon_2));
        click(repick.findViewById(R.id.my_qd_tv));
        assertEquals("二年级作文", ((TextView) again.findViewById(R.id.my_zw_tv)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.my_hxsp_ll).getVisibility());
        assertEquals(2, SharedPsUtil.getSharedPs(again, "wodenianji", -1));
    }

    /**
     * Each row click is paired with one read of the started-intent queue, so the checks follow the
     * rows in order. The privacy and terms rows open ContentWebActivity with the URL from
     * AdHelper, and the update row only shows a toast. Tapping the name shows my_name_ed. The
     * search action copies its text into my_name_tv and hides the field again.
     */
    @Test
    public void profileRowsOpenTheirPages() {
        MainActivity home = home(3);
        click(home.findViewById(R.id.my_iv3));
        click(home.findViewById(R.id.my_gn_3));
        Intent privacy = shadowOf(home).getNextStartedActivity();
        assertEquals(ContentWebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(AdHelper.getPrivacyUrl(), privacy.getStringExtra("url"));
        click(home.findViewById(R.id.my_gn_4));
        assertEquals(AdHelper.getTermsUrl(), shadowOf(home).getNextStartedActivity().getStringExtra("url"));
        click(home.findViewById(R.id.my_gn_5));
        assertEquals(Feedback_Ac.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home.findViewById(R.id.my_gn_6));
        assertEquals(AboutMeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home.findViewById(R.id.my_scjl_ll));
        assertEquals(CollectRecords_Ac.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home.findViewById(R.id.my_stjl_ll));
        assertEquals(QuestionSearchRecord_Ac.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home.findViewById(R.id.my_gn_2));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        click(home.findViewById(R.id.my_name_tv));
        EditText name = home.findViewById(R.id.my_name_ed);
        assertEquals(View.VISIBLE, name.getVisibility());
        name.setText("小明");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("小明", ((TextView) home.findViewById(R.id.my_name_tv)).getText().toString());
        assertEquals(View.GONE, name.getVisibility());
    }

    @Test
    public void everyTileOpensItsScreenAfterTheRewardGate() {
        // Granted up front, so that a tile's outcome depends only on the tile and the reward gate.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity home = home(3);
        // LinkedHashMap keeps insertion order, so tiles are clicked in this order. A null value
        // means the tile is expected to start no activity.
        Map<Integer, String> tiles = new LinkedHashMap<>();
        tiles.put(R.id.my_ss_rl, ".activity.Search_Ac");
        tiles.put(R.id.my_icon_01, ".activity.Diary_Ac");
        tiles.put(R.id.my_icon_02, ".activity.AgainstTime_Ac");
        tiles.put(R.id.my_icon_03, ".activity.CompositionCreation_Ac");
        tiles.put(R.id.my_zw_ll, ".activity.GradeComposition_Ac");
        tiles.put(R.id.my_xscmf_ll, ".activity.GradeComposition_Ac");
        tiles.put(R.id.my_yyzw_ll, ".activity.EnglishComposition");
        tiles.put(R.id.my_tczw_ll, ".activity.ThemeZuoWen_Ac");
        tiles.put(R.id.my_cgs_ll, ".activity.AncientPoetryActivity");
        tiles.put(R.id.my_ccy_ll, ".activity.IdiomWordsActivity");
        tiles.put(R.id.my_cyy_ll, ".activity.LookthewordActivity");
        tiles.put(R.id.my_yyfy_ll, ".activity.PhoneticTranslationActivity");
        tiles.put(R.id.my_wzdq_ll, ".activity.TextExtraction_Ac");
        tiles.put(R.id.my_yyjsq_ll, ".activity.SpeechComputing_ac");
        tiles.put(R.id.my_kxjsq_ll, ".activity.ScientificCalculatorAc");
        tiles.put(R.id.my_tqyb_ll, ".activity.WeatherPreStorm_Ac");
        tiles.put(R.id.my_tncs_ll, ".activity.PhysicalFitness_Ac");
        tiles.put(R.id.my_ppz_ll, ".activity.BeattheClock_Ac");
        tiles.put(R.id.my_ywsp_ll, ".activity.VideoCourse_Ac");
        tiles.put(R.id.my_sxsp_ll, ".activity.VideoCourse_Ac");
        tiles.put(R.id.my_gsdq_ll, null);
        tiles.put(R.id.my_zycs_ll, null);
        for (Map.Entry<Integer, String> tile : tiles.entrySet()) {
            click(home.findViewById(tile.getKey()));
            passRewardGate();
            Intent intent = shadowOf(home).getNextStartedActivity();
            // The resource entry name is the assertion message, so a failure names the tile.
            assertEquals(home.getResources().getResourceEntryName(tile.getKey()), tile.getValue(),
                    intent == null ? null : intent.getComponent().getShortClassName());
            // The grade tiles pass the stored grade 3 as nianji, while my_xscmf_ll opens the same
            // GradeComposition_Ac with 13.
            if (tile.getKey() == R.id.my_zw_ll) assertEquals(3, intent.getIntExtra("nianji", -1));
            if (tile.getKey() == R.id.my_xscmf_ll) assertEquals(13, intent.getIntExtra("nianji", -1));
            if (tile.getKey() == R.id.my_yyzw_ll) assertEquals(3, intent.getIntExtra("nianji", -1));
            if (tile.getKey() == R.id.my_sxsp_ll) {
                // The maths video tile builds 三年级数学 from grade 3 and passes it as both mykey and
                // kemu.
                assertEquals("三年级数学", intent.getStringExtra("mykey"));
                assertEquals("三年级数学", intent.getStringExtra("kemu"));
            }
        }
    }

    /**
     * While the stored install time is today, both tabs' reward buttons open LearnTheSecretNoAc.
     * Once installTime is set to a past date, both open LearnTheSecretAc. Tab two then needs
     * passRewardGate twice before its screen starts.
     */
    @Test
    public void studySecretsWaitForTheDayAfterInstall() {
        MainActivity home = home(3);
        click(home.findViewById(R.id.my_iv1));
        // Tab one is shown first so that its fragment has a view. The views are taken per fragment
        // because both tabs use the same id, my_jiangli_iv.
        View tabOne = fragment(home, Category_One_Fr.class).getView(), tabTwo = fragment(home, Category_Two_Fr.class).getView();
        click(tabOne.findViewById(R.id.my_jiangli_iv));
        passRewardGate();
        assertEquals(".activity.LearnTheSecretNoAc", next(home));
        click(tabTwo.findViewById(R.id.my_jiangli_iv));
        passRewardGate();
        assertEquals(".activity.LearnTheSecretNoAc", next(home));

        // A date long past makes today later than the day of install.
        SharedPsUtil.putSharedPs(home, "installTime", "2020-01-01 08:00:00");
        click(tabOne.findViewById(R.id.my_jiangli_iv));
        passRewardGate();
        assertEquals(".activity.LearnTheSecretAc", next(home));
        click(tabTwo.findViewById(R.id.my_jiangli_iv));
        passRewardGate();
        passRewardGate();
        assertEquals(".activity.LearnTheSecretAc", next(home));
    }

    /**
     * The record icon opens QuestionSearchRecord_Ac directly. The photo icon opens a dialog: its
     * album button leads to ACTION_PICK and its camera button to ACTION_IMAGE_CAPTURE, each after
     * the gate. The final null shows that nothing else was started.
     */
    @Test
    public void photoSearchTabAsksForAPicture() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        MainActivity home = home(3);
        click(home.findViewById(R.id.my_iv1));
        click(home.findViewById(R.id.my_sousuojl_iv));
        assertEquals(".activity.QuestionSearchRecord_Ac", next(home));
        click(home.findViewById(R.id.my_souti_iv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.my_album_btn_iv));
        passRewardGate();
        assertEquals(Intent.ACTION_PICK, next(home));
        click(home.findViewById(R.id.my_souti_iv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.my_camera_btn_iv));
        passRewardGate();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, next(home));
        assertNull(next(home));
    }
}
