/*
 * Scores preview sizes for stretching to fill the viewfinder exactly, penalizing both size and
 * shape differences, and frames the whole viewfinder.
 */
package app.camera;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

public class StretchSizeStrategy extends SizeStrategy {

    /**
     * Folds a ratio onto values of at least 1, e.g. 0.5 becomes 2, so shrinking and growing count
     * alike.
     */
    private static float normalizeRatio(float toNormalize) {
        return toNormalize < 1 ? 1 / toNormalize : toNormalize;
    }

    @Override
    protected float computeScore(Size preview, Size viewfinder) {
        int currentWidth = preview.width;
        int currentHeight = preview.height;

        if (currentWidth <= 0 || currentHeight <= 0 ) {
            return 0f;
        }

        // Get the ratio of the distortion of the two sizes
        float scorePreview = ((float) currentWidth / viewfinder.width);
        float scoreViewfinder = ((float) currentHeight / viewfinder.height);

        // Make sure these ratios are not inverted.
        scorePreview = normalizeRatio(scorePreview);
        scoreViewfinder = normalizeRatio(scoreViewfinder);

        float score= (1 / scorePreview) / scoreViewfinder;

        // Prefer distorting less
        float viewShape = (float) preview.width / preview.height;
        float viewShapeScore = (float) viewfinder.width / viewfinder.height;
        viewShapeScore = normalizeRatio(viewShape / viewShapeScore);

        // A 1920x1080 preview for a 1080x1920 viewfinder: both axis ratios normalize to about
        // 1.78, giving score 0.316; the shape ratio 3.16 cubed is about 31.6, so the result is
        // about 0.01.
        return score * (1 / viewShapeScore / viewShapeScore / viewShapeScore);
    }

    @Override
    public Rect getFramingRect(Size preview, Size viewfinder) {
        return new Rect(0,0,viewfinder.width,viewfinder.height);
    }
}
