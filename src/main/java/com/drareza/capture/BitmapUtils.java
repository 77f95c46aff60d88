/*
 * Static helpers that turn bitmaps into Base64 JPEG text and resize, pad or rotate them. Each
 * helper returns a new bitmap or string. Two of them, padToWidth and rotateByQuarter, can also
 * hand back their input. None recycles its input.
 */
package com.drareza.capture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public abstract class BitmapUtils {

    public static String encodeJpegBase64(Bitmap bmp, int jpgQuality) {
        return BitmapUtils.encodeJpegBase64Crop(bmp, jpgQuality, null);
    }

    /**
     * A mutable copy is taken first, and the crop, when given, is cut from that copy. The crop
     * rectangle must lie inside the bitmap.
     */
    public static String encodeJpegBase64Crop(Bitmap bmp, int jpgQuality, Rect crop) {
        Bitmap toEncode = bmp.copy(bmp.getConfig(), true);
        if (crop != null) {
            toEncode = Bitmap.createBitmap(toEncode, crop.left, crop.top, crop.width(), crop.height());
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toEncode.compress(Bitmap.CompressFormat.JPEG, jpgQuality, os);
        // NO_WRAP keeps the Base64 text on one line, with no line breaks.
        return Base64.encodeToString(os.toByteArray(), Base64.NO_WRAP);
    }

    public static Bitmap scaleToWidth(Bitmap bmp, int width) {
        double aspectRatio = bmp.getWidth() / (double)bmp.getHeight();
        // The height keeps the source aspect ratio and is truncated to an int. For example,
        // 1000x500 scaled to width 400 gives aspect 2.0 and height 200.
        int height = (int) (width / aspectRatio);
        return Bitmap.createScaledBitmap(bmp, width, height, true);
    }

    public static Bitmap padToWidth(Bitmap bmp, int width) {
        Bitmap paddedBitmap = Bitmap.createBitmap(width, bmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(paddedBitmap);
        canvas.drawColor(0xff000000);
        // The horizontal offset is found by integer division before it becomes a float, so an odd
        // margin puts the extra pixel on the right. For example, width 101 with a 50-wide bitmap
        // gives offset 25.
        float centerW = (canvas.getWidth()- bmp.getWidth())/2;
        canvas.drawBitmap(bmp, centerW, 0, null);
        return paddedBitmap;
    }

    /**
     * Codes 1, 2 and 3 map to 90, 180 and -90 degrees. Any other code returns the same bitmap
     * object unchanged.
     */
    public static Bitmap rotateByQuarter(Bitmap bmp, int rotation) {
        Integer rot = 0;
        if(rotation == 1)
            rot = 90;
        else if(rotation == 2)
            rot = 180;
        else if(rotation == 3)
            rot = -90;

        if(rot != 0) {
            Matrix mat = new Matrix();
            mat.postRotate(rot);
            return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), mat, true);
        }

        return bmp;
    }

    // encodes the bitmap as JPEG at quality 95 and returns it as Base64
    public static String encodeJpegBase64Default(Bitmap mask) {
        // Unlike encodeJpegBase64Crop, this encodes the given bitmap directly, with no copy and no
        // crop.
        java.io.ByteArrayOutputStream byteArrayOutputStream = new java.io.ByteArrayOutputStream();
        mask.compress(Bitmap.CompressFormat.JPEG, 95, byteArrayOutputStream);
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
    }
}
