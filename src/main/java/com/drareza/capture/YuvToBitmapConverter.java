/*
 * Turns a three-plane YUV camera Image into an ARGB_8888 Bitmap: readPlanes copies each plane into
 * reused byte arrays, convertYuv maps every pixel through yuvToRgb with one chroma sample per 2x2
 * block, and the ints are set on a new bitmap. The buffers are sized on the first call and then
 * kept.
 */
package com.drareza.capture;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

public class YuvToBitmapConverter {

    private final byte[][] planeBuffers = new byte[3][];
    private int[] pixelBuffer = null;

    private void convertYuv(byte[] yPlane, byte[] uPlane, byte[] vPlane,
                            int width, int height, int yRowStride, int uvRowStride,
                            int uvPixelStride, int[] out) {
        int outputIndex = 0;
        for (int y = 0; y < height; y++) {
            int pY = yRowStride * y;
            int uv_row_start = uvRowStride * (y >> 1);

            for (int x = 0; x < width; x++) {
                // Example: x=5, y=3, uvRowStride 320 and uvPixelStride 2 read chroma at 320 + 2*2
                // = 324.
                int uv_offset = uv_row_start + (x >> 1) * uvPixelStride;
                out[outputIndex++] = yuvToRgb(yPlane[pY + x] & 0xff, uPlane[uv_offset] & 0xff, vPlane[uv_offset] & 0xff);
            }
        }
    }

    private void readPlanes(Image.Plane[] planes, byte[][] buffers) {
        for (int i = 0; i < planes.length; ++i) {
            ByteBuffer buffer = planes[i].getBuffer();
            if (buffers[i] == null) {
                buffers[i] = new byte[buffer.capacity()];
            }
            // get fills the whole array, so later images need planes at least as large as the
            // first one.
            buffer.get(buffers[i]);
        }
    }

    public Bitmap toBitmap(Image image, int fWidth, int fHeight) {

        // Allocated once from the first dimensions, so later calls need fWidth*fHeight no larger
        // than that.
        if (this.pixelBuffer == null) {
            this.pixelBuffer = new int[fWidth * fHeight];
        }

        Bitmap img = Bitmap.createBitmap(fWidth, fHeight, Bitmap.Config.ARGB_8888);

        try {

            final Image.Plane[] planes = image.getPlanes();

            readPlanes(planes, planeBuffers);

            final int yRowStride = planes[0].getRowStride();
            final int uvRowStride = planes[1].getRowStride();
            final int uvPixelStride = planes[1].getPixelStride();

            convertYuv(planeBuffers[0], planeBuffers[1], planeBuffers[2],
                    fWidth, fHeight, yRowStride, uvRowStride, uvPixelStride, pixelBuffer);

            img.setPixels(pixelBuffer, 0, fWidth, 0, 0, fWidth, fHeight);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return img;
    }


    private int yuvToRgb(int y, int u, int v) {
        int y1192 = 1192 * Math.max(y - 16, 0);
        int r = y1192 + 1634 * (v - 128);
        int g = y1192 - 833 * (v - 128) - 400 * (u - 128);
        int b = y1192 + 2066 * (u - 128);

        // Results carry 10 fractional bits, so clamping to 262143 (2^18-1) bounds each channel to
        // 8 bits after the shifts; y=16 with u=v=128 yields black.
        r = (r > 262143) ? 262143 : Math.max(r, 0);
        g = (g > 262143) ? 262143 : Math.max(g, 0);
        b = (b > 262143) ? 262143 : Math.max(b, 0);

        return 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
    }

}
