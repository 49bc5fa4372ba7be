/*
 * Fetches the ad config, applies it, shows the splash ad and then opens the home screen. Both
 * fetch callbacks switch to the UI thread before requesting the ad. The ad's close and all-failed
 * callbacks both end in onAdFinish, which opens MainActivity by class name and finishes the
 * splash.
 */
package com.zennomex.adintegration.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ad.manager.AdHelper
import app.ad.manager.AdManager2
import app.ad.manager.HttpGetThread
import app.ad.manager.JsonConfig
import app.ad.manager.ResponseCallback
import app.ad.sdk.core.AdProviderRegistry
import app.ad.sdk.core.listener.AdListener
import com.zennomex.zypp.R

/**
 * Loads the remote ad config, shows the splash ad, then opens the home screen.
 */
open class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        HttpGetThread(AdHelper.getVersionedUrl(), "utf-8", object : ResponseCallback {
            override fun onSuccess(response: String?) {
                AdManager2.remoteConfig = JsonConfig(response)
                // Only the csj and gdt configs are updated, each from the sub-object named by its
                // name; a missing sub-object leaves that config as it was.
                for (adConfig in listOf(AdManager2.csjConfig, AdManager2.gdtConfig)) {
                    AdManager2.remoteConfig.getJsonObject(adConfig.name)?.let {
                        AdManager2.applyAdConfig(adConfig, JsonConfig(it))
                    }
                }
                // loaded is set only on success; a failed fetch still shows the splash ad with the
                // existing config.
                AdManager2.loaded = true
                runOnUiThread { showSplashAd() }
            }

            override fun onFailure(message: String?) {
                AdManager2.logMessage("ad config not loaded: $message")
                runOnUiThread { showSplashAd() }
            }
        }).start()
    }

    private fun showSplashAd() {
        AdProviderRegistry.request(AdManager2.csjConfig.splashId, object : AdListener {
            override fun onAdClosed(providerType: String) = onAdFinish(providerType, true)
            // A null providerType becomes the string "null" through toString.
            override fun onAllFailed(providerType: String?) = onAdFinish(providerType.toString(), false)
        })
    }

    open fun onAdFinish(providerType: String, success: Boolean) {
        startActivity(Intent().setClassName(this, "com.mm.clapping.activity.MainActivity"))
        finish()
    }
}
