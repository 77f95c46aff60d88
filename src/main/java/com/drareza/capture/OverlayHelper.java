/*
 * Draws the latest detection rectangle and its score on a canvas. updateDetection and draw are
 * both synchronized on the helper, so another thread can publish a box while draw runs. configure
 * must set a non-zero frame size before anything appears. The box is scaled from frame size to
 * canvas size separately on each axis.
 */
package com.drareza.capture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.Locale;

/**
 * Draws the last detection box and its score over the camera preview (debug mode): boxes come in
 * frame coordinates and are scaled to the canvas.
 */
public class OverlayHelper {

    private final Paint boxPaint = new Paint();
    private final TextLabelPainter labelPainter;
    private int frameWidth;
    private int frameHeight;
    private int rotation;
    private RectF detection;
    private float score;

    public OverlayHelper(Context context) {
        boxPaint.setColor(Color.GREEN);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(6f);
        // The label size is 18 dp converted to pixels, for example 54 px at density 3.
        labelPainter = new TextLabelPainter(18 * context.getResources().getDisplayMetrics().density);
    }

    public void configure(int frameWidth, int frameHeight, int rotation) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.rotation = rotation;
    }

    public synchronized void updateDetection(RectF detection, float score) {
        this.detection = detection;
        this.score = score;
    }

    public synchronized void draw(Canvas canvas) {
        // Nothing is drawn until there is a detection and a non-zero frame size, and the size
        // check also keeps the divisions below off zero.
        if (detection == null || frameWidth == 0 || frameHeight == 0) {
            return;
        }
        Matrix matrix = new Matrix();
        // Example: a 640x480 frame on a 1280x960 canvas scales both axes by 2, so a box from
        // (10,20) to (110,220) is drawn from (20,40) to (220,440).
        matrix.postScale(canvas.getWidth() / (float) frameWidth, canvas.getHeight() / (float) frameHeight);
        RectF box = new RectF();
        matrix.mapRect(box, detection);
        canvas.drawRect(box, boxPaint);
        // Locale.US gives two decimals with a dot on any device, so 0.876 is shown as "0.88".
        labelPainter.drawLabel(canvas, box.left, box.top, String.format(Locale.US, "%.2f", score), boxPaint);
    }
}
