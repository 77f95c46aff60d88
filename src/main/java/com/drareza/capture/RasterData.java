/*
 * Wraps a float array with its width and height, keeping the caller's array rather than a copy.
 */
package com.drareza.capture;

public class RasterData {
    private final float[] data;
    private final int width;
    private final int height;

    /**
     * Returns the stored array itself, so writes by the caller change this raster.
     */
    public float[] getData(float[] out) {
        // The out parameter is ignored.
        return data;
    }
    public int getWidth() {
        return width;
    }
    public int getHeight() {
        return height;
    }

    public RasterData(int width, int height, float[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
