package pdf417;

import com.google.zxing.common.DecoderResult;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Pdf417Reader implements Reader {

    /**
     * Produces one result per point set returned by the detector. An empty set list gives an empty
     * array, not null.
     */
    private static Result[] decodeAll(BinaryBitmap image, Map hints, boolean tryHarder) throws ChecksumException, FormatException, NotFoundException {
        List<Result> results = new ArrayList<>();
        final com.google.zxing.pdf417.detector.PDF417DetectorResult detectorResult = com.google.zxing.pdf417.detector.Detector.detect(image, hints, tryHarder);

        for (final ResultPoint[] points : (List<ResultPoint[]>) detectorResult.getPoints()) {
            final DecoderResult decoderResult = com.google.zxing.pdf417.decoder.PDF417ScanningDecoder.decode(detectorResult.getBits(), points[4], points[5], points[6], points[7], minModuleSize(points), maxModuleSize(points));
            final Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.PDF_417);
            // The metadata entry is added only when the decoder supplies one.
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.getECLevel());
            final Pdf417Metadata metadata = (Pdf417Metadata) decoderResult.getOther();
            if (metadata != null) {
                result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, metadata);
            }
            results.add(result);
        }
        return results.toArray(new Result[results.size()]);
    }

    private static int maxModuleSize(ResultPoint[] points) {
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

    private static int pairWidth(ResultPoint a, ResultPoint b) {
        // A missing point gives 0, so that pair cannot raise the maximum.
        if (a == null || b == null) {
            return 0;
        }
        return (int) Math.abs(a.getX() - b.getX());
    }

    private static int minModuleSize(ResultPoint[] points) {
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

    private static int pairWidthOrMax(ResultPoint a, ResultPoint b) {
        // Counterpart of pairWidth for the minimum: a missing point gives Integer.MAX_VALUE
        // instead of 0.
        if (a == null || b == null) {
            return Integer.MAX_VALUE;
        }
        return (int) Math.abs(a.getX() - b.getX());
    }

    @Override
    public void reset() {
    }

    @Override
    public Result decode(BinaryBitmap image, Map hints) throws ChecksumException, FormatException, NotFoundException {
        Result[] result = decodeAll(image, hints, false);
        // Only the first result is returned. Having no results throws NotFoundException.getNotFoundInstance().
        if (result == null || result.length == 0 || result[0] == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        return result[0];
    }

    @Override
    public Result decode(BinaryBitmap image) throws ChecksumException, FormatException, NotFoundException {
        // Same as b with null hints.
        return b(image, null);
    }
}
