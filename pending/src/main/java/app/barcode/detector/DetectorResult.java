/*
 * Holds, in final fields, the bit matrix that detection searched and the list of point arrays
 * found in it; the getters return those same references.
 */
package app.barcode.detector;

import java.util.List;

public final class DetectorResult {
    private final com.google.zxing.common.BitMatrix bits;
    private final List points;

    public DetectorResult(com.google.zxing.common.BitMatrix bits, List points) {
        this.bits = bits;
        this.points = points;
    }

    public com.google.zxing.common.BitMatrix getBits() {
        return bits;
    }

    public List getPoints() {
        return points;
    }
}
