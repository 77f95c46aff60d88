package com.drareza.capture

import android.graphics.Bitmap
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The blur check the document captures rest on: an image is blurry when its edges are wide. */
@RunWith(RobolectricTestRunner::class)
class ImageSharpnessTest {

    /** White and black stripes 1,200 px wide whose edges fall from white to black over [edge] pixels. */
    private fun stripes(edge: Int): Bitmap {
        val width = 1200
        val pixels = IntArray(width * 20) { i ->
            val phase = i % width % 120
            val v = when {
                phase < 60 -> 255
                phase < 60 + edge -> 255 - 255 * (phase - 60) / edge
                else -> 0
            }
            (0xFF shl 24) or (v shl 16) or (v shl 8) or v
        }
        return Bitmap.createBitmap(pixels, width, 20, Bitmap.Config.ARGB_8888)
    }

    @Test
    fun sharpEdgesAreNotBlurryAndSoftOnesAre() {
        assertFalse(ImageSharpness.isBlurry(stripes(1), 20, false))
        assertTrue(ImageSharpness.isBlurry(stripes(30), 20, false))
    }
}
