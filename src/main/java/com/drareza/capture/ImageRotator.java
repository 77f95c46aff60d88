package com.drareza.capture;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Random;

public abstract class ImageRotator {
    /**
     * Automatically checks the image rotation, in intervals of 30 degrees
     * by running a face processor on the image. If a face
     * isn't found in the image, regardless of rotation, null is returned
     * from this function. Otherwise, the face region of the correctly
     * rotated image is returned from this function.
     */
    public static Bitmap autoRotate(Bitmap bitmap){
        final FaceDetectorWrapper faceProcessor = new FaceDetectorWrapper(true);

        // Twelve steps of 30 degrees, where 360 is the unrotated image. Each angle is tried at
        // most once, so at most 12 detections run.
        int[] _rotations = new int[]{
                30,
                60,
                90,
                120,
                150,
                180,
                210,
                240,
                270,
                300,
                330,
                360};

        // Copies the rotations into a list from which they are tried in
        // random order.

        ArrayList rotations = new ArrayList();

        for(Integer r: _rotations){
            rotations.add(r.intValue());
        }

        FaceData faceData = null;

        while(!rotations.isEmpty()){
            // Pick random rotation from the list, using the index of the
            // random element.

            int maxVal = rotations.size() - 1;
            // Any index from 0 to size-1. rndIdx is an int, so the later remove(rndIdx) drops by
            // index. A boxed Integer would remove by value instead.
            int rndIdx = 0 + new Random().nextInt(maxVal - 0 + 1);


            Matrix matrix = new Matrix();
            matrix.postRotate((Integer) rotations.get(rndIdx));

            // With a matrix, createBitmap sizes the result to the rotated bounds. For angles other
            // than multiples of 90 the bitmap grows, and face coordinates refer to this rotated
            // image.
            Bitmap rotatedBitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, false);

            // Invoke face processor with image
            faceData = faceProcessor.detectFirst(rotatedBitmap);

            // If valid FaceData instance was returned, we found the correct
            // rotation for the image.
            if(faceData!=null){

                // If the face is tilted, straighten the image by its angle
                // and detect the face again.

                if(faceData.getEulerZ()!=0.0){
                    rotatedBitmap = ImageUtils.rotateBitmap(rotatedBitmap, faceData.getEulerZ());
                    faceData = faceProcessor.detectFirst(rotatedBitmap);
                }

                boolean onBounds = true;

                if(faceData!=null){
                    // x and y must be strictly positive, so a face touching the left or top edge
                    // is rejected and the next angle is tried.
                    onBounds = onBounds && faceData.getPosition().x > 0.0;
                    onBounds = onBounds && faceData.getPosition().y > 0.0;
                    onBounds = onBounds && faceData.getPosition().y + faceData.getHeight() <= rotatedBitmap.getHeight();
                    onBounds = onBounds && faceData.getPosition().x + faceData.getWidth() <= rotatedBitmap.getWidth();
                }

                if(faceData!=null && onBounds){
                    // Returns only the face crop from the rotated and possibly straightened image,
                    // not the whole picture.
                    bitmap = Bitmap.createBitmap(rotatedBitmap, (int) faceData.getPosition().x, (int) faceData.getPosition().y, (int) faceData.getWidth(), (int) faceData.getHeight());

                    return bitmap;
                } else {
                    faceData = null;
                }
            }

            // Remove rotation from the list, which failed to detect face.
            rotations.remove(rndIdx);
        }

        return null;
    }
}
