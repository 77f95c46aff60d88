/*
 * Judges whether a bitmap is blurry. It optionally crops to the center, converts to grayscale,
 * smooths with a Gaussian blur, applies a 3x3 horizontal-gradient kernel, then measures edge
 * widths along each row of the result. Wide average edges, or no edges at all, mean blurry.
 */
package com.drareza.capture;

import android.graphics.Bitmap;

import geometry.CropRect;

public abstract class ImageSharpness {

    /**
     * Public and static, so changing it affects every later isBlurry call. It is compared with the
     * percentage from measureEdgeRatio.
     */
    public static float sharpnessThreshold = 0.80f;

    /**
     * Detect de focus of the image
     * @return true -> blurry ; false -> sharp
     */
    public static boolean isBlurry(Bitmap bitmap, int sensibily, boolean crop){
        if(crop){
            bitmap = cropCenter(bitmap);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int pixels[] = PixelUtils.getPixels(bitmap);

        GrayscaleFilter grayscale = new GrayscaleFilter();
        pixels = grayscale.transform(pixels, width, height);

        GaussianBlurFilter gaussianBlur = new GaussianBlurFilter();
        gaussianBlur.setRadius(5);
        pixels = gaussianBlur.filter(pixels, width, height);

        ConvolveFilter convolve = new ConvolveFilter(new float[]{ 1f, 0f, -1f,  2f, 0f, -2f,  1f, 0f, -1f });
        pixels = convolve.filter(pixels, width, height);
        Bitmap bNew = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);

        boolean blurry = false;
        try {
            float edgeWidth = measureEdgeRatio(bNew, sensibily);
            blurry = edgeWidth > sharpnessThreshold;
        } catch(Exception e) {
            blurry = true;
        } // No edges were found, e.g. a defocused or flat image
        return blurry;
    }


    public static Bitmap cropCenter(Bitmap src){

        CropRect rc = centerRegion(src);
        return Bitmap.createBitmap(src, rc.x, rc.y, rc.width, rc.height);
    }

    public static CropRect centerRegion(Bitmap src){
        int width = src.getWidth();
        int height = src.getHeight();
        CropRect rc = new CropRect();
        rc.setBounds(width / 4, height/4, width/2 , height/2);
        return rc;
    }

    /**
     * In each row, a pixel whose low byte is 0 marks a possible edge start. The next drop in value
     * closes it; if the previous value was at or above threshold, x - start - 1 is added to the
     * sum, so a start at 10 and a drop at 15 adds 4. The result is sum divided by count in integer
     * division, then by width, times 100: a sum of 30 over 4 edges at width 100 gives 7.0. With
     * zero edges the integer division throws.
     */
    public static float measureEdgeRatio(Bitmap pInput, int threshold) {
        int w = pInput.getWidth();
        int h = pInput.getHeight();
        int numEdges = 0;
        int edgeWidth = 0;

        // for each row
        for (int y = 0 ; y < h; y++) {
            int prevPx = -1;
            int edge = -1;
            for (int x = 0; x < w; x++) {
                int px = pInput.getPixel(x, y) & 0xff;

                if (edge >= 0 && x > edge) {
                    if (px < prevPx) {
                        if (prevPx >= threshold) {
                            numEdges++;
                            edgeWidth += (x - edge - 1);
                        }
                        edge = -1;
                    }
                }

                if (px == 0) {
                    edge = x;
                }
                prevPx = px;
            }
        }

        return (edgeWidth / numEdges / (float) w)*100;
    }
}
