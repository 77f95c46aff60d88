/*
 * Blurs packed ARGB pixels with a separable Gaussian. A one-row kernel is built from the radius
 * and then run twice over the image. Each pass writes its output transposed, so the second pass,
 * given swapped dimensions, blurs the other axis and puts the pixels back in their first layout.
 * Alpha premultiplication is applied on the way in and undone on the way out.
 */
package com.drareza.capture;

public class GaussianBlurFilter extends ConvolveFilter {
	
	protected float radius;
	/**
	 * One-row kernel, rebuilt each time setRadius runs.
	 */
	protected RasterData kernel2;
	
	public GaussianBlurFilter() {
		this( 2 );
	}

	public static RasterData createGaussianKernel( float radius ) {
        // Odd tap count centred on zero: radius 2 gives 5 taps, and radius 2.5 gives ceil 3, so 7
        // taps.
        int width = (int)Math.ceil( radius )*2+1;
        float[] r = new float[width];
        // Sigma is a third of the radius, so the curve falls close to zero at the edge taps.
        float sigma = radius/3;
        float sigma22 = 2*sigma*sigma;
        float sigmaPi2 = 2*(float)Math.PI*sigma;
        float sqrtSigmaPi2 = (float)Math.sqrt(sigmaPi2);
        float radius2 = radius*radius;
        float total = 0;
        int index = 0;
        for (int row = -width/2; row <= width/2; row++) {
            float distance2 = row*row;
            // Only a non-integer radius zeroes taps here: for radius 2.5 the taps at ±3 have 9 >
            // 6.25.
            if (distance2 > radius2)
                r[index] = 0;
            else
                r[index] = (float)Math.exp(-distance2/sigma22)/sqrtSigmaPi2;
            total += r[index];
            index++;
        }
        // Normalising makes the taps sum to 1, so a flat region keeps its brightness.
        for (int i = 0; i < width; i++)
            r[i] /= total;
        return new RasterData(width, 1, r);
    }
	
	// Writes the result transposed, so two passes blur both directions.
	public static void convolve( RasterData kernel, int[] inPixels, int[] outPixels, int width, int height, boolean alpha, boolean premultiply, boolean unpremultiply, int edgeAction ) {
        float[] matrix = kernel.getData(null);
		int cols = kernel.getWidth();
		int cols2 = cols/2;
		
		for ( int y = 0; y < height; y++ ) {
			// Output position starts at column y and steps by height for each x, so pixel (x, y)
			// lands at x*height + y, which is the transposed image.
			int index = y;
			int ioffset = y*width;
			for ( int x = 0; x < width; x++ ) {
				float r = 0, g = 0, b = 0, a = 0;
				
				for ( int col = -cols2; col <= cols2; col++ ) {
					float f = matrix[cols2 + col];
					
					// Zero taps are skipped, which also skips their edge handling and pixel reads.
					if ( f != 0 ) {
						int ix = x+col;
						if ( ix < 0 ) {
							if ( edgeAction == EDGE_CLAMP ) {
								ix = 0;
							} else if ( edgeAction == EDGE_WRAP ) {
								// Wrap maps ix = -1 with width 100 to 99, and ix = 100 to 0.
								ix = (ix+width) % width;
							}
						} else if ( ix >= width) {
							if ( edgeAction == EDGE_CLAMP ) {
								ix = width-1;
							} else if ( edgeAction == EDGE_WRAP ) {
								ix = (ix+width) % width;
							}
						}
						int rgb = inPixels[ioffset+ix];
						int pa = (rgb >> 24) & 0xff;
						int pr = (rgb >> 16) & 0xff;
						int pg = (rgb >> 8) & 0xff;
						int pb = rgb & 0xff;
						
						// Colour is weighted by alpha before summing, so transparent pixels add no
						// colour to their neighbours.
						if ( premultiply ) {
							float a255 = pa * (1.0f/255.0f);
							pr *= a255;
							pg *= a255;
							pb *= a255;
						}
						a += f * pa;
						r += f * pr;
						g += f * pg;
						b += f * pb;
					}
				}
				// Divides the colour by the blurred alpha to undo premultiplication; at 0 there is
				// nothing to divide by, and at 255 the factor is 1.
				if ( unpremultiply && a != 0 && a != 255) {
					float f = 255.0f / a;
					r *= f;
					g *= f;
					b *= f;
				}
				int ia;
				if ( alpha ) {
					// Adding 0.5 before the int cast rounds to the nearest value before clamping.
					ia = ColorMath.clamp((int)(a+0.5));
				} else {
					ia = 0xff;
				}
				int ir = ColorMath.clamp((int)(r+0.5));
				int ig = ColorMath.clamp((int)(g+0.5));
				int ib = ColorMath.clamp((int)(b+0.5));
				outPixels[index] = (ia<<24) | (ir <<16) | (ig << 8) | ib;
                index += height;
			}
		}
	}

	@Override
	public int[] filter(int[] srcPixels, int width, int height) {
		int[] pixels1 = new int[width * height];
		int[] dstPixels = new int[width * height];
		if (radius > 0) {
			// The first pass blurs rows into pixels1 as a height-by-width image. The second pass
			// swaps width and height, so it blurs what were columns and transposes the result back
			// into srcPixels.
			convolve(kernel2, srcPixels, pixels1, width, height, preserveAlpha, preserveAlpha && premultiplyAlpha, false, EDGE_CLAMP);
			convolve(kernel2, pixels1, srcPixels, height, width, preserveAlpha, false, preserveAlpha && premultiplyAlpha, EDGE_CLAMP);
		}
		// The input array is overwritten and returned; with radius 0 or below it comes back
		// unchanged.
		return srcPixels;
	}
	
	/**
	 * Sets the radius and rebuilds the kernel, so the two never disagree.
	 */
	public void setRadius(float radiux) {
		this.radius = radiux;
		kernel2 = createGaussianKernel(radiux);
	}
	
	public GaussianBlurFilter(float radius) {
		setRadius(radius);
	}
	
	@Override
	public String toString() {
		return "Blur/Gaussian Blur...";
	}
}
