package app.barcode.detector;

import java.util.List;

public final class DetectorResult {
    private final app.common.BitMatrix bits;
    private final List points;

    public DetectorResult(app.common.BitMatrix bits, List points) {
        this.bits = bits;
        this.points = points;
    }

    public app.common.BitMatrix getBits() {
        return bits;
    }

    public List getPoints() {
        return points;
    }
}
