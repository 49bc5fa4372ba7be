/*
 * Decodes the image named by "zhaoppath" at a reduced size, shows it in an inner CropView, and
 * writes the chosen region to a PNG. CropView keeps two rectangles in view pixels: image, where
 * the bitmap is fitted and centred, and frame, the selection that touches move or resize inside
 * image. On confirm, crop maps frame back to bitmap pixels through bitmapArea, saves the file and
 * returns its path.
 */
package com.mm.clapping.activity.ty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.mm.clapping.R;
import com.mm.clapping.base.BaseActivity;
import com.mm.clapping.util.RxToast;
import com.mm.clapping.util.ty.WenjianjiaUtil;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 裁剪图片：传入 "zhaoppath"，拖动或拉伸选框后确定，返回裁好的图片路径 "dataPath"
 */
public class TailoringActivity extends BaseActivity {
    private Bitmap bitmap;
    private CropView cropView;

    @Override
    public int setLayout() {
        return R.layout.activity_tailoring;
    }

    @Override
    public void initView() {
        initStatusBar(this, false, true);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        String path = getIntent().getStringExtra("zhaoppath");
        // This pass only fills outWidth and outHeight. It leaves them at -1 if the file can't be
        // decoded, so the loop below stops at 1.
        BitmapFactory.decodeFile(path, options);
        // 大图按 2 的倍数缩小到边长 2048 以内
        options.inSampleSize = 1;
        // Example: for a 5000×3000 image, 5000/1 and 5000/2 exceed 2048 but 5000/4 = 1250 doesn't,
        // so inSampleSize is 4 and about 1250×750 is decoded.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 2048) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            RxToast.normal("图片无法打开");
            finish();
            return;
        }
        cropView = new CropView(this);
        ((FrameLayout) findViewById(R.id.my_crop_fl)).addView(cropView);
        findViewById(R.id.my_qx_tv).setOnClickListener(v -> finish());
        findViewById(R.id.my_qd_tv).setOnClickListener(v -> crop());
    }

    @Override
    public void setDatalogic() {

    }

    private void crop() {
        Rect area = cropView.bitmapArea();
        Bitmap cropped = Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height());
        String dataPath = WenjianjiaUtil.getPathName("crop", System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(dataPath)) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            RxToast.normal("图片保存失败");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("dataPath", dataPath));
        finish();
    }

    /**
     * 居中显示图片，选框起始为中间 80%；拖框内移动，拖四角拉伸
     */
    private class CropView extends View {
        private final RectF image = new RectF();
        private final RectF frame = new RectF();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * This is 24dp in pixels. At density 2 that is 48 px, so grabs reach 48 px from an edge,
         * the frame can't go below 96 px, and the border is 6 px.
         */
        private final float corner = 24 * getResources().getDisplayMetrics().density;
        private float lastX, lastY;
        private int dragCorner;

        CropView(Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // Fit-inside scale: e.g. a 1000×500 bitmap in a 1080×1920 view gives min(1.08, 3.84) =
            // 1.08, drawn 1080×540 with 690 px above and below.
            float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
            float iw = bitmap.getWidth() * scale, ih = bitmap.getHeight() * scale;
            image.set((w - iw) / 2, (h - ih) / 2, (w + iw) / 2, (h + ih) / 2);
            frame.set(image);
            // In that example the frame starts 108 px in from the sides and 54 px from top and
            // bottom.
            frame.inset(iw / 10, ih / 10);
        }

        Rect bitmapArea() {
            // One factor fits both axes because the fit keeps the aspect ratio. In the example,
            // 1000/1080 maps the first frame to about (100, 50)–(900, 450).
            float scale = bitmap.getWidth() / image.width();
            Rect area = new Rect((int) ((frame.left - image.left) * scale), (int) ((frame.top - image.top) * scale),
                    (int) ((frame.right - image.left) * scale), (int) ((frame.bottom - image.top) * scale));
            // Clips edges that rounding pushed past the bitmap, so createBitmap accepts the
            // region.
            area.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            return area;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(bitmap, null, image, null);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x99000000);
            canvas.drawRect(image.left, image.top, image.right, frame.top, paint);
            canvas.drawRect(image.left, frame.bottom, image.right, image.bottom, paint);
            canvas.drawRect(image.left, frame.top, frame.left, frame.bottom, paint);
            canvas.drawRect(frame.right, frame.top, image.right, frame.bottom, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(corner / 8);
            paint.setColor(Color.WHITE);
            canvas.drawRect(frame, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX(), y = event.getY();
            // A corner is picked only within corner of both one vertical and one horizontal edge;
            // any other touch, even outside the frame, moves the whole frame.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // 1 左上 2 右上 3 左下 4 右下，0 整体移动
                boolean left = Math.abs(x - frame.left) < corner, right = Math.abs(x - frame.right) < corner;
                boolean top = Math.abs(y - frame.top) < corner, bottom = Math.abs(y - frame.bottom) < corner;
                dragCorner = top && left ? 1 : top && right ? 2 : bottom && left ? 3 : bottom && right ? 4 : 0;
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // lastX and lastY are set at the end of every event, so the first move is measured
                // from the down point.
                float dx = x - lastX, dy = y - lastY;
                if (dragCorner == 0) {
                    // For example, with frame.left 10 px from image.left, a −30 px drag moves only
                    // −10.
                    dx = Math.max(image.left - frame.left, Math.min(dx, image.right - frame.right));
                    dy = Math.max(image.top - frame.top, Math.min(dy, image.bottom - frame.bottom));
                    frame.offset(dx, dy);
                } else {
                    // Each edge stays inside image and at least corner*2 from its opposite, so the
                    // frame can't invert.
                    if (dragCorner == 1 || dragCorner == 3) frame.left = Math.max(image.left, Math.min(frame.left + dx, frame.right - corner * 2));
                    if (dragCorner == 2 || dragCorner == 4) frame.right = Math.min(image.right, Math.max(frame.right + dx, frame.left + corner * 2));
                    if (dragCorner == 1 || dragCorner == 2) frame.top = Math.max(image.top, Math.min(frame.top + dy, frame.bottom - corner * 2));
                    if (dragCorner == 3 || dragCorner == 4) frame.bottom = Math.min(image.bottom, Math.max(frame.bottom + dy, frame.top + corner * 2));
                }
                invalidate();
            }
            lastX = x;
            lastY = y;
            // Returning true on ACTION_DOWN is what makes the MOVE events arrive.
            return true;
        }
    }
}
