/*
 * Picks a camera preview size for a fixed view size using a replaceable SizeStrategy,
 * FitInsideSizeStrategy by default, and asks the same strategy for the framing rect. Rotation is
 * only stored and returned.
 */
package app.camera;

import android.graphics.Rect;

import java.util.List;

import com.journeyapps.barcodescanner.Size;

public class PreviewSizeSelector {

    private int rotation;
    private Size viewSize;
    private boolean mirrored = false;
    private SizeStrategy strategy = new FitInsideSizeStrategy();



    public PreviewSizeSelector(int rotation,Size viewSize){
        this.rotation = rotation;
        this.viewSize = viewSize;
    }

    public Size chooseSize(List previewSizes, boolean rotate) {
        Size target = getTargetSize(rotate);
        return strategy.chooseBestSize(previewSizes, target);
    }

    public Size getTargetSize(boolean rotate) {

        Size result;
        // A null view size yields a null target, so chooseSize gets the list back in its given
        // order and takes its first size.
        if (viewSize == null) {
            return null;
        }
        // rotate() swaps width and height, e.g. 1080x1920 to 1920x1080; getFramingRect below uses
        // the unrotated viewSize regardless.
        if (rotate) {
            result = viewSize.rotate();
        } else {
            result = viewSize;
        }
        return result;
    }

    public int getRotation() {
        return rotation;
    }

    public Rect getFramingRect(Size previewSize) {
        return strategy.getFramingRect(previewSize,viewSize);

    }

    public void setSizeStrategy(SizeStrategy strategy) {
        this.strategy = strategy;
    }
}
