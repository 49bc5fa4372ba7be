package com.mm.clapping.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mm.clapping.R;
import com.mm.clapping.util.ty.WenjianjiaUtil;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.ad.manager.AdManager2;
import standin.StandInServer;

/** What the screen tests share: the stand-in server, clicks as a user makes them, waiting for answers. */
final class Screens {
    private static int pictures;

    /** For classes whose screens call the web: {@code @ClassRule public static final TestRule server = Screens.server;} */
    static final TestRule server = new ExternalResource() {
        @Override
        protected void before() throws Exception {
            StandInServer.start();
        }
    };

    /** Clicks as a user does: ButterKnife drops a second click until the main looper has run. */
    static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Pulls a refresh layout down and lets go, as a user refreshes a list. */
    static void pullDown(View layout) {
        long now = SystemClock.uptimeMillis();
        float[] ys = {100, 200, 400, 600};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, action, 100, ys[i], 0));
        }
    }

    /** The reward gate: watch the ad, wait out the countdown; the failing ad ends in onDone. */
    static void passRewardGate() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.my_ksp_iv));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(AdManager2.INSTANCE.getPollInterval$clapping() + 1));
    }

    /** Idles the main looper until done holds (network answers come on other threads). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static int rows(Activity screen, int list) {
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }

    /** The row at position, the list laid out first (at full screen size while it has no size: not shown yet). */
    static View row(Activity screen, int list, int position) {
        RecyclerView rv = screen.findViewById(list);
        int width = rv.getWidth() > 0 ? rv.getWidth() : 1080, height = rv.getHeight() > 0 ? rv.getHeight() : 1920;
        rv.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getLeft() + width, rv.getTop() + height);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts a screen the way its caller does (a null intent: the plain one the home tiles use). */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent == null ? new Intent(RuntimeEnvironment.getApplication(), screen) : intent).setup().visible().get();
    }

    /** A record written out and read back, as a screen passes one in a Serializable extra. */
    @SuppressWarnings("unchecked")
    static <T> T serialized(T record) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(record);
        return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    static Intent next(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A 400x300 white picture carrying the lines in its middle, as the OCR stand-ins read them. */
    static File picture(String... lines) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int l = 0; l < lines.length; l++) {
            byte[] text = lines[l].getBytes(StandardCharsets.UTF_8), b = Arrays.copyOf(text, text.length + 2);
            int x = 60, y = 120 + 10 * l;
            bitmap.setPixel(x++, y, Color.MAGENTA);
            for (int i = 0; i + 2 < b.length; i += 3) bitmap.setPixel(x++, y, Color.rgb(b[i] & 0xFF, b[i + 1] & 0xFF, b[i + 2] & 0xFF));
            bitmap.setPixel(x, y, Color.MAGENTA);
        }
        File file = new File(WenjianjiaUtil.getPathName("test", ++pictures + ".png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens the search screen as the home tab does after the crop, and waits for its answer pages. */
    static ViewPager search(File picture) throws Exception {
        ActivityPzResult screen = open(ActivityPzResult.class, new Intent().putExtra("imgfile", picture.getPath()));
        ViewPager pages = screen.findViewById(R.id.view_pager);
        pages.setOffscreenPageLimit(3);
        waitFor(() -> pages.getAdapter() != null);
        return pages;
    }
}
