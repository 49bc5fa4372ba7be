/*
 * Robolectric tests for AdManager's reward-ad gate and its permission requests. Each test records
 * callbacks as strings in events and asserts them in order. answer feeds a permission result back
 * to the activity, and helpScreen looks through the started activities for PermissionHelpActivity.
 * A rationale flag on the package manager decides whether a denial counts as final: a final denial
 * opens the help screen, a plain one does not.
 */
package app.ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.mm.clapping.R;
import com.zennomex.adintegration.activity.PermissionHelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity and an empty
     * events list.
     */
    private final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
    private final List<String> events = new ArrayList<>();

    @Test
    public void rewardGateEndsInOnDone() {
        AdManager.instance.showRewardAd(activity, false, new AdCallback() {
            @Override
            public void onDone() {
                events.add("done");
            }
        });
        // Clicking my_ksp_iv in the first dialog brings up a second dialog, which the test then
        // expects to close by itself.
        ShadowDialog.getLatestDialog().findViewById(R.id.my_ksp_iv).performClick();
        Dialog caution = ShadowDialog.getLatestDialog();
        assertTrue(caution.isShowing());
        // Idling one second past the poll interval lets the pending check run; with an interval of
        // 3 the looper advances 4 seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(AdManager2.INSTANCE.getPollInterval$clapping() + 1));
        assertFalse(caution.isShowing());
        assertEquals(List.of("done"), events);
        // After onDone the stored reward ad is cleared.
        assertNull(AdManager.Companion.getRewardAd());
    }

    private OnPermissionCallback recorder() {
        return new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                events.add("granted " + all);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                events.add("denied " + never);
            }
        };
    }

    private Intent helpScreen() {
        // Each call consumes the intents it passes over, returning the first one aimed at
        // PermissionHelpActivity or null when none is left.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(PermissionHelpActivity.class.getName())) return intent;
        }
        return null;
    }

    private void answer(int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Every requested permission gets the same result, e.g. two permissions denied give
        // {DENIED, DENIED}.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @Test
    public void grantedPermissionGoesOn() {
        // Already granted, so the callback fires at once with all true, with no answer needed.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AdManager.instance.requestPermissions(activity, recorder(), Manifest.permission.CAMERA);
        assertEquals(List.of("granted true"), events);
    }

    @Test
    public void deniedPermissionIsReported() {
        // With a rationale still allowed, the denial is reported as not permanent and no help
        // screen starts.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        AdManager.instance.requestPermissions(activity, recorder(), Manifest.permission.CAMERA);
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals(List.of("denied false"), events);
        assertNull(helpScreen());
    }

    @Test
    public void permissionDeniedForGoodOpensTheHelpScreen() {
        // Without the rationale flag the denial counts as permanent, so never is true and the help
        // screen shows text starting with the app name.
        AdManager.instance.requestPermissions(activity, recorder(), Manifest.permission.CAMERA);
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals(List.of("denied true"), events);
        Intent help = helpScreen();
        PermissionHelpActivity page = Robolectric.buildActivity(PermissionHelpActivity.class, help).setup().get();
        assertTrue(((TextView) page.findViewById(R.id.content)).getText().toString().startsWith(AdManager2.INSTANCE.getAppName$clapping()));
    }

    @Test
    public void twoPermissionsDeniedForGoodOpenTheSettingsOnce() {
        AdManager.instance.requestPermissions(activity, recorder(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answer(PackageManager.PERMISSION_DENIED);
        Intent help = helpScreen();
        shadowOf(activity).clearNextStartedActivities();
        PermissionHelpActivity page = Robolectric.buildActivity(PermissionHelpActivity.class, help).setup().get();
        // The help page starts exactly one activity for both permissions together.
        assertNotNull(shadowOf(page).getNextStartedActivity());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void helpScreenOpensWithoutPermissionList() {
        // Only a heading extra is given, with no permission list; the page must still stay open.
        Intent help = new Intent(activity, PermissionHelpActivity.class).putExtra("heading", AdManager2.INSTANCE.getAppName$clapping());
        PermissionHelpActivity page = Robolectric.buildActivity(PermissionHelpActivity.class, help).setup().get();
        assertFalse(page.isFinishing());
    }
}
