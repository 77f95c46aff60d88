/*
 * Draws a tinted mask over its children with a circular window. How it looks depends on three
 * flags: whether the test has begun, whether a face is detected, and whether the startup dark
 * effect is on. The mask is rebuilt into a full-size bitmap on every draw. The setters only store
 * flags, so a change appears at the view's next redraw.
 */
package com.drareza.vuonboardingsdk.selfie.camera;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.drareza.vuonboardingsdk.R;

public class SelfieOverlayStatusView extends LinearLayout {

    private Bitmap overlayBitmap;
    private boolean testBegun = true;
    private boolean enableStartupDarkEffect = false;
    private boolean faceDetected;

    public SelfieOverlayStatusView(final Context context) {
        super(context);
    }

    public SelfieOverlayStatusView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SelfieOverlayStatusView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public SelfieOverlayStatusView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    protected void createOverlay() {
        this.overlayBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(),
                                                 Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(this.overlayBitmap);
        RectF rect = new RectF(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight());

        Paint paint = new Paint(1);
        // Before the test the fill is white; during it, the fill is overlay_ok when a face is
        // detected and overlay otherwise.
        paint.setColor(!testBegun ? this.getResources().getColor(com.drareza.vuonboardingsdk.R.color.white) : (
                faceDetected ? getResources().getColor(R.color.overlay_ok) : getResources().getColor(R.color.overlay)));

        canvas.drawRect(rect, paint);
        paint.setColor(!faceDetected && enableStartupDarkEffect ? Color.BLACK : Color.TRANSPARENT);
        // With SRC_OUT the circle keeps the paint colour only where the fill beneath is
        // transparent, so over an opaque fill it cuts a clear hole. Without it, a black paint
        // leaves a solid disc and a transparent one changes nothing.
        if (testBegun) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        }

        // The radius is 95% of half the shorter side, after integer halving: a 1080x1920 view
        // gives 540 - 27 = 513, centred at (540, 960).
        canvas.drawCircle(this.getWidth() / 2,
                          this.getHeight() / 2,
                          (float) (Math.min(this.getWidth(), this.getHeight()) / 2 - Math.min(this.getWidth(), this.getHeight()) / 2 * 0.05), paint);
    }

    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the mask lands on top of them. The view must have a positive
        // width and height by now, because Bitmap.createBitmap rejects zero sizes.
        super.dispatchDraw(canvas);
        this.createOverlay();
        canvas.drawBitmap(this.overlayBitmap, 0.0F, 0.0F, (Paint)null);
    }

    public boolean isInEditMode() {
        return true;
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.overlayBitmap = null;
    }

    public void setEnableStartupDarkEffect(boolean enableStartupDarkEffect) {
        this.enableStartupDarkEffect = enableStartupDarkEffect;
    }

    public void setTestBegun(boolean testBegun) {
        this.testBegun = testBegun;
    }

    public void setFaceDetected(boolean faceDetected) {
        this.faceDetected = faceDetected;
    }
}
