/*
 * Hand-drawn vertical wheel picker. Items sit one row apart, a row being lineSpacingMultiplier
 * times the text height, and the scroll offset totalScrollY decides which item is centred.
 * Dragging moves the offset within the list bounds. On release a Timer runs MyTimerTask every 10
 * ms, given this view, the nearest index and the timer. handler redraws on the main thread, and
 * setCurrentItem or a new touch cancels any running timer.
 */
package com.mm.clapping.util.mydatapicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 滚轮选择器：上下拖动，松手后由 MyTimerTask 每 10 ms 一步滚到最近的一项
 */
public class LoopView extends View {
    public float lineSpacingMultiplier = 2f;
    /**
     * Height of one line of text from the font metrics; a row is this times lineSpacingMultiplier.
     */
    public int maxTextHeight;
    // 已滚过的距离（px），第 i 项居中时为 i * 行高
    public int totalScrollY;
    // 1000：滚了一步，2000：已停下
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Every message only redraws, so code off the main thread can request a repaint by
            // sending any message.
            invalidate();
        }
    };
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    /**
     * Replaced on each release, and cancelled by a new touch or by setCurrentItem.
     */
    private Timer timer;
    private float lastY;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 16 sp text, scaled by the user's font size setting.
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Rounded up so that rows of text never overlap.
        maxTextHeight = (int) Math.ceil(metrics.descent - metrics.ascent);
    }

    /** 当前位置，以项为单位（可带小数） */
    public static float getSelectItem(LoopView loopView) {
        // With a text height of 40 px, a row is 80 px, so a totalScrollY of 200 gives 2.5.
        return loopView.totalScrollY / (loopView.lineSpacingMultiplier * loopView.maxTextHeight);
    }

    public void setItems(List<String> items) {
        this.items = items;
        invalidate();
    }

    public void setCurrentItem(int index) {
        cancelTimer();
        // The index is expected to lie within the list; getSelectedItem clamps whatever position
        // results.
        totalScrollY = Math.round(index * lineSpacingMultiplier * maxTextHeight);
        invalidate();
    }

    public int getSelectedItem() {
        // Rounds the fractional position and clamps it to the list. An empty list returns 0.
        return Math.max(0, Math.min(items.size() - 1, Math.round(getSelectItem(this))));
    }

    private void cancelTimer() {
        if (timer != null) timer.cancel();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height fits five rows: the centre row plus two above and two below.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (5 * lineSpacingMultiplier * maxTextHeight), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = lineSpacingMultiplier * maxTextHeight;
        float position = getSelectItem(this);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < items.size(); i++) {
            // Item i sits at the vertical middle when position equals i, and moves one row for
            // each unit of difference.
            float y = getHeight() / 2f + (i - position) * itemHeight;
            // Skips items more than a row beyond either edge.
            if (y < -itemHeight || y > getHeight() + itemHeight) continue;
            paint.setColor(i == getSelectedItem() ? 0xFF2F8CF4 : 0xFF999999);
            // Subtracting half of ascent plus descent centres the glyphs vertically on y.
            canvas.drawText(items.get(i), getWidth() / 2f, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelTimer();
                lastY = event.getY();
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // The bottom limit has the last item centred; with 10 items and 80 px rows it is
                // 720.
                int max = (int) ((items.size() - 1) * lineSpacingMultiplier * maxTextHeight);
                // Moving the finger up, to a smaller y, raises the offset and brings later items
                // into the centre.
                totalScrollY = Math.max(0, Math.min(max, totalScrollY + (int) (lastY - event.getY())));
                lastY = event.getY();
                invalidate();
                break;
            default:
                // Release, cancel and any other action start the settle timer from the nearest
                // index, first immediately and then every 10 ms.
                timer = new Timer();
                timer.schedule(new MyTimerTask(this, getSelectedItem(), timer), 0, 10);
                break;
        }
        // Consumes every event so that the whole gesture stays with this view.
        return true;
    }
}
