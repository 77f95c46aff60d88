/*
 * Static helper that forwards to Canvas.saveLayerAlpha and returns the save count that
 * restoreToCount needs.
 */
package app.graphics;

import android.graphics.Canvas;

public class CanvasUtils {

    private CanvasUtils() {}

    public static int saveAlphaLayer(Canvas canvas, float x0, float y0, float x1, float y1, int alpha) {
        return canvas.saveLayerAlpha(x0, y0, x1, y1, alpha);
    }
}
