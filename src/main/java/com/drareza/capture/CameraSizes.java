/*
 * Picks camera preview and picture sizes from the lists a camera reports. The preview and picture
 * getters both pass their list to one chooser, which prefers the widest roughly 16:9 size that
 * fits in free heap. getClosestSize instead matches a requested width and height. Each result is
 * copied into an android.util.Size.
 */
package com.drareza.capture;

import android.hardware.Camera;
import android.util.Size;

import java.util.List;

public abstract class CameraSizes {

    /**
     * Keeps the widest 16:9 entry whose estimated buffer fits in the heap still free; a later
     * entry replaces the current pick only if it is strictly wider, so among equal widths the
     * first one stays.
     */
    private static Size pickBestSize(List<Camera.Size> sizes) {
        // Free heap is max heap minus what is in use now, so it shrinks as the app allocates.
        long usedMemory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
        long availableMemory = Runtime.getRuntime().maxMemory() - usedMemory;

        Camera.Size bestSize = null;
        for (Camera.Size size : sizes) {
            // Estimates 16 bytes per pixel; for 1920x1080 that is 33,177,600 bytes.
            long sizeMemory = size.width * size.height * 4L * 4L;

            // Integer division makes this loose: 1920/16 = 120 and 1080/9 = 120 match, and so do
            // 1930x1085, since both also give 120.
            boolean is16v9 = (size.width / 16 == size.height / 9);
            boolean isBigger = (bestSize == null || size.width > bestSize.width);
            boolean isMemoryOk = sizeMemory < availableMemory;

            if (is16v9 && isBigger && isMemoryOk) {
                bestSize = size;
            }
        }

        // With no match, the first listed size is used; an empty list throws here.
        if (bestSize == null)
            return new Size(sizes.get(0).width, sizes.get(0).height);
        else
            return new Size(bestSize.width, bestSize.height);
    }

    /**
     * The listed size whose sides differ least, summed, from width and height; on a tie the
     * earlier one. An empty list throws.
     */
    public static Size getClosestSize(List<Camera.Size> sizes, int width, int height) {
        Camera.Size closest = sizes.get(0);
        for (Camera.Size size : sizes) {
            if (Math.abs(size.width - width) + Math.abs(size.height - height)
                    < Math.abs(closest.width - width) + Math.abs(closest.height - height)) {
                closest = size;
            }
        }
        return new Size(closest.width, closest.height);
    }

    public static Size getPreviewSize(Camera.Parameters parameters) {
        return pickBestSize(parameters.getSupportedPreviewSizes());
    }

    public static Size getPictureSize(Camera.Parameters parameters) {
        return pickBestSize(parameters.getSupportedPictureSizes());
    }
}
