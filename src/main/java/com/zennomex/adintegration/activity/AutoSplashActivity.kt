/*
 * Splash screen that runs the base class's ad-finish handling and then logs one fixed message.
 */
package com.zennomex.adintegration.activity

import lib.ads.core.AppUtils

/**
 * 自动处理的
 */
class AutoSplashActivity: SplashActivity() {

    override fun onAdFinish(providerType: String , success: Boolean) {
        super.onAdFinish(providerType,success)

        AppUtils.log("ADIntegrationConfig.mainActivityClass is null")
    }
}
