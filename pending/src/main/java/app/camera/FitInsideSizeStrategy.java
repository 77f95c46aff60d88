/*
 * Scores preview sizes by how they scale to fit inside the viewfinder through Size.scaleFit, and
 * frames the scaled preview centered in the viewfinder.
 */
package app.camera;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.Size;

public class FitInsideSizeStrategy extends SizeStrategy {

    private static final String TAG = "i";

    @Override
    protected float computeScore(Size preview, Size viewfinder) {
        int currentWidth = preview.width;
        int currentHeight = preview.height;

        // Non-positive sizes get 0, ranking below every valid size.
        if (currentWidth <= 0 || currentHeight <= 0) {
            return 0f;
        }

        Size scaledPreview = preview.scaleFit(viewfinder);
        int scaledWidth = scaledPreview.width;

        // Prefer keeping the original size
        float scaleScore = (float) scaledWidth / currentWidth;
        if (scaleScore > 1.0f) {
            // Penalize scaling up
            scaleScore = (float) Math.pow(1.0f / scaleScore, 1.1);
        }

        // Lower score the more the scaled preview differs from the viewfinder
        float cropScore = ((float) viewfinder.width / scaledPreview.width)
                * ((float) viewfinder.height / scaledPreview.height);
        // Each cropScore factor is at least 1 for a fitted preview, so cubing it sharply penalizes
        // unused viewfinder area: 1280x720 in 1080x1920 fits as 1080x607, cropScore is about 3.16
        // and the final score is about 0.027.
        return scaleScore * (1.0f / cropScore / cropScore / cropScore);
    }

    @Override
    public Rect getFramingRect(Size preview, Size viewfinder) {
        Size scaledPreview = preview.scaleFit(viewfinder);
        Log.i(TAG, "Preview: " + preview + "; Scaled: " + scaledPreview + "; Want: " + viewfinder);

        // Offsets are zero or negative here; the 1080x607 case gives dy -656 and the rect (0, 656,
        // 1080, 1263).
        int dx = (scaledPreview.width - viewfinder.width) / 2;
        int dy = (scaledPreview.height - viewfinder.height) / 2;
        return new Rect(-dx,-dy,scaledPreview.width-dx,scaledPreview.height-dy);
    }
}
