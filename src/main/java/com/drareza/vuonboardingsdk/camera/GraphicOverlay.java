/*
 * A View that draws a set of Graphic objects over a camera preview. clearGraphics and
 * setCameraInfo change shared state under lock and then call postInvalidate, which schedules a
 * redraw on the UI thread, so other threads can call them. onDraw takes the same lock, recomputes
 * the scale from preview size to canvas size, and has each graphic draw itself.
 */
package com.drareza.vuonboardingsdk.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class GraphicOverlay<T> extends View {
    /**
     * Guards the graphics set and the preview size and facing fields.
     */
    private final Object lock = new Object();
    private int previewWidth;
    private int previewHeight;
    private float scaleX = 1.0F;
    private float scaleY = 1.0F;
    private int cameraFacing = 0;
    private final Set mGraphics = new HashSet();


    public void clearGraphics() {
        synchronized (this.lock) {
            this.mGraphics.clear();
        }
        this.postInvalidate();
    }


    public void setCameraInfo(int previewWidth, int previewHeight, int cameraFacing) {
        synchronized (this.lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.cameraFacing = cameraFacing;
        }
        this.postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (this.lock) {
            // Until setCameraInfo supplies a non-zero size, the scales keep their last values,
            // which start at 1.0. For example, a 1080-wide canvas over a 480-wide preview gives
            // scaleX 2.25.
            if (previewWidth != 0 && previewHeight != 0) {
                float scaleX = (float) canvas.getWidth() / (float) previewWidth;
                float scaleY = (float) canvas.getHeight() / (float) previewHeight;
                this.scaleX = scaleX;
                this.scaleY = scaleY;
            }

            // Each registered graphic draws itself on the overlay's canvas.
            Iterator iterator = this.mGraphics.iterator();
            // Every element must be a Graphic, or the cast throws ClassCastException. HashSet
            // gives no fixed drawing order.
            while (iterator.hasNext()) {
                ((Graphic) iterator.next()).draw(canvas);
            }
        }


    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the set itself rather than a copy. Graphics added through it are drawn on the next
     * redraw, but adding them does not trigger one.
     */
    public Set<Object> getmGraphics() {
        return mGraphics;
    }

    /**
     * A graphic shown on the overlay; onDraw draws each one in the graphics set.
     */
    public abstract static class Graphic {
        public abstract void draw(Canvas canvas);
    }
}
