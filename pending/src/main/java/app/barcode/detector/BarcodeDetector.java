/*
 * Finds start and end bar patterns in a binarized image and returns their corner points. detect
 * calls findPatterns and, if that finds nothing, tries again on a rotated copy. findPatterns walks
 * down the image calling findPatternPair, which runs scanSide once per pattern and packs both
 * results into one eight-slot array. scanSide finds a pattern's top and bottom rows by calling
 * scanRun on row after row. scanRun accepts a segment of a row when patternVariance says its run
 * widths fit the pattern's proportions.
 */
package app.barcode.detector;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class BarcodeDetector {
    /**
     * Slots for scanSide's start-pattern points: top begin and end go to 0 and 4, bottom begin and
     * end go to 1 and 5.
     */
    private static final int[] leftIndices = {0, 4, 1, 5};
    /**
     * For the end pattern: top begin and end go to 6 and 2, bottom begin and end go to 7 and 3.
     */
    private static final int[] rightIndices = {6, 2, 7, 3};
    /**
     * These are relative run widths, alternating set and unset pixels and starting with set;
     * patternVariance scales them to the measured total.
     */
    private static final int[] startPattern = {8, 1, 1, 1, 1, 1, 1, 3};
    private static final int[] endPattern = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    private static void assignPoints(ResultPoint[] dst, ResultPoint[] src, int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            dst[indices[i]] = src[i];
        }
    }

    /**
     * Here x is the row and y the column. In multi mode the next search starts right of the last
     * hit on the same row; after a miss it jumps once to five rows below the lowest bottom point
     * found and back to column 0, and a second miss ends the search.
     */
    private static List<ResultPoint[]> findPatterns(boolean multi, com.google.zxing.common.BitMatrix matrix) {
        ResultPoint p;
        ResultPoint q;
        List<ResultPoint[]> patterns = new ArrayList<>();
        int x = 0;
        int y = 0;
        boolean expectMore = false;
        while (x < matrix.getHeight()) {
            ResultPoint[] points = findPatternPair(matrix, x, y);
            if (points[0] != null || points[3] != null) {
                patterns.add(points);
                if (multi) {
                    if (points[2] != null) {
                        y = (int) points[2].getX();
                        x = (int) points[2].getY();
                    } else {
                        y = (int) points[4].getX();
                        x = (int) points[4].getY();
                    }
                    expectMore = true;
                } else {
                    break;
                }
            } else if (expectMore) {
                // continue below the lowest point found so far
                for (ResultPoint[] pattern : patterns) {
                    p = pattern[1];
                    if (p != null) {
                        x = (int) Math.max(x, p.getY());
                    }
                    q = pattern[3];
                    if (q != null) {
                        x = Math.max(x, (int) q.getY());
                    }
                }
                x += 5;
                y = 0;
                expectMore = false;
            } else {
                break;
            }
        }
        return patterns;
    }

    /**
     * The matrix is cloned before rotate180, so the bitmap's own matrix stays unchanged. The
     * result carries whichever matrix the points belong to, with an empty list if both scans fail.
     */
    public static DetectorResult detect(BinaryBitmap image, Map hints, boolean multi) throws com.google.zxing.NotFoundException {
        com.google.zxing.common.BitMatrix matrix = image.getBlackMatrix();
        List<ResultPoint[]> patterns = findPatterns(multi, matrix);
        if (patterns.isEmpty()) {
            matrix = matrix.clone();
            matrix.rotate180();
            patterns = findPatterns(multi, matrix);
        }
        return new DetectorResult(matrix, patterns);
    }

    /**
     * Returns {first column, last column} of runs on row y that match pattern, or null; counts is
     * scratch space of the pattern's length.
     */
    private static int[] scanRun(com.google.zxing.common.BitMatrix matrix, int x, int y, int end, boolean expectedColor, int[] pattern, int[] counts) {
        Arrays.fill(counts, 0, counts.length, 0);
        // step back over at most three set pixels before the start column
        int offset = 3;
        int i = x;
        while (true) {
            if ((!matrix.get(i, y)) || i <= 0) {
                break;
            }
            int nextOffset = offset - 1;
            if (offset <= 0) {
                break;
            }
            i--;
            offset = nextOffset;
        }
        x = i;
        int compareLen = pattern.length;
        int index = 0;
        while (i < end) {
            // A pixel that differs from expectedColor extends the current run, and an equal one
            // closes it and flips the color, so passing false counts set pixels first.
            if (matrix.get(i, y) != expectedColor) {
                counts[index]++;
            } else {
                if (index == compareLen - 1) {
                    if (patternVariance(counts, pattern, 0.8F) < 0.42F) {
                        return new int[]{x, i};
                    }
                    // With no match, the first two runs are dropped so the window still starts on
                    // set pixels, and the start column moves past their widths.
                    x += counts[0] + counts[1];
                    System.arraycopy(counts, 2, counts, 0, index - 1);
                    counts[index - 1] = 0;
                    counts[index] = 0;
                    index--;
                } else {
                    index++;
                }
                counts[index] = 1;
                expectedColor = !expectedColor;
            }
            i++;
        }
        if (index == compareLen - 1 && patternVariance(counts, pattern, 0.8F) < 0.42F) {
            return new int[]{x, i - 1};
        }
        return null;
    }

    /**
     * Steps down five rows at a time from startRow, climbs to the topmost matching row, then
     * follows the match down while both ends stay within four pixels. It returns top begin/end and
     * bottom begin/end, or all nulls.
     */
    private static ResultPoint[] scanSide(com.google.zxing.common.BitMatrix matrix, int rowCount, int colCount, int startRow, int centerCol, int[] pattern) {
        int down;

        ResultPoint[] holders = new ResultPoint[4];
        int[] counts = new int[pattern.length];
        int patternMatches = 0;
        for (down = startRow; down < rowCount; ) {
            int[] run = scanRun(matrix, centerCol, down, colCount, false, pattern, counts);
            if (run != null) {
                // move up to the first row that still matches
                int[] good = run;
                while (down > 0) {
                    down--;
                    run = scanRun(matrix, centerCol, down, colCount, false, pattern, counts);
                    if (run == null) {
                        down++;
                        break;
                    }
                    good = run;
                }
                holders[0] = new ResultPoint(good[0], down);
                holders[1] = new ResultPoint(good[1], down);
                patternMatches = 1;
                break;
            }
            down += 5;
        }

        int projection = down + 1;
        int visibility = 0;

        if (patternMatches != 0) {
            int[] lastWhiteRun = {(int) holders[0].getX(), (int) holders[1].getX()};

            for (; projection < rowCount; projection++) {
                int[] whiteRun = scanRun(matrix, lastWhiteRun[0], projection, colCount, false, pattern, counts);
                if (whiteRun != null && Math.abs(lastWhiteRun[0] - whiteRun[0]) < 5 && Math.abs(lastWhiteRun[1] - whiteRun[1]) < 5) {
                    lastWhiteRun = whiteRun;
                    visibility = 0;
                } else {
                    if (visibility > 25) {
                        break;
                    }
                    visibility++;
                }
            }

            // This backs up to the last matching row: for example, a match at 100, misses on rows
            // 101 to 126 and a break at 127 with visibility 26 give 127 - 26 - 1 = 100.
            projection = projection - visibility - 1;
            holders[2] = new ResultPoint(lastWhiteRun[0], projection);
            holders[3] = new ResultPoint(lastWhiteRun[1], projection);
        }

        // Top at 40 and bottom at 45 gives 5, so the points are cleared; with no match, projection
        // is down + 1, so the points are always cleared.
        if (projection - down < 10) {
            Arrays.fill(holders, null);
        }

        return holders;
    }

    /**
     * The second argument is the start row and the third the start column. The end pattern is
     * searched from the start pattern's top-right point when one exists.
     */
    private static ResultPoint[] findPatternPair(com.google.zxing.common.BitMatrix matrix, int y, int startRow) {
        int colCount = matrix.getHeight();
        int rowCount = matrix.getWidth();

        ResultPoint[] holders = new ResultPoint[8];
        ResultPoint[] startScan = scanSide(matrix, colCount, rowCount, y, startRow, startPattern);
        assignPoints(holders, startScan, leftIndices);

        ResultPoint mid = holders[4];
        int newStartRow = startRow;
        int newY = y;

        if (mid != null) {
            newStartRow = (int) mid.getX();
            newY = (int) holders[4].getY();
        }

        ResultPoint[] endScan = scanSide(matrix, colCount, rowCount, newY, newStartRow, endPattern);
        assignPoints(holders, endScan, rightIndices);

        return holders;
    }

    /**
     * Returns the mean per-pixel deviation from the scaled pattern, or infinity when there are
     * fewer pixels than units or any run strays past variance times the scale. For example,
     * {17,2,2,2,2,2,2,5} against {8,1,1,1,1,1,1,3} gives scale 2, limit 1.6 and result 2/34 ≈
     * 0.06.
     */
    private static float patternVariance(
            int[] array,
            int[] flags,
            float variance) {
        int scannedSize = array.length;
        int sum1 = 0;
        int sum2 = 0;
        for (int j = 0; j < scannedSize; ++j) {
            sum1 += array[j];
            sum2 += flags[j];
        }
        if (sum1 < sum2) {
            return Float.POSITIVE_INFINITY;
        }
        float scale = sum1 / (float) sum2;
        float threshold = variance * scale;

        float sum2f = 0.0F;
        for (int i = 0; i < scannedSize; ++i) {
            float average = array[i];
            float expectedCount = flags[i] * scale;
            float realThreshold = average > expectedCount ? average - expectedCount : expectedCount - average;
            if (realThreshold > threshold) {
                return Float.POSITIVE_INFINITY;
            }
            sum2f += realThreshold;
        }
        return sum2f / sum1;
    }

    private BarcodeDetector() {
    }
}
