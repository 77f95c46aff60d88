package com.drareza.capture;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws text over a translucent box tinted from the caller's Paint.
 */
public class TextLabelPainter {
    /**
     * Paint state for fill
     */
    private final Paint fillPaint = new Paint();

    /**
     * Paint state for stroke
     */
    private final Paint strokePaint;

    /**
     * Size of the text
     */
    private final float textSize;

    public TextLabelPainter(float textSize) {
        this(Color.WHITE, Color.BLACK, textSize);
    }

    public TextLabelPainter(int fillColor, int stroke, float textSize) {
        // Create the text fill Paint instance with the given arguments
        fillPaint.setTextSize(textSize);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(false);
        fillPaint.setAlpha(255);

        // Create the text stroke Paint instance with the given arguments
        strokePaint = new Paint();
        strokePaint.setTextSize(textSize);
        strokePaint.setColor(stroke);
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Stroke width scales with text size, e.g. 32px text gives a 4px stroke.
        strokePaint.setStrokeWidth(textSize/8);
        strokePaint.setAntiAlias(false);
        strokePaint.setAlpha(255);

        this.textSize = textSize;
    }

    public void drawLabel(Canvas canvas, float x, float y, String text, Paint p) {
        // Box size comes from strokePaint. The text baseline sits one text size below y, so the
        // label extends downward from y.
        float tw = strokePaint.measureText(text);
        float hh = strokePaint.getTextSize();

        // Copied so the caller's Paint keeps its style and alpha. An alpha of 160 out of 255
        // leaves the box about 63% opaque.
        Paint r = new Paint(p);
        r.setStyle(Paint.Style.FILL);
        r.setAlpha(160);

        canvas.drawRect(x, y + (int) hh, x + (int)tw, y, r);

        // render text
        canvas.drawText(text, x, y + hh, fillPaint);
    }
}
