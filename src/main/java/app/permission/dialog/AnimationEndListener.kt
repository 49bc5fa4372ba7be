/*
 * Ends the countdown: when the arc animation stops, it notifies the view's countdown listener and
 * makes the view clickable again.
 */
package app.permission.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zennomex.adintegration.activity.CountDownView

class AnimationEndListener(val view: CountDownView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // 进度到达终点时回调
        if (view.countdownListener != null) {
            view.countdownListener!!.onCountdownFinish()
        }
        view.isClickable = true
    }
}
