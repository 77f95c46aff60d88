/*
 * Scores preview sizes by how they scale to cover the viewfinder through Size.scaleCrop, and
 * frames the scaled preview centered on the viewfinder.
 */
package app.camera;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.Size;

public class CropFillSizeStrategy extends SizeStrategy {

    private static final String TAG = "g";

    @Override
    protected float computeScore(Size preview, Size viewfinder) {
        int currentWidth = preview.width;
        int currentHeight = preview.height;
        // Non-positive sizes get 0, ranking below every valid size.
        if (currentWidth <= 0 || currentHeight <= 0) {
            return 0f;
        }

        Size scaledPreview = preview.scaleCrop(viewfinder);
        int scaledWidth = scaledPreview.width;

        // Prefer keeping the original size
        float scaleScore = (float) scaledWidth / currentWidth;
        // Ratios above 1 mean enlarging; inverting and raising to 1.1 scores a 2x upscale about
        // 0.47, under a 2x downscale's 0.5.
        if (scaleScore > 1.0f) {
            // Penalize scaling up
            scaleScore = (float) Math.pow(1.0f / scaleScore, 1.1);
        }

        // Prefer zooming in less
        float zoomScore = ((float) scaledWidth / viewfinder.width) + ((float) scaledPreview.height / viewfinder.height);
        return scaleScore * (1.0f / zoomScore / zoomScore);
    }

    @Override
    public Rect getFramingRect(Size preview, Size viewfinder) {
        Size scaledPreview = preview.scaleCrop(viewfinder);
        Log.i(TAG, "Preview: " + preview + "; Scaled: " + scaledPreview + "; Want: " + viewfinder);

        // Example: 1280x720 into 1080x1920 scales to about 3413x1920, so dx is 1166, dy is 0, and
        // the rect (-1166, 0, 2247, 1920) centers the overflow on both sides.
        int dx = (scaledPreview.width - viewfinder.width) / 2;
        int dy = (scaledPreview.height - viewfinder.height) / 2;
        return new Rect(-dx,-dy,scaledPreview.width-dx,scaledPreview.height-dy);
    }
}
