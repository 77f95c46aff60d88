package com.drareza.capture;

public class GrayscaleFilter extends PixelColumnFilter {

    public GrayscaleFilter() {
        done = true;
    }

    @Override
    public int filterPixel(int x, int y, int pixel) {
        // weighted luminance of the red, green and blue channels, alpha is kept

        int grey = (((pixel >> 16) & 0xFF) * 77 + ((pixel >> 8) & 0xFF) * 151 + (pixel & 0xFF) * 28) >> 8;
        pixel = (pixel & 0xFF000000) | (grey << 16) | (grey << 8) | grey;

        return pixel;
    }
}
