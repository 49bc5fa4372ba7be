/*
 * Holds the settings for a terms and privacy dialog: two policy URLs, a heading, colors, labels
 * and a list of headlines. Labels load from string resources at construction, so the Activity
 * passed in must already resolve resources. Settings are plain mutable fields that other code
 * reads, such as the link span, which uses activity and appHeading.
 */
package app.policy.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import com.zennomex.zypp.R

class PrivacyPolicyDialog(
    val context: Activity,
    val termsOfServiceUrl: String,
    val privacyPolicyUrl: String,
    val appHeading: String
) {

    var dialog: AlertDialog? = null
    var listener: PolicyDialogListener? = null
    lateinit var adapter: PolicyItemAdapter
    /**
     * Separate from the constructor's context; link taps start their screen from this field, so it
     * must be set first.
     */
    var activity: Activity? = null
    var backgroundColor = Color.parseColor("#ffffff")
    var titleColor = Color.parseColor("#222222")
    var subtitleColor = Color.parseColor("#757575")
    var linkColor = Color.parseColor("#000000")
    var secondaryTextColor = Color.parseColor("#757575")
    var acceptButtonColor = Color.parseColor("#222222")
    var buttonTextColor = Color.parseColor("#ffffff")
    var acceptLabel = context.getString(R.string.net_khirr_accept)
    var cancelLabel = context.getString(R.string.net_khirr_cancel)
    var itemTextColor = Color.parseColor("#757575")
    var termsLabel = context.getString(R.string.net_khirr_terms_of_service)
    var termsSubtitle = context.getString(R.string.net_khirr_terms_of_service_subtitle)
    var headlines = ArrayList<String>()
    var preferences: SharedPreferences =
        context.getSharedPreferences("netKhirrPolicies", Context.MODE_PRIVATE)


    fun addHeadline(line: String) {
        headlines.add(line)
    }

    companion object {
        @JvmStatic
        fun dismissDialog(policyDialog: PrivacyPolicyDialog) {
            // Dismisses only if the host is not finishing and the dialog exists and is showing; a
            // null dialog counts as not showing.
            if (!policyDialog.context.isFinishing && policyDialog.dialog?.isShowing == true) {
                policyDialog.dialog?.dismiss()
            }
        }
    }

    interface PolicyDialogListener {
        fun onResult(result: Boolean)
        fun onCancel()
    }
}
