/*
 * Holds the options SkeletonAdapter reads to choose between skeleton, footer and data rows. It is
 * made only through Builder, whose setters return the builder itself so calls can chain before
 * build(). showLoading, skeletonNumber and paginationEnabled are var so the adapter can flip them
 * later; the rest stay fixed once built.
 */
package app.ui.adapter

import androidx.appcompat.widget.LinearLayoutCompat

/**
 * The private constructor forces construction through Builder.
 */
class SkeletonConfig private constructor(
    var showLoading: Boolean,
    var skeletonNumber: Int,
    val skeletonLayout: Int,
    val overwriteSkeleton: Boolean,
    val orientation: Int,
    var paginationEnabled: Boolean,
    val paginationLayout: Int,
    val alpha: Float,
    val skeletonShutDown: Boolean,
    val marginHorizontalFirstItem: Pair<Int, Int>?,
    val marginHorizontalLastItem: Pair<Int, Int>?,
) {
    /**
     * Defaults are loading on, 5 skeleton rows, vertical, alpha 1 and no margins. Both layout ids
     * start at 0, so skeletonLayout must be set before skeleton rows are inflated and
     * paginationLayout before the footer is shown.
     */
    data class Builder(
        private var mShowLoading: Boolean = true,
        private var mSkeletonNumber: Int = 5,
        private var mSkeletonLayout: Int = 0,
        private var mOverwriteSkeleton: Boolean = false,
        private var mOrientation: Int = LinearLayoutCompat.VERTICAL,
        private var mPaginationEnabled: Boolean = false,
        private var mPaginationLayout: Int = 0,
        private var mAlpha: Float = 1.0f,
        private var mSkeletonShutDown: Boolean = false,
        private var marginHorizontalFirstItem: Pair<Int, Int>? = null,
        private var marginHorizontalLastItem: Pair<Int, Int>? = null,
    ) {
        /**
         * The adapter applies this only when it is at least 0 and below 1; any other value leaves
         * the view's alpha untouched.
         */
        fun alpha(alpha: Float) = apply { this.mAlpha = alpha }

        /**
         * Copies the current values, so the same builder can produce further configs.
         */
        fun build() =
            SkeletonConfig(
                showLoading = mShowLoading,
                skeletonNumber = mSkeletonNumber,
                skeletonLayout = mSkeletonLayout,
                overwriteSkeleton = mOverwriteSkeleton,
                orientation = mOrientation,
                paginationEnabled = mPaginationEnabled,
                paginationLayout = mPaginationLayout,
                alpha = mAlpha,
                skeletonShutDown = mSkeletonShutDown,
                marginHorizontalFirstItem = marginHorizontalFirstItem,
                marginHorizontalLastItem = marginHorizontalLastItem,
            )

        /**
         * The Pair is (left, right) in dp for the first skeleton row; null leaves that row's
         * margins unchanged.
         */
        fun marginHorizontalFirstItem(marginHorizontalFirstItem: Pair<Int, Int>?) =
            apply {
                this.marginHorizontalFirstItem = marginHorizontalFirstItem
            }

        fun marginHorizontalLastItem(marginHorizontalLastItem: Pair<Int, Int>?) =
            apply {
                this.marginHorizontalLastItem = marginHorizontalLastItem
            }

        /**
         * Only LinearLayoutCompat.VERTICAL stretches the skeleton wrapper and clears its spacing;
         * any other value leaves it as inflated.
         */
        fun orientation(orientation: Int) =
            apply {
                this.mOrientation = orientation
            }

        fun overwriteSkeleton(overwrite: Boolean) =
            apply {
                this.mOverwriteSkeleton = overwrite
            }

        fun paginationLayout(paginationLayout: Int) =
            apply {
                this.mPaginationLayout = paginationLayout
            }

        fun skeletonLayout(layout: Int) =
            apply {
                this.mSkeletonLayout = layout
            }

        /**
         * Sets both the row count shown while loading and which index gets the last-item margins.
         */
        fun skeletonNumber(number: Int) =
            apply {
                this.mSkeletonNumber = number
            }
    }

    companion object {
        const val DEFAULT_ITEM_COUNT = 8
    }
}
