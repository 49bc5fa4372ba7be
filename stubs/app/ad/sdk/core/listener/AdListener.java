// Stand-in for the ad SDK's listener (app.ad.sdk): the events an ad reports.
package app.ad.sdk.core.listener;

public interface AdListener {
    default void onRewardVerify(String providerType) {}
    default void onAdShow(String providerType) {}
    default void onAdExposed(String providerType) {}
    default void onAdClicked(String providerType) {}
    default void onAdClosed(String providerType) {}
    default void onAdFailed(String providerType, String message) {}
    default void onAllFailed(String providerType) {}
    default void onAdLoaded(String providerType) {}
    default void onAdStartRequest(String providerType) {}
    default void onAdVideoComplete(String providerType) {}
    default void onAdVideoCached(String providerType) {}
}
