/*
 * Adds top and side spacing to every list item except the first.
 */
package com.alretia.jpm.view.adapter.homeserviclub

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(
    context: Context,
    @androidx.annotation.DimenRes topSpace: Int,
    @androidx.annotation.DimenRes sideSpace: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Dimension resources are turned into pixels once, when the decoration is built.
     */
    private val topSpacing = context.resources.getDimensionPixelOffset(topSpace)
    private val sideSpacing = context.resources.getDimensionPixelOffset(sideSpace)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemPosition = parent.getChildAdapterPosition(view)

        // A view that has no adapter position, such as one being removed, gets no offset.
        if (itemPosition == RecyclerView.NO_POSITION) return

        // With topSpacing 8px and sideSpacing 16px, every item after the first gets 8px above it
        // and 16px on each side.
        if (itemPosition != 0) {
            with(outRect) {
                top = topSpacing
                right = sideSpacing
                left = sideSpacing
            }
        }
    }

}
