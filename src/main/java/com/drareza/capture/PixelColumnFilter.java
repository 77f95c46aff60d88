/*
 * Applies a per-pixel function over an image stored row by row: transform copies each row of src
 * into a buffer, replaces every pixel with filterPixel(x, row, pixel) and writes the row to a new
 * array, leaving src unchanged.
 */
package com.drareza.capture;

public abstract class PixelColumnFilter {

    private int width;
    private int height;
    protected boolean done = false;

    public PixelColumnFilter() {
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * src must hold at least width*height ints, and the result always has exactly that many.
     */
    public int[] transform(int[] src, int width, int height) {
        this.width = width;
        this. height = height;
        setSize(width, height);
        int[] buf = new int[this.width];
        int[] outPixels = new int[this.width*this.height];
        for (int row = 0; row < this.height; row++) {
            int ri = 0;
            int index = row*this.width;

            // Get a row of pixels
            for (int bi = index; bi < index+this.width; bi++) {
                buf[ri++] = src[bi];
            }

            // Transform pixels
            for(int x=0; x<this.width;x++){
                buf[x] = filterPixel(x,row,buf[x]);
            }

            ri = 0;
            index = row*this.width;

            // Store the row into the output array
            for (int bi = index; bi < index+this.width; bi++) {
                outPixels[bi] = buf[ri++];
            }
        }

        return outPixels;
    }


    public abstract int filterPixel(int x, int y, int pixel);


}
