package com.alretia.jpm.view.adapter.homeserviclub

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A decoration that applies left spacing to every item except the first one
 * @param context The context to obtain the resources from
 * @param padding The resource id of the padding to be used between each item
 * */
class StartSpacingDecoration(context: Context, @androidx.annotation.DimenRes padding: Int) : RecyclerView.ItemDecoration() {

    /**
     * Converted once to whole pixels; the same value applies to every item.
     */
    private val startSpacing = context.resources.getDimensionPixelOffset(padding)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemPosition = parent.getChildAdapterPosition(view)

        if (itemPosition == RecyclerView.NO_POSITION) return

        // In a horizontal list this leaves the first item flush. For 3 items the left offsets are
        // 0, p, p.
        if (itemPosition != 0) {
            outRect.left = startSpacing
        }
    }

}
