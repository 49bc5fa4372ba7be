/*
 * Holds the settings for a permission request dialog: colors, title and button texts, an item
 * list, an accept/cancel listener and the AlertDialog reference. The texts are read from the
 * activity's string resources at construction. The static dismissDialog closes that AlertDialog
 * only when it exists, is showing and the activity is not finishing.
 */
package app.permission.dialog

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import com.zennomex.zypp.R

class PermissionDialog(val activity: Activity) {

    var alertDialog: AlertDialog? = null
    var adapter: PermissionAdapter? = null
    var backgroundColor = Color.parseColor("#ffffff")
    var titleColor = Color.parseColor("#222222")
    var acceptColor = Color.parseColor("#757575")
    var cancelColor = Color.parseColor("#757575")
    var messageColor = Color.parseColor("#222222")
    var buttonTextColor = Color.parseColor("#ffffff")
    /**
     * getString runs during construction, so the activity's resources must already be available at
     * that point.
     */
    var acceptText = activity.getString(R.string.request_accept)
    var cancelText = activity.getString(R.string.request_cancel)
    var subTitleColor = Color.parseColor("#757575")
    var titleText = activity.getString(R.string.request_title)
    var subTitleText = activity.getString(R.string.request_sub_title)
    var listener: ActionListener? = null
    var items = ArrayList<String>()

    /**
     * Reports whether the user accepted or cancelled.
     */
    interface ActionListener {
        fun onAccept()
        fun onCancel()
    }

    companion object {
        @JvmStatic
        fun dismissDialog(permissionDialog: PermissionDialog) {
            if (!permissionDialog.activity.isFinishing && permissionDialog.alertDialog != null && permissionDialog.alertDialog!!
                    .isShowing
            ) {
                permissionDialog.alertDialog?.dismiss()
            }
        }
    }
}
