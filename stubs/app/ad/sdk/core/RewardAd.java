// Stand-in for the ad SDK's reward ad (app.ad.sdk): its request always fails (AdProviderRegistry).
package app.ad.sdk.core;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.ad.sdk.core.listener.AdListener;

public class RewardAd {
    public final WeakReference<Activity> activityRef;
    public InterstitialView interstitialView;
    private final String adId;
    private AdListener listener;

    public RewardAd(Activity activity, String adId, AdListener listener) {
        this.activityRef = new WeakReference<>(activity);
        this.adId = adId;
        this.listener = listener;
    }

    public void load() {
        AdProviderRegistry.request(adId, listener);
    }

    public void release() {
        interstitialView = null;
    }

    public static class InterstitialView {
        public void showIn(Activity activity) {
        }
    }
}
