package com.alretia.jpm.view.widgets

import android.content.Context
import android.util.AttributeSet
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.alretia.jpm.R

class YPFSkeletonLoader(
    context: Context, attrs: AttributeSet?
) : ShimmerFrameLayout(context, attrs) {

    /**
     * Styling is applied at construction, so every instance uses the skeleton colors without any
     * XML shimmer attributes.
     */
    init {
        applySkeletonStyle(context)
    }

    private fun applySkeletonStyle(context: Context) {
        val shimmer =
                Shimmer.ColorHighlightBuilder()
                    .x(androidx.core.content.ContextCompat.getColor(context, R.color.skeleton_base_color))
                    .y(androidx.core.content.ContextCompat.getColor(context, R.color.skeleton_highlight_color))
                    .f(1.0f)
                    .n(1.0f)
                    .h(0)
                    .s(0)
                    .e(true)
                    .t(5.0f)
                    .j(3000)
                    .o(0.9f)
                    .q(500) // repeat delay
                    .a()
        // This replaces any shimmer that the superclass built from XML attributes.
        setShimmer(shimmer)
    }
}
