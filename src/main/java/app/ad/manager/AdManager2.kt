/*
 * Holds process-wide ad state and settings as mutable fields that the rest of the package reads,
 * and copies a remote JSON section into an AdConfig. Storage paths come from context when it is
 * set and from packageName otherwise, and a debug.config file found there turns logging on. Set
 * context and packageName before calling the path helpers, since these fields decide where files
 * are looked up.
 */
package app.ad.manager

import android.content.Context
import android.os.Environment
import app.ad.sdk.AppUtils
import app.ad.sdk.core.AdPriority
import java.io.File
import java.io.IOException

object AdManager2 {
    internal var appName = ""
    internal var appId = ""
    internal var privacyAccepted = false
    internal var termsAccepted = false
    internal var priority = AdPriority.Priority
    internal var packageName = ""
    internal var retryCount = 2
    internal var maxRetry = 2
    internal var timeoutSeconds = 48
    internal var splashDelay = 5
    internal var pollInterval = 3
    internal var appVersion: String = "0"
    internal var versionCode: String? = null
    internal var context: Context? = null
    internal var userId: String? = null
    internal var initialized = false
    internal var channel = ""
    internal var umengAppKey = ""
    internal var umengChannel = ""
    internal var debugEnabled = false
    internal var loaded = false
    /**
     * Starts as an empty JSON object, so every lookup returns its default until this field is
     * replaced.
     */
    internal var remoteConfig = JsonConfig("{}")

    internal var csjConfig = AdConfig("CSJ")
    internal var gdtConfig = AdConfig("GDT")

    fun loadDebugConfig() {
        try {
            // Only the file's presence matters; its contents are never read.
            if(File("${getStoragePath()}/debug.config").exists()) {
                AdHelper.setLogEnabled(true)
            }
        } catch (e: IOException) {
        }
    }

    fun getAppIdPath(): String {
        return ("${getStoragePath()}/app_id.json")
    }

    fun getStoragePath(): String? {
        return if (context != null) {
            // Uses the external files directory when storage is mounted or not removable, and the
            // internal files directory otherwise.
            if(Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
                val externalFilesDir = context!!.getExternalFilesDir(null)
                externalFilesDir.path
            } else {
                val filesDir = context!!.filesDir
                filesDir.path
            }
        } else {
            "/data/data/" + packageName
        }
    }

    fun logMessage(message: String?) {
        AppUtils.log(message.toString())
    }

    internal fun applyAdConfig(adConfig: AdConfig, config: JsonConfig) {
        // Keys missing from config leave the defaults false, 0 or an empty string, because
        // JsonConfig returns these when a lookup fails.
        adConfig.useAd = config.getBoolean("AD_USE")

        adConfig.ratio = config.getInt("AD_RATIO")

        adConfig.adId = config.getString2("AD_ID")

        adConfig.bannerId = config.getString2("ADID_BANNER")

        adConfig.interstitialId = config.getString2("ADID_INTERSTITIAL")

        adConfig.splashId = config.getString2("ADID_SPLASH")

        adConfig.rewardId = config.getString2("ADID_REWARD")

        adConfig.downloadType = config.getInt("AD_DOWNLOAD_TYPE")

        logMessage("setupADConfig " +
                "AD_NAME ${adConfig.name} " +
                "AD_USE ${adConfig.useAd} " +
                "AD_RATIO ${adConfig.ratio} " +
                "AD_ID ${adConfig.adId} " +
                "ADID_BANNER ${adConfig.bannerId} " +
                "ADID_INTERSTITIAL ${adConfig.interstitialId} " +
                "ADID_SPLASH ${adConfig.splashId} " +
                "ADID_REWARD ${adConfig.rewardId} " +
                "AD_DOWNLOAD_TYPE ${adConfig.downloadType}")
    }
}
