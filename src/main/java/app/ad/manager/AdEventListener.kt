/*
 * Routes ad SDK events for one activity and callback. Every event shows a toast and logs under
 * AdManager.rewardActivityTag. Close and total failure tear down the shared AdManager.rewardAd and
 * lastRewardActivity, then hand control back through notifyAdFinished. A load event shows the
 * pending interstitial view, so the ad is not displayed until the provider reports a load.
 */
package app.ad.manager

import android.app.Activity
import android.util.Log
import app.ad.sdk.AppUtils
import app.ad.sdk.core.AdProviderRegistry
import app.ad.sdk.core.listener.AdListener

/**
 * activity and callback are passed unchanged to notifyAdFinished when the ad flow ends.
 */
internal class AdEventListener(val activity: Activity, val callback: AdCallback) :
    AdListener {
    override fun onRewardVerify(providerType: String) {
        AdManager.instance.showToast("激励验证，$providerType")
        AppUtils.logInfo("onAdRewardVerify，$providerType", AdManager.rewardActivityTag)
    }
    
    override fun onAdShow(providerType: String) {
        AdManager.instance.showToast("展示了: $providerType")
        AppUtils.logInfo("onAdShow: $providerType", AdManager.rewardActivityTag)
    }
    
    override fun onAdExposed(providerType: String) {
        AdManager.instance.showToast("曝光了: $providerType")
        AppUtils.logInfo("onAdExpose: $providerType", AdManager.rewardActivityTag)
    }
    
    override fun onAdClicked(providerType: String) {
        AdManager.instance.showToast("点击了: $providerType")
        AppUtils.logInfo("onAdClicked: $providerType", AdManager.rewardActivityTag)
    }
    
    override fun onAdClosed(providerType: String) {
        AdManager.instance.showToast("关闭了: $providerType")
        AppUtils.logInfo("onAdClose: $providerType", AdManager.rewardActivityTag)
        
        // Clears the shared reward state before notifying, so a later request starts with no
        // leftover ad or activity.
        AdManager.lastRewardActivity = null
        AdManager.rewardAd?.run {
            // release runs while rewardAd is still set, and only then is the shared reference
            // dropped.
            release()
            AdManager.rewardAd = null
        }
        // Stores splashDelay minus one, for example 4 with the default splashDelay of 5;
        // onAllFailed does not store this value.
        AdManager.instance.saveRewardAdFreeTimesLeft(AdManager2.splashDelay - 1)
        AdManager.instance.notifyAdFinished(activity, callback)
    }
    
    override fun onAdFailed(providerType: String, message: String?) {
        AdManager.instance.showToast("请求失败: $providerType")
        AppUtils.logError("onAdFailed: $providerType: $message", AdManager.rewardActivityTag)
    }
    
    override fun onAllFailed(providerType: String?) {
        AdManager.instance.showToast("全部失败")
        if (AdProviderRegistry.logEnabled) {
            Log.e(AdManager.rewardActivityTag, "onAdFailedAll")
        }
        
        // Same teardown as onAdClosed but without the free-times save, so a failed request still
        // ends the flow through notifyAdFinished.
        AdManager.lastRewardActivity = null
        AdManager.rewardAd?.run {
            release()
            AdManager.rewardAd = null
        }
        
        AdManager.instance.notifyAdFinished(activity, callback)
    }
    
    override fun onAdLoaded(providerType: String) {
        AdManager.instance.showToast("请求到了: $providerType")
        AppUtils.logInfo("onAdLoaded: $providerType", AdManager.rewardActivityTag)
        
        AdManager.rewardAd?.run {
            if (interstitialView != null) {
                // This local activity shadows the constructor parameter; if activityRef yields
                // nothing, the interstitial is skipped without notice.
                val activity = activityRef.get() ?: return@run
                interstitialView!!.showIn(activity)
            }
        }
    }
    
    override fun onAdStartRequest(providerType: String) {
        AdManager.instance.showToast("\n开始请求: $providerType")
        AppUtils.logInfo("onAdStartRequest: $providerType", AdManager.rewardActivityTag)
    }
    
    override fun onAdVideoComplete(providerType: String) {
        AdManager.instance.showToast("视频播放完成: $providerType")
        AppUtils.logInfo("onAdVideoComplete: $providerType", AdManager.rewardActivityTag)
    }
    
    override fun onAdVideoCached(providerType: String) {
        AdManager.instance.showToast("视频已缓存: $providerType")
        AppUtils.logInfo("onAdVideoCached: $providerType", AdManager.rewardActivityTag)
    }
}
