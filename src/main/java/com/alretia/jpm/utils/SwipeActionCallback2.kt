/*
 * Handles left-only swipes on RecyclerView rows. It reports the swiped adapter position to a
 * listener and, while the swipe is in progress, paints an optional background and an optional view
 * into the strip the row uncovers. Dragging to reorder is refused, and a swipe counts once it
 * passes a configurable fraction of the row width, 0.6 by default.
 */
package com.alretia.jpm.utils

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwipeActionCallback2(
    private val listener: OnSwipeListener,
    private val revealView: View? = null,
    private val background: ColorDrawable? = null,
    private val swipeThreshold: Float = 0.6f
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.onItemSwiped(viewHolder.adapterPosition)
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return swipeThreshold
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
            val itemView = viewHolder.itemView
            // The rect is the strip uncovered at the row's right edge, e.g. right 1080 and dX -300
            // give left 780 and width 300.
            val rect = Rect(
                itemView.right + dX.toInt(), itemView.top,
                itemView.right, itemView.bottom
            )
            // Bounds are only updated for a leftward offset, so at dX 0 the drawable keeps the
            // bounds it last had.
            if (dX < 0) {
                background?.bounds = rect
            }
            background?.draw(c)

            // Save the canvas state and clip the area where we will draw our custom view
            c.save()
            if (dX < 0) {
                c.clipRect(rect)
            }

            // The reveal view is measured and laid out to exactly the strip's size on every frame,
            // then drawn after the canvas is shifted to the strip's top-left corner.
            revealView?.measure(
                View.MeasureSpec.makeMeasureSpec(rect.width(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rect.height(), View.MeasureSpec.EXACTLY)
            )
            revealView?.layout(0, 0, rect.width(), rect.height())

            // Draw the custom view on the canvas at the correct position
            c.translate(rect.left.toFloat(), rect.top.toFloat())

            revealView?.draw(c)

            // Restore the canvas state
            c.restore()
        }
        // The default drawing then moves the row itself by dX, over the strip painted above.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    interface OnSwipeListener {
        fun onItemSwiped(position: Int)
    }
}
