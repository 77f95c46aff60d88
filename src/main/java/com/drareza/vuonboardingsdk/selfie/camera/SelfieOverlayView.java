/*
 * Covers its children with a solid background that has a transparent circle cut out of the centre;
 * the circle's diameter equals the shorter side. The background colour is read from the hosting
 * Activity's intent. The mask is cached in a bitmap that is built on the first draw after each
 * layout.
 */
package com.drareza.vuonboardingsdk.selfie.camera;

import android.annotation.TargetApi;
import android.app.Activity;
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
import com.drareza.vuonboardingsdk.utils.OnboardingUtils;

public class SelfieOverlayView extends LinearLayout {
    private Bitmap overlayBitmap;

    public SelfieOverlayView(final Context context) {
        super(context);
    }

    public SelfieOverlayView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SelfieOverlayView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public SelfieOverlayView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    protected void createOverlay() {
        overlayBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(),
                                            Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlayBitmap);
        RectF rect = new RectF(0, 0,
                (float)this.getWidth(), (float)this.getHeight());

        // Requires the view's context to be an Activity, because the colour is read from its
        // launching intent through OnboardingUtils.getIntentString, with two resource strings as
        // arguments.
        String backgroundColor = OnboardingUtils.getIntentString(((Activity) getContext()).getIntent(), "",
                getContext().getString(R.string.BACKGROUND_COLOR_HEX),
                getContext().getString(R.string.BACKGROUND_COLOR));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A null or empty value falls back to the white resource. Anything else goes to
        // Color.parseColor, which accepts forms such as #RRGGBB and #AARRGGBB and throws
        // IllegalArgumentException for others.
        paint.setColor(backgroundColor == null || backgroundColor.isEmpty() ?
                this.getResources().getColor(R.color.white) :
                Color.parseColor(backgroundColor));

        canvas.drawRect(rect, paint);

        paint.setColor(Color.TRANSPARENT);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        // The radius is half the shorter side, so a 1080x1920 view gets a 540-pixel radius whose
        // circle touches the left and right edges.
        canvas.drawCircle(this.getWidth() / 2,
                          this.getHeight() / 2,
                          Math.min(this.getWidth(), this.getHeight()) / 2,
                          paint);
    }

    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The bitmap is built once and reused; onLayout clears it so the next draw rebuilds it at
        // the new size.
        if (overlayBitmap == null) {
            this.createOverlay();
        }

        canvas.drawBitmap(this.overlayBitmap, 0.0F, 0.0F, null);
    }

    public boolean isInEditMode() {
        return true;
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        overlayBitmap = null;
    }
}
