/*
 * Robolectric tests that walk through the app's start. On first start, PrivacyPolicyActivity shows
 * a consent dialog, and either button finishes it and starts AutoSplashActivity. Only accepting
 * stores the PrivacyPolicyAgree flag, which lets a later start skip the dialog. The dialog's
 * second link opens ContentWebActivity on AdHelper.getPrivacyUrl(), and the splash screen is
 * driven until it starts MainActivity. StandInServer is started once for the whole class, and
 * shared helpers open the dialog, press a button and read the stored flag.
 */
package com.zennomex.adintegration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.webkit.WebView;
import android.widget.TextView;


import com.mm.clapping.R;
import com.zennomex.adintegration.activity.AutoSplashActivity;
import com.zennomex.adintegration.activity.PrivacyPolicyActivity;
import com.zennomex.adintegration.privacypolicy.ContentWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ad.manager.AdHelper;
import app.ad.manager.AdManager2;
import app.policy.ui.LinkSpan;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    /**
     * Runs once before any test of the class, so the server is already up when the splash test
     * reads its ad configuration.
     */
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    private boolean agreed() {
        // Reads the flag the consent dialog writes. A missing key gives false, so an app that has
        // never accepted (Robolectric gives each test fresh preferences) counts as not agreed.
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("PrivacyPolicy", Context.MODE_PRIVATE).getBoolean("PrivacyPolicyAgree", false);
    }

    /**
     * Starts PrivacyPolicyActivity through resume and requires its dialog to be showing. It then
     * clicks the view with the given id inside the dialog, requires the activity to be finishing
     * and returns the intent it started next.
     */
    private Intent consent(int button) {
        PrivacyPolicyActivity activity = Robolectric.setupActivity(PrivacyPolicyActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void acceptSavesConsentAndGoesToSplash() {
        Intent next = consent(R.id.acceptButton);
        assertEquals(AutoSplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(agreed());
    }

    @Test
    public void declineGoesOnWithoutSaving() {
        Intent next = consent(R.id.cancelButton);
        assertEquals(AutoSplashActivity.class.getName(), next.getComponent().getClassName());
        // Declining must still move on to the splash screen, but the flag stays at its default of
        // false.
        assertFalse(agreed());
    }

    @Test
    public void secondStartSkipsTheDialog() {
        // Preferences do not carry over between tests, so this test must accept in its own first
        // start before the second start can skip the dialog.
        consent(R.id.acceptButton);
        // Forgets the first start's dialog, so the null check below only sees a dialog shown by
        // the second start.
        ShadowAlertDialog.reset();
        PrivacyPolicyActivity activity = Robolectric.setupActivity(PrivacyPolicyActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(AutoSplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void policyLinkOpensThePolicyPage() {
        PrivacyPolicyActivity activity = Robolectric.setupActivity(PrivacyPolicyActivity.class);
        TextView subtitle = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.termsOfServiceSubtitleTextView);
        Spanned text = (Spanned) subtitle.getText();
        // The subtitle must carry exactly two LinkSpans. The test treats the second as the
        // privacy-policy link and calls its onClick directly rather than tapping the text.
        LinkSpan[] links = text.getSpans(0, text.length(), LinkSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(subtitle);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdHelper.getPrivacyUrl(), intent.getStringExtra("url"));

        // Building with the captured intent hands ContentWebActivity the same url extra. The
        // WebView's shadow only records the URL it was asked to load, so no page is fetched.
        ContentWebActivity page = Robolectric.buildActivity(ContentWebActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.main_web_view);
        assertEquals(AdHelper.getPrivacyUrl(), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void splashHandsOnToTheHomeScreen() throws InterruptedException {
        AutoSplashActivity splash = Robolectric.setupActivity(AutoSplashActivity.class);
        // Polls up to 100 times at 50 ms, about five seconds in all. Each pass sleeps so that work
        // off the main thread can progress, then runs whatever was posted to the main looper, and
        // the loop stops as soon as the splash is finishing.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The home screen is matched by its class name as a string.
        assertEquals("com.mm.clapping.activity.MainActivity",
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The ad config came from the stand-in (stubs/standin/adconfig).
        assertEquals("standin-csj-splash", AdManager2.INSTANCE.getCsjConfig$clapping().getSplashId());
    }
}
