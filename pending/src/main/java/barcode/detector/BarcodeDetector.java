package barcode.detector;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.GridSampler;

import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.common.detector.WhiteRectangleDetector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Takes four corner points from RectangleDetector, works out which corner is which from
 * black/white transition counts along the sides, then samples a grid.
 */
public final class BarcodeDetector {

    private final BitMatrix image;

    private final WhiteRectangleDetector rectangleDetector;

    public BarcodeDetector(BitMatrix image) throws NotFoundException {
        this.image = image;
        rectangleDetector = new WhiteRectangleDetector(image);
    }

    /**
     * <p>Detects a barcode in an image.</p>
     *
     * @return {@link DetectorResult} encapsulating results of detecting a barcode
     * @throws NotFoundException if no barcode can be found
     */
    public DetectorResult detect() throws NotFoundException {

        // Only indices 0 to 3 are read. A and D each pair with B and C, matching the four paths
        // counted below.
        ResultPoint[] cornerPoints = rectangleDetector.detect();
        ResultPoint pointA = cornerPoints[0];
        ResultPoint pointB = cornerPoints[1];
        ResultPoint pointC = cornerPoints[2];
        ResultPoint pointD = cornerPoints[3];

        // Point A and D are across the diagonal from one another,
        // as are B and C. Figure out which are the solid black lines
        // by counting transitions
        List transitions = new ArrayList(4);
        transitions.add(countTransitions(pointA, pointB));
        transitions.add(countTransitions(pointA, pointC));
        transitions.add(countTransitions(pointB, pointD));
        transitions.add(countTransitions(pointC, pointD));
        // The sort is stable, so paths with equal counts keep the order they were added in.
        Collections.sort(transitions, new TransitionComparator());

        // Sort by number of transitions. First two will be the two solid sides; last two
        // will be the two alternating black/white sides
        TransitionPath lSideOne = (TransitionPath) transitions.get(0);
        TransitionPath lSideTwo = (TransitionPath) transitions.get(1);

        // Figure out which point is their intersection by tallying up the number of times we see the
        // endpoints in the four endpoints. One will show up twice.
        Map pointACount = new HashMap<>();
        // Endpoints are the same objects taken from cornerPoints, so a shared corner lands on the
        // same key.
        incrementCount(pointACount, lSideOne.getFrom());
        incrementCount(pointACount, lSideOne.getTo());
        incrementCount(pointACount, lSideTwo.getFrom());
        incrementCount(pointACount, lSideTwo.getTo());

        ResultPoint maybeTopLeft = null;
        ResultPoint bottomLeft = null;
        ResultPoint maybeBottomRight = null;
        // If the two lowest paths are opposite sides, no endpoint is counted twice, bottomLeft
        // stays null and detection fails below.
        for (Map.Entry entry : (Set<Map.Entry>) pointACount.entrySet()) {
            ResultPoint point = (ResultPoint) entry.getKey();
            Integer value = (Integer) entry.getValue();
            if (value == 2) {
                bottomLeft = point; // this is definitely the bottom left, then -- end of two L sides
            } else {
                // Otherwise it's either top left or bottom right -- just assign the two arbitrarily now
                if (maybeTopLeft == null) {
                    maybeTopLeft = point;
                } else {
                    maybeBottomRight = point;
                }
            }
        }

        if (maybeTopLeft == null || bottomLeft == null || maybeBottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Bottom left is correct but top left and bottom right might be switched
        ResultPoint[] corners = {maybeTopLeft, bottomLeft, maybeBottomRight};
        // Sort them into order
        ResultPoint.orderBestPatterns(corners);

        // Now we know which is which:
        ResultPoint bottomRight = corners[0];
        // From here on, index 0 is read as bottom right, 1 as bottom left and 2 as top left.
        bottomLeft = corners[1];
        ResultPoint topLeft = corners[2];

        // Which point didn't we find in relation to the "L" sides? that's the top right corner
        ResultPoint topRight;
        // The corner missing from the tally lies on neither L side. If all four were tallied,
        // pointD is used.
        if (!pointACount.containsKey(pointA)) {
            topRight = pointA;
        } else if (!pointACount.containsKey(pointB)) {
            topRight = pointB;
        } else if (!pointACount.containsKey(pointC)) {
            topRight = pointC;
        } else {
            topRight = pointD;
        }

        // Next determine the dimension by tracing along the top and right sides and counting black/white
        // transitions.
        int dimensionTop = countTransitions(topLeft, topRight).getTransitions();
        int dimensionRight = countTransitions(bottomRight, topRight).getTransitions();

        // Example: 13 transitions is odd, so it becomes 14, and adding 2 gives 16.
        if ((dimensionTop & 0x01) == 1) {
            // it can't be odd, so, round... up?
            dimensionTop++;
        }
        dimensionTop += 2;

        if ((dimensionRight & 0x01) == 1) {
            // it can't be odd, so, round... up?
            dimensionRight++;
        }
        dimensionRight += 2;

        // Example: sides 16 and 10 give 64 < 70 and 40 < 112, so the grid is square. Sides 16 and
        // 8 fail 64 < 56 and take the rectangular branch.
        BitMatrix bits;
        ResultPoint correctedTopRight;

        // The symbol is treated as rectangular if the bigger side is at least 7/4 times the other
        if (4 * dimensionTop < 7 * dimensionRight && 4 * dimensionRight < 7 * dimensionTop) {
            // The matrix is square

            correctedTopRight =
                    findAlignmentPointSingle(bottomLeft, bottomRight, topLeft, topRight, Math.min(dimensionRight, dimensionTop));
            // A null result means both candidates fell outside the image, so the detected corner
            // is kept.
            if (correctedTopRight != null) {
                topRight = correctedTopRight;
            }

            // Recounted against the corrected corner: the larger side plus one, made even, so a
            // count of 16 or 17 both give 18.
            int dimension = Math.max(countTransitions(topLeft, topRight).getTransitions(), countTransitions(bottomRight, topRight).getTransitions()) + 1;

            if ((dimension & 0x01) == 1) {
                // it can't be odd, so, round... up?
                dimension++;
            }

            bits = sampleGrid(image, topLeft, bottomLeft, bottomRight, topRight, dimension, dimension);

        } else {
            // The matrix is rectangular
            correctedTopRight =
                    findAlignmentPointDual(bottomLeft, bottomRight, topLeft, topRight, dimensionTop, dimensionRight);
            if (correctedTopRight != null) {
                topRight = correctedTopRight;
            }
            // Recounted after correction, without the +2 used for the first estimate.
            dimensionTop = countTransitions(topLeft, topRight).getTransitions();
            dimensionRight = countTransitions(bottomRight, topRight).getTransitions();

            if ((dimensionTop & 0x01) == 1) {
                // it can't be odd, so, round... up?
                dimensionTop += 1;
            }

            if ((dimensionRight & 0x01) == 1) {
                // it can't be odd, so, round... up?
                dimensionRight += 1;
            }

            // dimensionTop becomes the grid width and dimensionRight its height.
            bits = sampleGrid(image, topLeft, bottomLeft, bottomRight, topRight, dimensionTop, dimensionRight);
        }

        // Corners are returned in the order topLeft, bottomLeft, bottomRight, topRight.
        return new DetectorResult(bits, new ResultPoint[] {topLeft, bottomLeft, bottomRight, topRight});
    }

    /**
     * Arguments are read by position. c1 moves the fourth point one step further along the line
     * from the third, the step being distance(first, second) / dimension. c2 does the same from
     * the second point, using distance(first, third). Returns null only when neither candidate is
     * inside the image.
     */
    private ResultPoint findAlignmentPointSingle(ResultPoint topLeft, ResultPoint bottomLeft, ResultPoint bottomRight, ResultPoint topRight, int dimension) {
        // Estimate the corner from both adjacent sides and keep the candidate that fits best.
        float corr = distance(topLeft, bottomLeft) / (float) dimension;
        int norm = distance(bottomRight, topRight);
        float cos = (topRight.getX() - bottomRight.getX()) / norm;
        float sin = (topRight.getY() - bottomRight.getY()) / norm;

        ResultPoint c1 = new ResultPoint(topRight.getX() + corr * cos, topRight.getY() + corr * sin);

        corr = distance(topLeft, bottomRight) / (float) dimension;
        norm = distance(bottomLeft, topRight);
        cos = (topRight.getX() - bottomLeft.getX()) / norm;
        sin = (topRight.getY() - bottomLeft.getY()) / norm;

        ResultPoint c2 = new ResultPoint(topRight.getX() + corr * cos, topRight.getY() + corr * sin);

        if (!isInImage(c1)) {
            if (isInImage(c2)) {
                return c2;
            }
            return null;
        }
        if (!isInImage(c2)) {
            return c1;
        }

        // Prefers the candidate whose two sides show the most similar transition counts; a tie
        // keeps c1.
        int l1 = Math.abs(countTransitions(bottomRight, c1).getTransitions() - countTransitions(bottomLeft, c1).getTransitions());
        int l2 = Math.abs(countTransitions(bottomRight, c2).getTransitions() - countTransitions(bottomLeft, c2).getTransitions());

        return l1 <= l2 ? c1 : c2;
    }

    /**
     * Builds the same two candidates as findAlignmentPointSingle, but each step is scaled by its
     * own side's dimension.
     */
    private ResultPoint findAlignmentPointDual(ResultPoint topLeft, ResultPoint bottomLeft, ResultPoint bottomRight, ResultPoint topRight, int dimensionTop, int dimensionRight) {
        // Estimate the corner from both adjacent sides and keep the candidate that fits best.
        float corr = distance(topLeft, bottomLeft) / (float) dimensionTop;
        int norm = distance(bottomRight, topRight);
        float cos = (topRight.getX() - bottomRight.getX()) / norm;
        float sin = (topRight.getY() - bottomRight.getY()) / norm;

        ResultPoint c1 = new ResultPoint(topRight.getX() + corr * cos, topRight.getY() + corr * sin);

        corr = distance(topLeft, bottomRight) / (float) dimensionRight;
        norm = distance(bottomLeft, topRight);
        cos = (topRight.getX() - bottomLeft.getX()) / norm;
        sin = (topRight.getY() - bottomLeft.getY()) / norm;

        ResultPoint c2 = new ResultPoint(topRight.getX() + corr * cos, topRight.getY() + corr * sin);

        if (!isInImage(c1)) {
            if (isInImage(c2)) {
                return c2;
            }
            return null;
        }
        if (!isInImage(c2)) {
            return c1;
        }

        // Scores each candidate by how far its side counts stray from the expected dimensions. The
        // lower score wins and a tie keeps c1.
        int l1 = Math.abs(dimensionTop - countTransitions(bottomRight, c1).getTransitions()) + Math.abs(
                dimensionRight - countTransitions(bottomLeft, c1).getTransitions());
        int l2 = Math.abs(dimensionTop - countTransitions(bottomRight, c2).getTransitions()) + Math.abs(
                dimensionRight - countTransitions(bottomLeft, c2).getTransitions());

        return l1 <= l2 ? c1 : c2;
    }

    private static int distance(ResultPoint pattern1, ResultPoint pattern2) {
        return MathUtils.round(ResultPoint.distance(pattern1, pattern2));
    }

    /**
     * Increments the Integer associated with a key by one.
     */
    private static void incrementCount(Map table, ResultPoint key) {
        // An absent key starts at 1.
        Integer value = (Integer) table.get(key);
        table.put(key, value == null ? 1 : 1 + value.intValue());
    }

    /**
     * Candidates outside the image are rejected before any transitions are counted through them.
     */
    private boolean isInImage(ResultPoint point) {
        return point.getX() >= 0 && point.getX() < image.getWidth() && point.getY() > 0 &&
                point.getY() < image.getHeight();
    }

    private static BitMatrix sampleGrid(BitMatrix image,
                                        ResultPoint topLeft,
                                        ResultPoint bottomLeft,
                                        ResultPoint bottomRight,
                                        ResultPoint topRight,
                                        int dimensionX,
                                        int dimensionY) throws NotFoundException {

        // The square side uses cell centres, so for dimension 10 they run from 0.5 to 9.5. Its
        // corner order (topLeft, topRight, bottomRight, bottomLeft) must match the order of the
        // image points.
        GridSampler transform = GridSampler.getInstance();
        float p1ToX = topLeft.getX();
        float p1ToY = topLeft.getY();
        float p2ToX = topRight.getX();
        float p2ToY = topRight.getY();
        float p3ToX = bottomRight.getX();
        float p3ToY = bottomRight.getY();
        float p4ToX = bottomLeft.getX();
        float p4ToY = bottomLeft.getY();
        float dimXMinus = dimensionX - 0.5f;

        return transform.sampleGrid(image, dimensionX, dimensionY, 0.5f, 0.5f, dimXMinus,
                0.5f,
                dimXMinus,
                dimensionY - 0.5f,
                0.5f,
                dimensionY - 0.5f,
                p1ToX,
                p1ToY,
                p2ToX,
                p2ToY,
                p3ToX,
                p3ToY,
                p4ToX,
                p4ToY
        );
    }

    /**
     * Bresenham walk over truncated integer coordinates, counting colour changes. The pixel at the
     * end point is never sampled, and equal endpoints give 0.
     */
    private TransitionPath countTransitions(ResultPoint from, ResultPoint to) {
        int fromX = (int) from.getX();
        int fromY = (int) from.getY();
        int toX = (int) to.getX();
        int toY = (int) to.getY();
        // Steep lines swap axes so that x advances one pixel per step; the pixel reads swap them
        // back.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }

        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // Starting at -dx/2 centres the rounding of y.
        int error = -dx / 2;
        int ystep = fromY < toY ? 1 : -1;
        int xstep = fromX < toX ? 1 : -1;
        int transitions = 0;
        boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
        for (int x = fromX, y = fromY; x != toX; x += xstep) {
            boolean isBlack = image.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                // Stops before y would step past the end row.
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        return new TransitionPath(from, to, transitions);
    }

    /**
     * Simply encapsulates two points and how many transitions there were between them
     */
    private static final class TransitionPath {

        private final ResultPoint from;

        private final ResultPoint to;

        private final int transitions;

        private TransitionPath(ResultPoint from, ResultPoint to, int transitions) {
            this.from = from;
            this.to = to;
            this.transitions = transitions;
        }

        ResultPoint getFrom() {
            return from;
        }

        ResultPoint getTo() {
            return to;
        }

        int getTransitions() {
            return transitions;
        }

        public String toString() {
            return from + "/" + to + '/' + transitions;
        }
    }

    /**
     * This class compares {@link TransitionPath} objects by their number of transitions.
     */
    private static final class TransitionComparator implements Serializable, Comparator {

        public int compareTransitions(TransitionPath first, TransitionPath second) {
            // Counts are never negative, so this subtraction cannot overflow.
            int cmp = first.getTransitions() - second.getTransitions();
            return cmp;
        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareTransitions((TransitionPath) o1, (TransitionPath) o2);
        }
    }
}
