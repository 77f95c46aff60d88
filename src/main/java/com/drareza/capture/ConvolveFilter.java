/*
 * Convolves packed ARGB pixels (alpha in bits 24 to 31, then red, green and blue) with a
 * RasterData kernel. filter is the instance entry: it passes the input to AlphaUtils.premultiply
 * when premultiplyAlpha is set, runs convolve into a fresh array, and passes that array to
 * AlphaUtils.unpremultiply. convolve picks a one-row, one-column or full 2D pass by the kernel's
 * shape. Each pass centres the kernel on the output pixel, sums weight times channel over its
 * taps, rounds each sum, passes it to ColorMath.clamp and repacks the result. edgeAction decides
 * which source pixel a tap outside the image reads, and the passes treat it differently.
 */
package com.drareza.capture;

/**
A filter which applies a convolution matrix to pixels in an image.
 */
public class ConvolveFilter
{
    /**
     * Codes compared against edgeAction: clamp pulls an outside tap back into the image, and wrap
     * reads from the opposite side.
     */
    public static int EDGE_CLAMP = 1;
    public static int EDGE_WRAP = 2;

    /**
     * When true, the alpha channel is convolved like the colour channels; when false, every output
     * pixel gets alpha 0xff.
     */
    protected boolean preserveAlpha = true;
    /**
     * When true, filter passes the input to AlphaUtils.premultiply before convolving and the
     * output to AlphaUtils.unpremultiply afterwards.
     */
    protected boolean premultiplyAlpha = true;
    protected RasterData kernel;
    /**
     * filter passes this as edgeAction; it starts as clamp.
     */
    private int edgeMode = EDGE_CLAMP;

    /**
    Construct a ConvolveFilter with an all-zero 3x3 kernel.
     */
    public ConvolveFilter()
    {
        // All nine weights are zero, so every tap is skipped and each channel sum stays 0 before
        // rounding.
        this(new float[9]);
    }

    /**
    Construct a ConvolveFilter with a 3x3 kernel built from the given data.
    @param matrix an array of kernel data
     */
    public ConvolveFilter(float[] matrix)
    {
        // convolve2D reads the kernel in row-major order, so the array needs nine values and index
        // 4 is the centre weight.
        this(new RasterData(3, 3, matrix));
    }

    /**
    Construct a ConvolveFilter with the given Kernel.
    @param kernel the kernel
     */
    public ConvolveFilter(RasterData kernel)
    {
        this.kernel = kernel;
    }

    // Single-row and single-column kernels take the cheaper one-dimensional passes.
    public static void convolve(RasterData kernel, int[] inPixels, int[] outPixels, int width, int height, boolean alpha, int edgeAction)
    {
        // A 1x1 kernel has height 1, so it goes to convolveHorizontal.
        if (kernel.getHeight() == 1)
            convolveHorizontal(kernel, inPixels, outPixels, width, height, alpha, edgeAction);
        else if (kernel.getWidth() == 1)
            convolveVertical(kernel, inPixels, outPixels, width, height, alpha, edgeAction);
        else
            convolve2D(kernel, inPixels, outPixels, width, height, alpha, edgeAction);
    }

    public static void convolveHorizontal(RasterData kernel, int[] inPixels, int[] outPixels, int width, int height, boolean alpha, int edgeAction)
    {
        float[] matrix = kernel.getData(null);
        int cols = kernel.getWidth();
        // cols2 is the half-width: for a 3-wide kernel it is 1, so col runs from -1 to 1 and reads
        // matrix[0..2], with matrix[1] on the output pixel.
        int cols2 = cols / 2;

        for (int y = 0; y < height; y++)
        {
            int index = y * width;

            for (int x = 0; x < width; x++)
            {
                float r = 0, g = 0, b = 0, a = 0;

                for (int col = -cols2; col <= cols2; col++)
                {
                    float f = matrix[cols2 + col];

                    // Zero weights are skipped, which saves both the read and the edge handling.
                    if (f != 0)
                    {
                        int ix = x + col;
                        // Clamp reads the nearest edge pixel of the same row, and wrap reads from
                        // the other end: with width 640, ix -1 becomes 639 and ix 640 becomes 0.
                        if (ix < 0)
                        {
                            if (edgeAction == EDGE_CLAMP)
                                ix = 0;
                            else if (edgeAction == EDGE_WRAP)
                                ix = (ix + width) % width;
                        }
                        else if (ix >= width)
                        {
                            if (edgeAction == EDGE_CLAMP)
                                ix = width - 1;
                            else if (edgeAction == EDGE_WRAP)
                                ix = (ix + width) % width;
                        }
                        int rgb = inPixels[y * width + ix];
                        a += f * ((rgb >> 24) & 0xff);
                        r += f * ((rgb >> 16) & 0xff);
                        g += f * ((rgb >> 8) & 0xff);
                        b += f * (rgb & 0xff);
                    }
                }
                // Adding 0.5 before the int cast rounds non-negative sums to nearest, so 127.6
                // becomes 128. A sum of -0.7 becomes 0 after the cast, before ColorMath.clamp sees
                // it.
                int ia = alpha ? ColorMath.clamp((int) ((a) + 0.5)) : 0xff;
                int ir = ColorMath.clamp((int) ((r) + 0.5));
                int ig = ColorMath.clamp((int) ((g) + 0.5));
                int ib = ColorMath.clamp((int) ((b) + 0.5));
                // index starts at the row start and advances once per x, so it always equals y *
                // width + x.
                outPixels[index++] = (ia << 24) | (ir << 16) | (ig << 8) | ib;
            }
        }
    }

    public static void convolveVertical(RasterData kernel, int[] inPixels, int[] outPixels, int width, int height, boolean alpha, int edgeAction)
    {
        float[] matrix = kernel.getData(null);
        int rows = kernel.getHeight();
        int rows2 = rows / 2;

        // Columns form the outer loop here, so each output is written at y * width + x directly
        // instead of through a running index.
        for (int x = 0; x < width; x++)
        {
            for (int y = 0; y < height; y++)
            {
                float r = 0, g = 0, b = 0, a = 0;

                for (int row = -rows2; row <= rows2; row++)
                {
                    int iy = y + row;
                    int ioffset;
                    // ioffset is the start of the source row. Clamp uses the first or last row,
                    // and wrap uses the row on the opposite side: with height 480, iy -2 becomes
                    // row 478. This offset is worked out before the weight check, so it is
                    // computed even for zero weights.
                    if (iy < 0)
                    {
                        if (edgeAction == EDGE_CLAMP)
                            ioffset = 0;
                        else if (edgeAction == EDGE_WRAP)
                            ioffset = ((iy + height) % height) * width;
                        else
                            ioffset = iy * width;
                    }
                    else if (iy >= height)
                    {
                        if (edgeAction == EDGE_CLAMP)
                            ioffset = (height - 1) * width;
                        else if (edgeAction == EDGE_WRAP)
                            ioffset = ((iy + height) % height) * width;
                        else
                            ioffset = iy * width;
                    }
                    else
                        ioffset = iy * width;

                    // row + rows2 turns the offset into a kernel index: for a 5-tall kernel rows2
                    // is 2, so row -2..2 reads matrix[0..4].
                    float f = matrix[row + rows2];

                    if (f != 0)
                    {
                        int rgb = inPixels[ioffset + x];
                        a += f * ((rgb >> 24) & 0xff);
                        r += f * ((rgb >> 16) & 0xff);
                        g += f * ((rgb >> 8) & 0xff);
                        b += f * (rgb & 0xff);
                    }
                }
                int ia = alpha ? ColorMath.clamp((int) ((a) + 0.5)) : 0xff;
                int ir = ColorMath.clamp((int) ((r) + 0.5));
                int ig = ColorMath.clamp((int) ((g) + 0.5));
                int ib = ColorMath.clamp((int) ((b) + 0.5));
                outPixels[y * width + x] = (ia << 24) | (ir << 16) | (ig << 8) | ib;
            }
        }
    }

    public static void convolve2D(RasterData kernel, int[] inPixels, int[] outPixels, int width, int height, boolean alpha, int edgeAction)
    {
        float[] matrix = kernel.getData(null);
        int rows = kernel.getHeight();
        int cols = kernel.getWidth();
        int rows2 = rows / 2;
        int cols2 = cols / 2;

        for (int y = 0; y < height; y++)
        {
            int index = y * width;

            for (int x = 0; x < width; x++)
            {
                float r = 0, g = 0, b = 0, a = 0;

                for (int row = -rows2; row <= rows2; row++)
                {
                    int iy = y + row;
                    int ioffset;
                    // Unlike the one-dimensional passes, clamp here reads the output pixel's own
                    // row rather than the nearest edge row. Any mode other than clamp or wrap
                    // skips the whole kernel row, so its taps add nothing.
                    if (iy >= 0 && iy < height)
                        ioffset = iy * width;
                    else if (edgeAction == EDGE_CLAMP)
                        ioffset = y * width;
                    else if (edgeAction == EDGE_WRAP)
                        ioffset = ((iy + height) % height) * width;
                    else
                        continue;

                    // moffset points at the centre column of kernel row row + rows2. For a 3x3
                    // kernel, row -1 gives 1 and the loop reads matrix[0..2], while row 1 gives 7
                    // and reads matrix[6..8].
                    int moffset = cols * (row + rows2) + cols2;
                    for (int col = -cols2; col <= cols2; col++)
                    {
                        float f = matrix[moffset + col];

                        if (f != 0)
                        {
                            int ix = x + col;
                            // Outside columns follow the same rule as rows: clamp reads column x
                            // itself, wrap reads the opposite column, and other modes drop the
                            // tap.
                            if (ix < 0 || ix >= width)
                            {
                                if (edgeAction == EDGE_CLAMP)
                                    ix = x;
                                else if (edgeAction == EDGE_WRAP)
                                    ix = (ix + width) % width;
                                else
                                    continue;
                            }
                            int rgb = inPixels[ioffset + ix];
                            a += f * ((rgb >> 24) & 0xff);
                            r += f * ((rgb >> 16) & 0xff);
                            g += f * ((rgb >> 8) & 0xff);
                            b += f * (rgb & 0xff);
                        }
                    }
                }
                int ia = alpha ? ColorMath.clamp((int) ((a) + 0.5)) : 0xff;
                int ir = ColorMath.clamp((int) ((r) + 0.5));
                int ig = ColorMath.clamp((int) ((g) + 0.5));
                int ib = ColorMath.clamp((int) ((b) + 0.5));
                outPixels[index++] = (ia << 24) | (ir << 16) | (ig << 8) | ib;
            }
        }
    }

    /**
     * inPixels must hold at least width * height pixels. The result is a new array of exactly that
     * size.
     */
    public int[] filter(int[] inPixels, int width, int height)
    {
        int[] src = inPixels;

        int[] dst = new int[width * height];
        int[] outPixels = new int[width * height];
        if (premultiplyAlpha)
        {
            AlphaUtils.premultiply(src, 0, src.length);
        }

        // convolve reads src after the premultiply call, so it sees whatever that call left in the
        // array.
        convolve(kernel, src, outPixels, width, height, preserveAlpha, edgeMode);
        dst = outPixels;

        if (premultiplyAlpha) {
            AlphaUtils.unpremultiply(dst, 0, dst.length);
        }

        return dst;
    }

    @Override
    public String toString()
    {
        return "Blur/Convolve...";
    }
}
