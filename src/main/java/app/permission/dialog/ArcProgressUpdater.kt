/*
 * Turns each animation frame's value into an arc angle on the countdown view and redraws the view.
 */
package app.permission.dialog

import android.animation.ValueAnimator
import com.zennomex.adintegration.activity.CountDownView

// 根据动画进度更新倒计时圆弧的角度
class ArcProgressUpdater(val view: CountDownView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue.toString().toFloat()
        // Maps 0–100 to degrees: for example, 25 gives 90.
        view.progress = progress / 100 * 360
        view.invalidate()
    }

}
