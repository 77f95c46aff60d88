/*
 * Static bitmap helpers for brightness, rotation, Base64 decoding, scale matrices, tinting,
 * RenderScript YUV-to-RGB conversion and sRGB-to-CIELAB conversion. isTooDark and isOverexposed
 * shrink the image and judge it by the Lab lightness of each sample. One RenderScript context is
 * created lazily and shared by all conversions.
 */
package com.drareza.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;
import android.util.Base64;

import androidx.core.graphics.drawable.DrawableCompat;

public abstract class ImageUtils {

    /**
     * Created once, from the application context, so it does not hold on to an activity.
     */
    private static RenderScript sRenderScript;

    private static synchronized RenderScript getRenderScript(Context context) {
        if (sRenderScript == null) {
            sRenderScript = RenderScript.create(context.getApplicationContext());
        }
        return sRenderScript;
    }

    /**
     * Samples every pixelJumps-th pixel in row-major order and sums R, G and B in longs. It
     * returns the mean over count*3 channel values. For example, one white and one black pixel
     * give 765 / 6 = 127.
     */
    public static  int averageBrightness(Bitmap bm, int pixelJumps) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        int size = width * height;
        int i, pixel;
        long R, G, B;
        R = G = B = 0;
        int count=0;

        int pixels[] = new int[size];

        bm.getPixels(pixels, 0, width, 0, 0, width, height);
        for (i =0; i < size; i+=pixelJumps) {
            count++;
            pixel = pixels[i];
            R += Color.red(pixel);
            G += Color.green(pixel);
            B += Color.blue(pixel);
        }
        return (int) ((R + B + G)/(count*3));
    }

    public static Bitmap rotateBitmap(Bitmap bm, float rotate){
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        // Filtering is off. Returns a new bitmap and leaves the input as it is.
        bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, false);
        return bm;
    }


    /**
     * Returns null when the Base64 is invalid or the bytes do not decode to an image.
     */
    public static Bitmap decodeBase64Bitmap(String base64) {
        Bitmap result = null;
        try {
            byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
            result = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        } catch (IllegalArgumentException e) {

        } catch (Exception e) {

        }
        return result;
    }

    /**
     * The rotation is applied about the source centre: the centre is moved to the origin, then
     * rotated, scaled, and moved to the destination centre.
     */
    public static Matrix createScaleMatrix(
            int srcWidth, int srcHeight, int dstWidth, int dstHeight, int rotation, boolean cropToFit) {
        Matrix matrix = new Matrix();

        // Apply center crop by scaling and then translating so the image is centered.

        // Apply rotation about the center pixel.
        if (rotation != 0) {
            matrix.postTranslate(-srcWidth / 2f, -srcHeight / 2f);
            matrix.postRotate(rotation);
        }

        // Scale image to fill view.
        boolean swap = ((Math.abs(rotation) + 90) % 180 == 0);
        int srcScaleWidth = swap ? srcHeight : srcWidth;
        int srcScaleHeight = swap ? srcWidth : srcHeight;
        if (srcScaleWidth != dstWidth || srcScaleHeight != dstHeight) {
            float fx = dstWidth / (float) srcScaleWidth;
            float fy = dstHeight / (float) srcScaleHeight;
            // With cropToFit, the larger factor fills the view and overflows one axis. For
            // example, fx 2.0 and fy 1.5 scale both axes by 2.0.
            if (cropToFit) {
                // Scale by the larger factor so the image fills the view.
                float minScale = Math.max(fx, fy);
                matrix.postScale(minScale, minScale);
            } else {
                matrix.postScale(fx, fy);
            }
        }

        if (rotation != 0) {
            matrix.postTranslate(dstWidth / 2f, dstHeight / 2f);
        }
        return matrix;
    }

    public static Drawable getTintedDrawable(int icon, int color, Context context) {
        Drawable dr = DrawableCompat.wrap(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, icon));
        DrawableCompat.setTint(dr, color);
        return dr;
    }

    /**
     * The intrinsic reads the bytes as NV21. Each call creates its own intrinsic and input
     * allocation and destroys them. The caller owns the returned RGBA allocation.
     */
    public static Allocation yuvToRgb(Context context, int width, int height, byte[] imageBytes) {
        RenderScript rs = getRenderScript(context);
        ScriptIntrinsicYuvToRGB yuvToRgbIntrinsic = ScriptIntrinsicYuvToRGB.create(rs, Element.U8_4(rs));
        Type.Builder yuvType = new Type.Builder(rs, Element.U8(rs)).setX(imageBytes.length);
        Allocation in = Allocation.createTyped(rs, yuvType.create(), Allocation.USAGE_SCRIPT);

        Type.Builder rgbaType = new Type.Builder(rs, Element.RGBA_8888(rs)).setX(width).setY(height);
        Allocation out = Allocation.createTyped(rs, rgbaType.create(), Allocation.USAGE_SCRIPT);
        // Copy image bytes to input buffer
        in.copyFrom(imageBytes);

        // Convert yuv to rgb
        yuvToRgbIntrinsic.setInput(in);
        yuvToRgbIntrinsic.forEach(out);
        in.destroy();
        yuvToRgbIntrinsic.destroy();

        return out;
    }

    /**
     * Expects channels from 0 to 255. It linearises sRGB, converts to XYZ, normalises by the D65
     * white point, and applies the Lab curve with its linear part near zero. White gives L of
     * about 100, and black gives exactly 0.
     */
    public static double[] rgbToLab(double [] rgb) {
        // first to XYZ

        double red = rgb[0];
        double green = rgb[1];
        double blue = rgb[2];
        double xRef = 0.95047;
        double yRef = 1.00000;
        double zRef = 1.08883;
        double r = red / 255.0;
        double g = green / 255.0;
        double b = blue / 255.0;

        if (r > 0.04045) r = Math.pow( (r + 0.055) / 1.055, 2.4);
        else             r = r / 12.92;

        if (g > 0.04045) g = Math.pow( (g + 0.055) / 1.055, 2.4);
        else             g = g / 12.92;

        if (b > 0.04045) b = Math.pow( (b + 0.055) / 1.055, 2.4);
        else             b = b / 12.92;

        double x =  r * 0.4124 + g * 0.3576 + b * 0.1805;
        double y =  r * 0.2126 + g * 0.7152 + b * 0.0722;
        double z =  r * 0.0193 + g * 0.1192 + b * 0.9505;

        double ref_x =  xRef;
        double ref_y =  yRef;
        double ref_z =  zRef;

        double x2 =  x / ref_x;
        double y2 =  y / ref_y;
        double z2 =  z / ref_z;

        if (x2 > 0.008856) x2 = Math.pow(x2, (1.0 / 3.0));
        else             x2 = (7.787 * x2) + (16.0 / 116.0);

        if (y2 > 0.008856) y2 = Math.pow(y2, 1.0 / 3.0);
        else             y2 = (7.787 * y2) + (16.0 / 116.0);

        if (z2 > 0.008856) z2 = Math.pow(z2, 1.0 / 3.0);
        else               z2 = (7.787 * z2) + (16.0 / 116.0);

        double L =  (116.0 * y2) - 16.0;
        double a =  500 * (x2 - y2);
        double b2 =  200 * (y2 - z2);

        return new double[]{L,a,b2};
    }


    /**
     * Draws the image scaled into a 10x10 bitmap and averages the floored L of the 100 samples.
     * With a threshold of 20, an average of 20.4 floors to 20 and counts as dark.
     */
    public static boolean isTooDark(Bitmap image, int darkThreshold) {
        Rect rect = new Rect();
        rect.left = 0;
        rect.top = 0;
        rect.bottom = 10;
        rect.right = 10;
        Canvas canvas = new Canvas();
        Bitmap canvasBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        canvas.setBitmap(canvasBitmap);
        canvas.drawBitmap(image,null, rect, null);
        int size=100;
        int pixels[] = new int[size];
        canvasBitmap.getPixels(pixels,0,10,0,0,10,10);
        int totalLum = 0;
        for (int i =0;i<size;i++){
            int pixel = pixels[i];
            int r = Color.red(pixel);
            int g = Color.green(pixel);
            int b = Color.blue(pixel);
            double[] lab = rgbToLab(new double[]{r,g,b});
            totalLum+=(int) Math.floor(lab[0]);
        }
        if ((int)Math.floor((double)totalLum/size) <= darkThreshold){
            return true;
        } else{
            return false;
        }

    }

    /**
     * Shrinks the image so its longer side has about 10 cells, so 1000x600 gives 10x6 = 60
     * samples. A sample with L above 98 counts as overexposed. With a threshold of 10, the limit
     * is round(6) and 7 bright samples return true.
     */
    public static boolean isOverexposed(Bitmap image, int overexposedThreshold) {
        int overexposeBright=98;
        int maxDimension = image.getWidth() > image.getHeight() ? image.getWidth() : image.getHeight();
        int scaleRectSize= maxDimension/10;
        int scaleWidth = Math.round(image.getWidth() / (float) scaleRectSize);
        int scaleHeight = Math.round(image.getHeight() / (float) scaleRectSize);
        Bitmap resized = Bitmap.createScaledBitmap(image, scaleWidth, scaleHeight, false);
        Canvas canvas = new Canvas(resized);
        canvas.drawBitmap(resized, 0, 0, new Paint());
        int size = scaleWidth*scaleHeight;
        int totalOverExposed = 0;
        int pixels[] = new int[size];
        resized.getPixels(pixels,0,scaleWidth,0,0,scaleWidth,scaleHeight);
        for (int i =0;i<size;i++){
            int pixel = pixels[i];
            int r = Color.red(pixel);
            int g = Color.green(pixel);
            int b = Color.blue(pixel);
            double[] lab = rgbToLab(new double[]{r,g,b});
            if (lab[0] > overexposeBright) totalOverExposed+=1  ;
        }
        int maxThreshold = Math.round( size * overexposedThreshold / 100f );
        if (maxThreshold < totalOverExposed) return true; else return false;
    }

    /**
     * Uses every pixel at full resolution.
     */
    public static int getBrightness(Bitmap bmp) {
        return averageBrightness(bmp, 1);
    }
}
