/*
 * A plain View whose draw() lets a listener paint over whatever the view itself has drawn.
 */
package com.drareza.vuonboardingsdk.document.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/** A transparent view that hands its canvas to a listener each time it draws. */
public class OverlayView extends View {

    public interface OnDrawListener {
        void onDraw(Canvas canvas);
    }

    private OnDrawListener onDrawListener;

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passing null stops the extra drawing. The view is not invalidated here, so the change shows
     * on the next redraw.
     */
    public void setOnDrawListener(OnDrawListener onDrawListener) {
        this.onDrawListener = onDrawListener;
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw runs first, so the listener's drawing lands on top of the view's background
        // and content.
        super.draw(canvas);
        if (onDrawListener != null) {
            onDrawListener.onDraw(canvas);
        }
    }
}
