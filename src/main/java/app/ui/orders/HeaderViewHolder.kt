/*
 * Binds the order header's title and an underlined delete-all button whose click goes to the
 * listener's reset callback.
 */
package app.ui.orders

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.full.viewmodel.FullStoreHeaderVM
import app.full.viewmodel.FullStoreItemVM
import app.ui.binding.HeaderItemStoreMyOrderBinding

class HeaderViewHolder(
    private val binding: HeaderItemStoreMyOrderBinding,
    private val listener: app.ui.orders.WidgetListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FullStoreItemVM) {
        if (item is FullStoreHeaderVM) {
            binding.productsCount.text = item.title
            binding.deleteAllButton.apply {
                setOnClickListener { onInfoClick(it) }
                // OR-ing in the underline flag keeps the existing paint flags and makes repeated
                // binds harmless.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }
    }

    private fun onInfoClick(view: View) {

        listener.onReset()
    }
}
