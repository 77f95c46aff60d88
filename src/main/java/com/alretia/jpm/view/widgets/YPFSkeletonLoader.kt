/*
 * A shimmer skeleton placeholder that applies one fixed style on construction: skeleton base and
 * highlight colours at full alpha, tilt 5 and intensity 0.9, starting automatically.
 */
package com.alretia.jpm.view.widgets

import android.content.Context
import android.util.AttributeSet
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.alretia.jpm.R

class YPFSkeletonLoader(
    context: Context, attrs: AttributeSet?
) : ShimmerFrameLayout(context, attrs) {

    init {
        applySkeletonStyle(context)
    }

    private fun applySkeletonStyle(context: Context) {
        // Each animation cycle lasts 3000 ms and is followed by a 500 ms pause before the next.
        // setShimmer replaces any shimmer that the parent built from XML attributes.
        val shimmer =
                Shimmer.ColorHighlightBuilder()
                    .setBaseColor(androidx.core.content.ContextCompat.getColor(context, R.color.skeleton_base_color))
                    .setHighlightColor(androidx.core.content.ContextCompat.getColor(context, R.color.skeleton_highlight_color))
                    .setBaseAlpha(1.0f)
                    .setHighlightAlpha(1.0f)
                    .setDirection(0)
                    .setShape(0)
                    .setAutoStart(true)
                    .setTilt(5.0f)
                    .setDuration(3000)
                    .setIntensity(0.9f)
                    .setRepeatDelay(500) // repeat delay
                    .build()
        setShimmer(shimmer)
    }
}
