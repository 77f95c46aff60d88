// Stand-in for OpenCV's Imgproc (org.opencv's Java API runs on native libraries built for Android
// devices only): the colour conversion to gray and the binary threshold the app uses.
package org.opencv.imgproc;

import org.opencv.core.Mat;

public class Imgproc {

    public static final int COLOR_RGBA2GRAY = 11;
    public static final int THRESH_BINARY = 0;

    /** Only RGBA to gray, with OpenCV's weights 0.299, 0.587 and 0.114. */
    public static void cvtColor(Mat src, Mat dst, int code) {
        if (code != COLOR_RGBA2GRAY || src.channels() != 4) {
            throw new IllegalArgumentException("unsupported conversion " + code + " of " + src.channels() + " channels");
        }
        int[] rgba = src.data();
        int[] gray = new int[rgba.length / 4];
        for (int i = 0; i < gray.length; i++) {
            gray[i] = (int) Math.round(0.299 * rgba[i * 4] + 0.587 * rgba[i * 4 + 1] + 0.114 * rgba[i * 4 + 2]);
        }
        dst.create(src.rows(), src.cols(), 1, gray);
    }

    /** Only THRESH_BINARY: values above the threshold become maxval, the others 0. */
    public static double threshold(Mat src, Mat dst, double thresh, double maxval, int type) {
        if (type != THRESH_BINARY) {
            throw new IllegalArgumentException("unsupported threshold type " + type);
        }
        int[] values = src.data();
        int[] result = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = values[i] > thresh ? (int) maxval : 0;
        }
        dst.create(src.rows(), src.cols(), src.channels(), result);
        return thresh;
    }
}
