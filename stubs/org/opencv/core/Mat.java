// Stand-in for OpenCV's Mat (org.opencv's Java API runs on native libraries built for Android
// devices only): an image of 8-bit channels held in Java arrays.
package org.opencv.core;

public class Mat {

    private int rows;
    private int cols;
    private int channels;
    private int[] data = new int[0];

    public int rows() {
        return rows;
    }

    public int cols() {
        return cols;
    }

    public int channels() {
        return channels;
    }

    /** The stand-in's own: makes the matrix rows by cols by channels, its values 0 to 255 in row order. */
    public void create(int rows, int cols, int channels, int[] data) {
        this.rows = rows;
        this.cols = cols;
        this.channels = channels;
        this.data = data;
    }

    /** Frees the matrix's data, leaving it empty. */
    public void release() {
        rows = 0;
        cols = 0;
        data = new int[0];
    }

    /** The stand-in's own: the values, channel after channel for each pixel in row order. */
    public int[] data() {
        return data;
    }
}
