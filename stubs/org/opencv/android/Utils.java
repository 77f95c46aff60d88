// Stand-in for OpenCV's Android Utils (org.opencv's Java API runs on native libraries built for
// Android devices only): bitmaps to and from four-channel RGBA matrices, or from gray ones.
package org.opencv.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.opencv.core.Mat;

public class Utils {

    public static void bitmapToMat(Bitmap bitmap, Mat mat) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] data = new int[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            data[i * 4] = Color.red(pixels[i]);
            data[i * 4 + 1] = Color.green(pixels[i]);
            data[i * 4 + 2] = Color.blue(pixels[i]);
            data[i * 4 + 3] = Color.alpha(pixels[i]);
        }
        mat.create(height, width, 4, data);
    }

    public static void matToBitmap(Mat mat, Bitmap bitmap) {
        int[] data = mat.data();
        int channels = mat.channels();
        int[] pixels = new int[mat.rows() * mat.cols()];
        for (int i = 0; i < pixels.length; i++) {
            int base = i * channels;
            pixels[i] = channels == 1
                    ? Color.rgb(data[base], data[base], data[base])
                    : Color.argb(channels == 4 ? data[base + 3] : 255, data[base], data[base + 1], data[base + 2]);
        }
        bitmap.setPixels(pixels, 0, mat.cols(), 0, 0, mat.cols(), mat.rows());
    }
}
