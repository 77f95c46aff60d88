/*
 * A FrameLayout that clips its whole drawing to corners rounded by 15dp. Each draw renders the
 * normal view and its children into an offscreen bitmap. It then erases the corner areas with a
 * cached alpha mask drawn in CLEAR mode and copies that bitmap onto the real canvas.
 */
package com.alretia.jpm.view.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.alretia.jpm.utils.LogUtils2;

public class RoundedCornerLayout extends FrameLayout {

    private float cornerRadius;
    private Paint paint, maskPaint;
    private Bitmap cornerMask;

    private Bitmap createCornerMask(int width, int height) {
        // The mask is filled opaque, then the rounded rect is cleared out of it, so only the four
        // corner regions keep alpha.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas maskCanvas = new Canvas(mask);
        Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(0xFFFFFFFF);
        maskCanvas.drawRect(0, 0, width, height, maskPaint);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        maskCanvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, maskPaint);
        return mask;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // 15dp is scaled by display density, e.g. 45 pixels at density 3.0.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                15, context.getResources().getDisplayMetrics());
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Without this, the layout can skip draw() when it has no background, and this override
        // would not run.
        setWillNotDraw(false);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context,attrs,0);
    }
    @Override
    public void draw(Canvas canvas) {
        try {

            Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas tempCanvas = new Canvas(bitmap);

            super.draw(tempCanvas);

            // The mask is built at the canvas size, and rebuilt whenever that size changes.
            if (cornerMask == null || cornerMask.getWidth() != canvas.getWidth()
                    || cornerMask.getHeight() != canvas.getHeight()) {
                cornerMask = createCornerMask(canvas.getWidth(), canvas.getHeight());
            }

            // CLEAR erases the bitmap wherever the mask has alpha, i.e. the corners, leaving the
            // rounded interior.
            tempCanvas.drawBitmap(cornerMask, 0, 0, maskPaint);
            canvas.drawBitmap(bitmap, 0, 0, paint);
        } catch (Exception e) {
            // If any step throws, the failure is logged and nothing is drawn for that frame.
            LogUtils2.logInfo(e.getMessage(), new Object[]{e});
        }
    }
}
