/*
 * Shows a caution dialog that cannot be cancelled, with a CountDownView that runs a linear
 * 0-to-100 animation for AdManager2.pollInterval seconds. ArcProgressUpdater draws the arc on each
 * frame. AnimationEndListener fires the view's finish callback, and CountDownListener passes that
 * on to CautionListener.onCountdownFinished and dismisses the dialog. Tapping the cancel icon
 * instead removes the animator's listeners, cancels it and reports onCancelled.
 */
package app.permission.dialog

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import app.ad.manager.AdManager2
import com.zennomex.adintegration.activity.CountDownView
import com.zennomex.zypp.R

class CautionDialog : Dialog, View.OnClickListener {
    /**
     * Becomes true once the dialog is dismissed or cancelled. CountDownListener reads it when it
     * reports the finish.
     */
    var isDismissed: Boolean = false
    /**
     * With no listener, the cancel icon does nothing and the countdown finish only dismisses the
     * dialog.
     */
    val listener: CautionListener?
    val htmlStr:String? = "<br><b>作业拍拍</b><br><b>祝您学业有成</b><br>"
    /**
     * 构造器
     * @param   context 上下文
     * @param   themeResId 样式
     * @param listener 提示监听器
     */
    constructor(context: Context, themeResId: Int, listener: CautionListener?) : super(
        context, themeResId
    ) {
        this.listener = listener
    }

    /**
     * 初始化数据
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_caution)

        //取消按钮设置点击事件
        val myCancelIv = findViewById<ImageView?>(R.id.my_cancel_iv)
        myCancelIv?.setOnClickListener(this)

        val countDownView = findViewById<CountDownView?>(R.id.caution_count_view)
        if(countDownView != null){
            countDownView.setAddCountDownListener(CountDownListener(this))
        }
        countDownView!!.countdownTime = AdManager2.pollInterval
        // The view stays unclickable until AnimationEndListener enables it again.
        countDownView.isClickable = false
        // 初始化动画时长（单位：毫秒）
        val animationDuration = (countDownView.countdownTime * 1000).toLong()
        // 定义ValueAnimator生成动画效果
        val animator = ValueAnimator.ofFloat(0.0f, 100.0f)
        animator.duration = animationDuration
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = 0
        countDownView.animator = animator
        // 添加动画进度变化监听
        animator.addUpdateListener(ArcProgressUpdater(countDownView))
        // 开始动画
        countDownView.animator!!.start()
        // 动画监听
        countDownView.animator!!.addListener(AnimationEndListener(countDownView))

        // 不可点击对话框外部
        this.setCanceledOnTouchOutside(false)
        var myText = findViewById<TextView>(R.id.my_text_2)
        myText.text = AdManager2.splashDelay.toString()
        // On API 24 and above, the line shows the HTML in CautionText.text. Older versions show
        // the fixed htmlStr.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            myText = findViewById(R.id.my_text_line)
            myText.text = Html.fromHtml(CautionText.text)
        } else {
            myText = findViewById(R.id.my_text_line)
            myText.text = Html.fromHtml(htmlStr)
        }
        // 通过setCancelable(false) 设置该对话框用户不可主动取消
        setOnDismissListener {
            this.isDismissed = true
        }
        setOnCancelListener {
            this.isDismissed = true
        }
        setCancelable(false)
    }


    /**
     * 处理取消按钮的点击事件
     * @param view    点击的视图
     */
    override fun onClick(view: View) {
        if (view.id == R.id.my_cancel_iv) {//如果是取消按钮点击
            if (listener != null) {//如果监听器对象不为空
                val countDownView = findViewById<CountDownView>(R.id.caution_count_view)
                if(countDownView.animator != null){
                    // The listeners are removed before cancel(), so the cancel does not reach
                    // AnimationEndListener and also report a finished countdown.
                    countDownView.animator!!.removeAllUpdateListeners()
                    countDownView.animator!!.removeAllListeners()
                    countDownView.animator!!.cancel()
                }
                // Passes false as isDismiss. The dismiss() call runs afterwards and sets
                // isDismissed.
                listener!!.onCancelled(this, false)//调用者重写的提示取消完成按钮执行的方法
                dismiss()
            }
        }
    }

    /**
     * Callbacks for the two ways the dialog closes: the cancel icon or the countdown running out.
     */
    interface CautionListener {
        fun onCancelled(dialog: Dialog?, isDismiss:Boolean)
        fun onCountdownFinished(dialog: Dialog?,isDismissed: Boolean)
    }

}
