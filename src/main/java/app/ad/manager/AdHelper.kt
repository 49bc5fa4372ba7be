/*
 * Provides app-level helpers: it switches logging on or off for both the ad registry and UMeng,
 * and it builds the config, privacy and terms URLs from AdManager2.appId.
 */
package app.ad.manager

import app.ad.sdk.core.AdProviderRegistry
import com.umeng.commonsdk.UMConfigure

object AdHelper {

    var activityClass: Class<*>? = null

    @JvmField
    val instance = this

    @JvmField
    var appHeading = "0"

    fun setLogEnabled(enabled: Boolean) {
        AdProviderRegistry.logEnabled = enabled
        UMConfigure.setLogEnabled(enabled)
    }

    fun getBaseUrl(): String {
        // appId appears twice in the path; getVersionedUrl adds an underscore and versionCode, so
        // version 3 yields the base followed by _3.
        return "http://www.adconfig.example:3030/${AdManager2.appId}/${AdManager2.appId}"
    }

    fun getVersionedUrl(): String {
        return ("${getBaseUrl()}_${AdManager2.versionCode}")
    }

    @JvmStatic
    fun getPrivacyUrl(): String {
        return "${getBaseUrl()}_privacy.html"
    }

    @JvmStatic
    fun getTermsUrl(): String {
        return "${getBaseUrl()}_terms.html"
    }

}
