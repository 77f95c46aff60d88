/*
 * Implements swipe-to-reveal rows for a RecyclerView. Only holders implementing SwipeItemHolder
 * can be swiped, only their foreground view moves, and no row can be dragged. Each row's swiped
 * flag lives in its itemView tag. getSwipeThreshold sets that flag from the last drawn
 * translation, and onChildDraw holds swiped rows open by the configured threshold. Positions
 * recorded on selection and on clear let callers close open rows with resetCurrentView and
 * resetPreviousView.
 */
package com.alretia.jpm.utils

import android.graphics.Canvas
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max
import kotlin.math.min

class SwipeActionCallback : ItemTouchHelper.Callback() {
    private var previousPosition: Int? = null
    private var swipedPosition: Int? = null
    /**
     * Last clamped translation from onChildDraw, always between minus half the view width and 0;
     * clearView resets it to 0.
     */
    private var translationX = 0f
    /**
     * Set through withSwipeThreshold and 0 until then: the leftward distance at which a row counts
     * as swiped, and the offset by which a swiped row stays open.
     */
    private var swipeThreshold = 0f

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // A tenfold escape velocity means a fling must be much faster before ItemTouchHelper
        // accepts it as a swipe.
        return defaultValue * 10
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        translationX  = 0f
        getDefaultUIUtil().clearView(getSwipeView(viewHolder))
        // This cleared position is the row that resetCurrentView later closes.
        swipedPosition = viewHolder.adapterPosition
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        viewHolder?.let {
            previousPosition = it.adapterPosition
            getDefaultUIUtil().onSelected(getSwipeView(it))
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    fun resetCurrentView(recyclerView: RecyclerView) {
        // When the row just selected is the one last cleared, it is left open, so touching an open
        // row again does not close it.
        if (previousPosition == swipedPosition) return
        swipedPosition?.let { resetView(recyclerView, it) }
    }

    fun resetPreviousView(recyclerView: RecyclerView) {
        previousPosition?.let { resetView(recyclerView, it) }
    }

    private fun getSwipeView(itemHolder: RecyclerView.ViewHolder): View? {
        return if (itemHolder is SwipeItemHolder) {
            itemHolder.getForegroundView()
        } else {
            null
        }
    }

    fun withSwipeThreshold(threshold: Float): SwipeActionCallback {
        this.swipeThreshold = threshold
        return this
    }



    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            getSwipeView(viewHolder)?.let { swipeView ->
                translationX = clampSwipeTranslation(
                    swipeView,
                    dX,
                    isSwiped(viewHolder),
                    isCurrentlyActive
                )
                getDefaultUIUtil().onDraw(
                    c,
                    recyclerView,
                    swipeView,
                    translationX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            }
        }
    }

    private fun clampSwipeTranslation(
        view: View,
        dX: Float,
        isSwiped: Boolean,
        isActive: Boolean
    ): Float {
        // This local shadows the field: it is the drag limit of half the width to the left, while
        // this.swipeThreshold is the configured offset. Example with width 400 and threshold 100:
        // an unswiped row dragged to -300 draws at -200. A swiped row dragged by +50 draws at -50,
        // and at rest it draws at -100. Positive results clamp to 0, so rows only move left.
        val swipeThreshold = -(view.width.toFloat() / 2)
        val alteredDX = when {
            !isSwiped -> dX
            isActive -> dX - this.swipeThreshold
            else -> -this.swipeThreshold
        }

        return min(max(swipeThreshold, alteredDX), 0f)
    }

    private fun isSwiped(viewHolder: RecyclerView.ViewHolder): Boolean {
        return viewHolder.itemView.tag as? Boolean ?: false
    }

    private fun resetView(recyclerView: RecyclerView, index: Int) {
        recyclerView.findViewHolderForAdapterPosition(index)?.let {
            val swipeView = getSwipeView(it)
            swipeView?.translationX = 0f
            setSwiped(it, false)
            // The position is cleared only when its holder is still attached; otherwise it stays
            // recorded.
            swipedPosition = null
        }
    }
    private fun setSwiped(viewHolder: RecyclerView.ViewHolder, isSwiped: Boolean) {
        viewHolder.itemView.tag = isSwiped
    }
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        val isCurrentSwiped = isSwiped(viewHolder)
        // A swiped row becomes unswiped. An unswiped row becomes swiped only if it was last drawn
        // at least the threshold to the left; for example, with threshold 100, a translation of
        // -120 sets the flag.
        setSwiped(viewHolder, !isCurrentSwiped && translationX <= -swipeThreshold)

        // 2f is a fraction of the view width that no drag can reach, so the row is never swiped
        // away by distance and stays open only through the tag.
        return 2f
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int = if (viewHolder is SwipeItemHolder) {
        // The holder's getSwipeFlags() value is passed as the swipe direction flags. Other holders
        // cannot be swiped.
        makeMovementFlags(0, viewHolder.getSwipeFlags())
    } else {
        makeMovementFlags(0, 0)
    }

    interface SwipeItemHolder {
        fun getForegroundView(): View
        fun getSwipeFlags(): Int
    }
}
