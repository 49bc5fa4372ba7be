/*
 * Image view that clips its drawing to a rounded rectangle covering the whole view. The corner
 * radii come from an eight-value array in the order Path.addRoundRect uses.
 */
package com.mm.clapping.util.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片：setFids 给出四个角的半径（每角 x、y 两个值，共 8 个）
 */
public class OvalImageView extends AppCompatImageView {
    /**
     * All zeros until setFids is called, which gives square corners.
     */
    private float[] fids = new float[8];
    private final Path path = new Path();

    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFids(float[] fids) {
        // The array is stored as given. addRoundRect needs at least eight values.
        this.fids = fids;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), fids, Path.Direction.CW);
        // Clipping before super.onDraw keeps the image inside the rounded shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
