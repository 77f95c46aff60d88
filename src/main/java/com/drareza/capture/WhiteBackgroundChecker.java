package com.drareza.capture;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;

import androidx.core.graphics.ColorUtils;

/**
 * This class gives our implementation of checking if the background of an
 * image is white or not.
 */
public abstract class WhiteBackgroundChecker {

    /**
     * Samples the background colour of the given bitmap, using the given FaceData
     * object.
     */
    private static int[] sampleBackgroundColor(Bitmap bitmap, FaceData face){
        int W = bitmap.getWidth();
        int H = bitmap.getHeight();

        int[] imageData = new int[W*H];

        int sW = (int) Math.ceil(face.getWidth());
        int sH = (int) Math.ceil(face.getHeight());
        int sX = (int) Math.ceil(face.getPosition().x);
        int sY = (int) Math.ceil(face.getPosition().y);

        bitmap.getPixels(imageData, 0, W, 0, 0, W, H);

        // Compute the mean RGB colour of the pixels outside the inner face
        // region, sampling every second pixel.
        int sum_r=0;
        int sum_g=0;
        int sum_b=0;
        int count = 0;

        if(sX<0){
            // A negative face position cannot be sampled.
            return null;
        }

        // Middle half of the face box: a face at (100,80) sized 200x240 gives the inner region
        // (150,140) to (250,260).
        Rect face_pos_inner = new Rect(sX+sW/4, sY+sH/4, sX+sW/4+sW/2, sY+sH/4+sH/2);
        // Throws if the inner face region lies outside the bitmap.
        Bitmap.createBitmap(bitmap, face_pos_inner.left, face_pos_inner.top, face_pos_inner.width(), face_pos_inner.height());

        // Every second pixel of every second row, from the top down to the inner region's bottom.
        // Rows below it are never read. Rows below its top count only left and right of it.
        for(int y=0; y<face_pos_inner.bottom; y+=2){
            int lineTop = y*W;
            for(int x=0; x<W; x+=2){

                // skip over the inner face region. Only use pixels
                // around it in order to compute the background colour.
                if(y>face_pos_inner.top
                        && face_pos_inner.left<x
                        && x<face_pos_inner.right){
                    continue;
                }

                int p = imageData[lineTop+x];

                int r = Color.red(p);
                int g = Color.green(p);
                int b = Color.blue(p);

                sum_r += r;
                sum_g += g;
                sum_b += b;

                count += 1;
            }
        }

        int mean_r = sum_r / count;
        int mean_g = sum_g / count;
        int mean_b = sum_b / count;

        String trow = mean_r + "\t" +
                mean_g + "\t" +
                mean_b + "\t" +
                count;

        Log.d("WhiteBackground", trow);

        return new int[]{mean_r, mean_g, mean_b};
    }


    /**
     * Checks if the background region of the given bitmap is white, given the
     * FaceData of the preedominant face in the image.
     */
    public static boolean isWhiteBackground(Bitmap bitmap, FaceData face){

        // Must run before sampleBackgroundColor, which returns null in this case, because
        // mean_color is used without a check.
        if(face.getPosition().x<0){
            // A face reported left of the image edge cannot be sampled.
            return false;
        }

        int[] mean_color = sampleBackgroundColor(bitmap, face);

        float[] hsl = new float[3];
        ColorUtils.colorToHSL(
                Color.rgb(mean_color[0], mean_color[1], mean_color[2]),
                hsl
        );

        float H = hsl[0];
        float S = hsl[1];
        float L = hsl[2];

        boolean whiteBackground = true;

        // Lightness must lie in 0.70 to 0.80, so an evenly lit plain white (L=1.0) fails. A mean
        // of rgb(200,190,180) gives L≈0.745, S≈0.15 and H=30, and passes.
        whiteBackground = whiteBackground&&L>=0.70&&L<=0.80;
        // ColorUtils gives hue in degrees. Near-grey (S at most 0.1) passes at any hue. Saturation
        // up to 0.4 passes only with hue from 0.3 to 70.
        whiteBackground =  whiteBackground&&(S<=0.1||(S>=0.1&&S<=0.4&&(H<=70&&H>=0.3)));

        return whiteBackground;
    }

    /**
     * Mean absolute difference of a small patch below the face centre, taken at the same
     * coordinates in both bitmaps. A face at (100,80) sized 200x240 gives a 50x60 patch at
     * (175,200). A face under 4px wide or tall gives a zero size, and createBitmap throws.
     */
    public static double computeSimilarity(Bitmap bitmap1, Bitmap bitmap2, FaceData face){
        int sW =  (int) Math.ceil(face.getWidth());
        int sH =  (int) Math.ceil(face.getHeight());
        int sX =  (int) Math.ceil(face.getPosition().x);
        int sY =  (int) Math.ceil(face.getPosition().y);

        int startX = sX+sW*3/8;
        int startY = sY+sH*4/8;
        int partWidth = sW/4;
        int partHeight = sH/4;

        Bitmap b1 = Bitmap.createBitmap(bitmap1, startX,
                startY, partWidth, partHeight);

        Bitmap b2 = Bitmap.createBitmap(bitmap2, startX,
                startY,partWidth, partHeight);

        float[][] diff = BitmapChannels.absDiff(
                BitmapChannels.extractChannel(b1,  1,2),
                BitmapChannels.extractChannel(b2,  1, 2)
        );

        // Dividing the sum by both array dimensions gives the per-element mean.
        return (BitmapChannels.sum(diff)/diff.length/diff[0].length);
    }
}
