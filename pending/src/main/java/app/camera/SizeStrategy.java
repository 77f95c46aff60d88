/*
 * Base for preview size strategies: sorts candidates by a subclass score, highest first, and
 * returns the top one, while subclasses also supply the framing rect.
 */
package app.camera;

import android.graphics.Rect;
import android.util.Log;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.journeyapps.barcodescanner.Size;

public abstract class SizeStrategy {

    private static final String TAG = "l";

    /**
     * Sorts the caller's list in place and returns that same list; a null viewfinder leaves it in
     * its original order.
     */
    public List sortByScore(List previewSizes, final Size viewfinder) {
        if (viewfinder == null) {
            return previewSizes;
        }

        Comparator comparator = new Comparator() {
            public int compareSizes(Size a, Size b) {
                float scoreA = computeScore(a,viewfinder);
                float scoreB = computeScore(b,viewfinder);
                // Compares scoreB against scoreA so higher scores sort first; scores are
                // recomputed on every comparison.
                return Float.compare(scoreB, scoreA);
            }

            @Override
            public int compare(Object o1, Object o2) {
                return compareSizes((Size)o1,(Size)o2);
            }
        };

        Collections.sort(previewSizes, comparator);
        return previewSizes;
    }

    public Size chooseBestSize(List previewSizes, Size viewfinder) {
        List sortedPreviews = sortByScore(previewSizes, viewfinder);
        Log.i(TAG, "Viewfinder size: " + viewfinder);
        Log.i(TAG, "Preview in order of preference: " + sortedPreviews);
        // The list must be non-empty; get(0) throws IndexOutOfBoundsException otherwise.
        return (Size) sortedPreviews.get(0);
    }

    // Neutral score when a strategy does not rank sizes
    protected float computeScore(Size previewSize, Size viewfinderSize) {
        return 0.5f;
    }

    public abstract Rect getFramingRect(Size viewSize,Size viewfinderSize);
}
