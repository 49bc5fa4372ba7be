/*
 * Funnels ad placements and runtime permission prompts through one shared instance. init copies
 * the app's context, package name, label and version code into AdManager2. That context later
 * backs the preferences and toasts, and AdManager2's csjConfig supplies every placement id used
 * here. showRewardAd spends a stored free-use count before any dialog or ad, and loadRewardAd
 * keeps the created RewardAd and its activity in the companion. requestPermissions either answers
 * at once or registers a one-shot launcher under a fresh key.
 */
package app.ad.manager

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import app.ad.sdk.core.AdProviderRegistry
import app.ad.sdk.core.RewardAd
import app.ad.sdk.core.listener.AdListener
import app.permission.dialog.CautionDialog
import com.hjq.permissions.OnPermissionCallback
import com.mm.clapping.util.dialog.ExcitationDialog
import com.zennomex.adintegration.activity.PermissionHelpActivity
import com.zennomex.zypp.R

/**
 * The screens' one door to ads and runtime permissions.
 */
class AdManager {
    /**
     * instance and INSTANCE name the same object; the reward fields hold the latest ad request
     * beyond the call that made it.
     */
    companion object {
        @JvmField
        val instance = AdManager()
        @JvmField
        val INSTANCE = instance
        var rewardActivityTag = "RewardAd"
        var lastRewardActivity: Activity? = null
        var rewardAd: RewardAd? = null
        /**
         * Makes each registry key unique per call, e.g. "permissions0" then "permissions1".
         */
        private var requestCount = 0
    }

    /**
     * Must run before anything reads AdManager2; UniteApplication calls it first in onCreate.
     */
    fun init(context: Context) {
        AdManager2.context = context
        AdManager2.packageName = context.packageName
        AdManager2.appId = context.packageName
        AdManager2.appName = context.applicationInfo.loadLabel(context.packageManager).toString()
        AdManager2.versionCode = PackageInfoCompat.getLongVersionCode(
            context.packageManager.getPackageInfo(context.packageName, 0)).toString()
        AdManager2.initialized = true
    }

    fun showToast(message: String) {
        if (AdManager2.debugEnabled) Toast.makeText(AdManager2.context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * AdManager2.context must already be set by init, or !! throws.
     */
    private fun preferences() = AdManager2.context!!.getSharedPreferences("AdManager", Context.MODE_PRIVATE)

    fun saveRewardAdFreeTimesLeft(times: Int) {
        preferences().edit().putInt("rewardAdFreeTimesLeft", times).apply()
    }

    /**
     * Free uses left from the last reward pass the gate at once; otherwise the user is asked, counted
     * down (CautionDialog) and shown the reward ad, whose end calls onDone.
     */
    fun showRewardAd(activity: Activity, skipDialog: Boolean, callback: AdCallback) {
        // Example: with 2 stored, this call stores 1 and calls onDone with no dialog or ad; a
        // missing key counts as 0.
        val freeTimesLeft = preferences().getInt("rewardAdFreeTimesLeft", 0)
        if (freeTimesLeft > 0) {
            saveRewardAdFreeTimesLeft(freeTimesLeft - 1)
            callback.onDone()
        } else if (skipDialog) {
            loadRewardAd(activity, callback)
        } else {
            ExcitationDialog(activity, R.style.unifiedDialog) { dialog, confirm ->
                dialog.dismiss()
                if (confirm) {
                    CautionDialog(activity, R.style.unifiedDialog, object : CautionDialog.CautionListener {
                        override fun onCancelled(dialog: Dialog?, isDismiss: Boolean) = callback.onCancel()
                        override fun onCountdownFinished(dialog: Dialog?, isDismissed: Boolean) =
                            loadRewardAd(activity, callback)
                    }).show()
                } else {
                    callback.onCancel()
                }
            }.show()
        }
    }

    /**
     * Overwrites any earlier RewardAd, so only the newest one is held.
     */
    private fun loadRewardAd(activity: Activity, callback: AdCallback) {
        lastRewardActivity = activity
        rewardAd = RewardAd(activity, AdManager2.csjConfig.rewardId, AdEventListener(activity, callback))
        rewardAd!!.load()
    }

    fun notifyAdFinished(activity: Activity, callback: AdCallback) {
        callback.onDone()
    }

    /**
     * Only the all-providers-failed event is handled, and it hides container.
     */
    fun showBanner(activity: Activity, context: Context, container: FrameLayout) {
        AdProviderRegistry.request(AdManager2.csjConfig.bannerId, object : AdListener {
            override fun onAllFailed(providerType: String?) {
                container.visibility = View.GONE
            }
        })
    }

    fun showInterstitial(activity: Activity) {
        AdProviderRegistry.request(AdManager2.csjConfig.interstitialId, object : AdListener {})
    }

    /**
     * Asks for the permissions not yet granted; those denied for good lead to PermissionHelpActivity.
     */
    fun requestPermissions(activity: Activity, callback: OnPermissionCallback, vararg permissions: String) {
        // When every permission is already granted, onGranted gets the full list and true, and
        // nothing is registered.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback.onGranted(permissions.toList(), true)
            return
        }
        // lateinit lets the result lambda reach the launcher it is assigned to, so it can
        // unregister itself.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // The cast needs a ComponentActivity. This register form takes no LifecycleOwner, so it
        // works at any time but must be unregistered by hand, as the callback's first line does.
        launcher = (activity as ComponentActivity).activityResultRegistry.register(
            "permissions" + requestCount++, ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            // Example: {CAMERA=true, RECORD_AUDIO=false} calls onGranted([CAMERA], false) and then
            // onDenied([RECORD_AUDIO], never).
            val granted = result.filterValues { it }.keys.toList()
            val denied = result.filterValues { !it }.keys.toList()
            if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                // never is true only if no denied permission would show a rationale, which after a
                // denial usually means the system won't prompt again. Only then is the help screen
                // opened with the app label and the denied list.
                val never = denied.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
                callback.onDenied(denied, never)
                if (never) {
                    activity.startActivity(Intent(activity, PermissionHelpActivity::class.java)
                        .putExtra("heading", AdManager2.appName)
                        .putStringArrayListExtra("permissions", ArrayList(denied)))
                }
            }
        }
        launcher.launch(arrayOf(*permissions))
    }
}
