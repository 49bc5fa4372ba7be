/*
 * Drives the app from the privacy screen through splash to home inside a JUnit test, printing the
 * visible text of each screen on the way. main wraps the run with StandInServer start and stop and
 * turns the result into an exit code. follow builds whatever activity the previous one started, so
 * each step relies on the screen before it having started the next.
 */
package com.mm.clapping;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import standin.StandInServer;

/**
 * The start command (README): walks the launcher as a user would, prints what each screen shows
 * and saves the last one as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) throws Exception {
        StandInServer.start();
        // runClasses reports failures in its result instead of throwing, so the server is stopped
        // either way and the exit code is 0 only on success.
        boolean ok = JUnitCore.runClasses(StartApp.class).wasSuccessful();
        StandInServer.stop();
        System.exit(ok ? 0 : 1);
    }

    static void print(String screen, View root) {
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println("== " + screen + "\n" + text);
    }

    private static void collect(View view, StringBuilder text) {
        // A view that is not VISIBLE hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth first in order, so text prints in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }

    static void save(View root) throws Exception {
        // The bitmap takes the laid-out size of the root; createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/start.png");
    }

    /** Starts the activity that the given one started. */
    static Activity follow(Activity from) throws InterruptedException {
        // Throws NullPointerException below if the activity started nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        System.out.println("-> " + intent.getComponent().getClassName());
        Activity next = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        ShadowLooper.idleMainLooper();
        return next;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void walk() throws Exception {
        Activity launcher = Robolectric.setupActivity(com.zennomex.adintegration.activity.PrivacyPolicyActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        print("consent dialog", consent.getWindow().getDecorView());
        consent.findViewById(R.id.acceptButton).performClick();

        Activity splash = follow(launcher);
        print("splash", splash.getWindow().getDecorView());
        // Polls at most 100 times at 50 ms, about 5 seconds, until the splash finishes after its
        // ad outcome.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        Activity home = follow(splash);
        Dialog grade = ShadowDialog.getLatestDialog();
        print("grade picker", grade.getWindow().getDecorView());
        grade.findViewById(R.id.my_icon_3).performClick();
        grade.findViewById(R.id.my_qd_tv).performClick();
        ShadowLooper.idleMainLooper();
        print("home", home.getWindow().getDecorView());
        save(home.getWindow().getDecorView());
    }
}
