// Stand-in for the ad SDK's provider registry (app.ad.sdk): no ad network is reachable here,
// so every request reports, on the main thread, that it started and that it failed.
package app.ad.sdk.core;

import android.os.Handler;
import android.os.Looper;

import app.ad.sdk.core.listener.AdListener;

public class AdProviderRegistry {
    public static boolean logEnabled = false;

    public static void request(String adId, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdStartRequest(PROVIDER);
            listener.onAdFailed(PROVIDER, "no ad for '" + adId + "'");
            listener.onAllFailed(PROVIDER);
        });
    }

    private static final String PROVIDER = "stand-in";
}
