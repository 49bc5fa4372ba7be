/*
 * Circular countdown view that draws a stroked arc and the remaining seconds centred inside it.
 * Colours, stroke width, text size and total seconds come from styled attributes once, in init,
 * with fallbacks when an attribute is missing. onLayout must run before onDraw, because it builds
 * the arc rectangle that drawing dereferences. The drawing is driven by `progress`, read as
 * degrees from 0 to 360. Both the arc length and the number shown are derived from `progress` on
 * every draw.
 */
package com.zennomex.adintegration.activity

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.zennomex.zypp.R

import lib.ads.core.Styleable

class CountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val arcColor: Int
    private val strokeWidth: Float
    private val textSize: Int
    private val textColor: Int
    internal var countdownTime: Int

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var arcBounds: RectF? = null
    internal var progress: Float = 0f
    internal var countdownListener: OnCountdownFinishListener? = null
    internal var animator: ValueAnimator? = null


    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    init {
        // 获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, Styleable.countDownView)

        // Attributes are read by index, so these indices must match the order of the entries in
        // Styleable.countDownView.
        arcColor = typedArray.getColor(3, context.resources.getColor(R.color.color31))
        strokeWidth = typedArray.getFloat(4, 6f)
        // The default is 20sp converted to pixels and rounded. For example, a scaledDensity of 3
        // gives 60.5, which truncates to 60 px.
        textSize = typedArray.getDimensionPixelSize(2, (context.resources.displayMetrics.scaledDensity * 20 + 0.5f).toInt())
        textColor = typedArray.getColor(1, context.resources.getColor(R.color.white))
        // The default total is 60 seconds. The setter below can change it, but the new value is
        // only used on the next draw.
        countdownTime = typedArray.getInteger(0, 60)
        typedArray.recycle()

        // 初始化画笔
        paint.apply {
            isAntiAlias = true
        }

        setWillNotDraw(false) // 确保onDraw方法被调用
    }

    public fun setCountdownTime(mCountdownTime: Int) {
        this.countdownTime = mCountdownTime
    }

    public fun setAddCountDownListener(mListener: OnCountdownFinishListener?) {
        this.countdownListener = mListener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw the progress arc
        paint.color = arcColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        // The arc starts at 12 o'clock. With progress 0 the sweep is -360, a full circle drawn
        // counter-clockwise; at progress 270 the sweep is -90, leaving a quarter arc.
        canvas.drawArc(arcBounds!!, -90f, progress - 360, false, paint)

        // Draw the countdown text
        val textPaint = Paint().apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }
        // Seconds left are the total minus the elapsed fraction, truncated. For example, with a
        // total of 60 and progress 90: 90/360*60 = 15, so 45 is shown.
        val countdownSeconds = countdownTime - (progress / 360 * countdownTime).toInt()
        val countdownText = countdownSeconds.toString()
        textPaint.textSize = textSize.toFloat()
        textPaint.color = textColor


        // 计算文本的基线位置，使其垂直居中
        val fontMetricsInt = textPaint.fontMetricsInt
        // This centres the glyph box on the rectangle's middle. For example, with top 3, bottom
        // 97, font top -20 and bottom 5: (100 + 15) / 2 = 57.
        val baseline = ((arcBounds!!.bottom + arcBounds!!.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2).toInt()
        canvas.drawText(countdownText, arcBounds!!.centerX(), baseline.toFloat(), textPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Calculate the bounds of the arc
        viewWidth = measuredWidth
        viewHeight = measuredHeight
        // The rectangle is inset by half the stroke width so the stroke is not clipped at the
        // edges. For example, a 100x100 view with stroke 6 gives RectF(3, 3, 97, 97).
        val padding = strokeWidth / 2
        arcBounds = RectF(padding, padding, viewWidth - padding, viewHeight - padding)
    }


    public interface OnCountdownFinishListener {
        fun onCountdownFinish()
    }
}
