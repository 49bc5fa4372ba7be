/*
 * Passes the view's finish callback on to the dialog's CautionListener, then dismisses the dialog.
 */
package app.permission.dialog

import com.zennomex.adintegration.activity.CountDownView

class CountDownListener (val dialog: CautionDialog) : CountDownView.OnCountdownFinishListener {
    override fun onCountdownFinish() {
        // 倒计时完成时跳过
        dialog.listener?.onCountdownFinished(dialog, dialog.isDismissed)
        dialog.dismiss()
    }

}
