/*
 * Sets up a RecyclerView as a horizontal pager: a left-to-right linear layout, a page indicator
 * decoration in the gray_dark color, and a snap helper that settles on one item at a time. With a
 * null context nothing is configured.
 */
package app.ui.gallery

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.ui.decoration.PageIndicatorDecoration
import com.alretia.jpm.R

fun RecyclerView.setupThumbnails(context: Context?) {
    context?.also {
        layoutManager =
            LinearLayoutManager(
                it,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
        addItemDecoration(
            PageIndicatorDecoration(
                ContextCompat.getColor(
                    it,
                    R.color.gray_dark,
                ),
            ),
        )
        PagerSnapHelper().attachToRecyclerView(this)
    }
}
