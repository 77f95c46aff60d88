package pdf417;

import ba.e_2;

import com.google.zxing.a_2;
import com.google.zxing.c_2;
import com.google.zxing.d_2;
import com.google.zxing.f_2;
import com.google.zxing.j_2;
import com.google.zxing.l_2;
import com.google.zxing.n_2;
import com.google.zxing.o_2;
import com.google.zxing.p_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Pdf417Reader implements l_2 {

    /**
     * Produces one result per point set returned by the detector. An empty set list gives an empty
     * array, not null.
     */
    private static n_2[] decodeAll(c_2 image, Map hints, boolean tryHarder) throws d_2, f_2, j_2 {
        List<n_2> results = new ArrayList<>();
        final ma.b_2 detectorResult = ma.a_2.c(image, hints, tryHarder);

        for (final p_2[] points : (List<p_2[]>) detectorResult.b()) {
            final e_2 decoderResult = com.google.zxing.pdf417.decoder.j_2.i(detectorResult.a(), points[4], points[5], points[6], points[7], minModuleSize(points), maxModuleSize(points));
            final n_2 result = new n_2(decoderResult.h(), decoderResult.e(), points, a_2.PDF_417);
            // The metadata entry is added only when the decoder supplies one.
            result.h(o_2.ERROR_CORRECTION_LEVEL, decoderResult.b());
            final Pdf417Metadata metadata = (Pdf417Metadata) decoderResult.d();
            if (metadata != null) {
                result.h(o_2.PDF417_EXTRA_METADATA, metadata);
            }
            results.add(result);
        }
        return results.toArray(new n_2[results.size()]);
    }

    private static int maxModuleSize(p_2[] points) {
        // Each span is the absolute difference of c() between two points, truncated to int.
        int topRowWidth = pairWidth(points[0], points[4]);
        int bottomRowWidth = pairWidth(points[6], points[2]);
        int leftColumnHeight = pairWidth(points[1], points[5]);
        int rightColumnHeight = pairWidth(points[7], points[3]);
        // The bottom and right spans are scaled by 17/18 with integer division before comparing,
        // so 36 becomes 34.
        int maximum = Math.max(
            Math.max(topRowWidth, bottomRowWidth * 17 / 18),
            Math.max(leftColumnHeight, rightColumnHeight * 17 / 18)
        );
        return maximum;
    }

    private static int pairWidth(p_2 a, p_2 b) {
        // A missing point gives 0, so that pair cannot raise the maximum.
        if (a == null || b == null) {
            return 0;
        }
        return (int) Math.abs(a.c() - b.c());
    }

    private static int minModuleSize(p_2[] points) {
        int topRowWidth = pairWidthOrMax(points[0], points[4]);
        int bottomRowWidth = pairWidthOrMax(points[6], points[2]);
        int leftColumnHeight = pairWidthOrMax(points[1], points[5]);
        int rightColumnHeight = pairWidthOrMax(points[7], points[3]);
        int minimum = Math.min(
                Math.min(topRowWidth, bottomRowWidth * 17 / 18),
                Math.min(leftColumnHeight, rightColumnHeight * 17 / 18)
        );
        return minimum;
    }

    private static int pairWidthOrMax(p_2 a, p_2 b) {
        // Counterpart of pairWidth for the minimum: a missing point gives Integer.MAX_VALUE
        // instead of 0.
        if (a == null || b == null) {
            return Integer.MAX_VALUE;
        }
        return (int) Math.abs(a.c() - b.c());
    }

    @Override
    public void a() {
    }

    @Override
    public n_2 b(c_2 image, Map hints) throws d_2, f_2, j_2 {
        n_2[] result = decodeAll(image, hints, false);
        // Only the first result is returned. Having no results throws j_2.a().
        if (result == null || result.length == 0 || result[0] == null) {
            throw j_2.a();
        }
        return result[0];
    }

    @Override
    public n_2 c(c_2 image) throws d_2, f_2, j_2 {
        // Same as b with null hints.
        return b(image, null);
    }
}
