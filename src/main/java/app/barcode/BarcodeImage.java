/*
 * Exposes a barcode's raw bytes, text, format code, flags, bounding rectangle and corner points.
 */
package app.barcode;

import android.graphics.Point;
import android.graphics.Rect;

public interface BarcodeImage {

    byte[] getBytes();

    Point[] getCornerPoints();

    int getFormat();

    Rect getBounds();

    String getText();

    int getFlags();
}
