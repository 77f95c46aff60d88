/*
 * Converts packed ARGB ints in place between straight and premultiplied alpha, over the n entries
 * starting at the given index; the alpha byte is never changed.
 */
package com.drareza.capture;

public abstract class AlphaUtils {

    public static void premultiply(int[] pixels, int i, int n) {
        int end = i + n;
        for ( ; i < end; i++) {
            int c = pixels[i];
            int A = (c >> 24) & 0xff;
            // Each colour channel is scaled by A/255 and truncated; for A=128 and red 200, f is
            // about 0.502 and red becomes 100.
            float f = (float) A * (1f / 255f);

            pixels[i]  = (A << 24)
                    | ((int) (((c >> 16) & 0xff) * f) << 16)
                    | ((int) (((c >> 8) & 0xff) * f) << 8)
                    | (int) ((c & 0xff) * f);
        }
    }

    public static void unpremultiply(int[] pixels, int offset, int n) {
        int end = offset + n;
        for (int i = offset; i < end; i++) {
            int c = pixels[i];
            int A = (c >> 24) & 0xff;
            int R = (c >> 16) & 0xff;
            int G = (c >> 8) & 0xff;
            int B = c & 0xff;
            // Fully transparent and fully opaque pixels are left untouched, which also avoids
            // dividing by zero alpha.
            if (A != 0 && A != 0xff) {
                float scale = 255.0f / A;
                R = (int) (R * scale);
                G = (int) (G * scale);
                B = (int) (B * scale);
                if (R > 255) R = 255;
                if (G > 255) G = 255;
                if (B > 255) B = 255;
                pixels[i] = (A << 24) | (R << 16) | (G << 8) | B;
            }
        }
    }

}
