/*
 * Binds a swipeable product row: name, price and a quantity counter that cannot go below one.
 * Counter changes go to the listener's range callback and the remove control goes to its progress
 * callback, each together with the row's adapter position.
 */
package app.ui.orders

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.full.viewmodel.FullStoreItemVM
import app.full.viewmodel.FullStoreProductVM
import app.ui.binding.StoreMyOrderBinding
import com.alretia.jpm.utils.SwipeActionCallback

class ProductViewHolder(private val binding: StoreMyOrderBinding,
                        private val listener: app.ui.orders.WidgetListener) : RecyclerView.ViewHolder(binding.root), SwipeActionCallback.SwipeItemHolder {

    override fun getForegroundView(): LinearLayout = binding.swipeView

    override fun getSwipeFlags() = 12

    fun bind(item: FullStoreItemVM) {
        if (item is FullStoreProductVM) {

            binding.name.text = item.productName
            binding.price.text = item.productPrice
            binding.storeItemCounter.apply {
                setInitialValue(item.quantity)
                setMinimalValue(1)
                // The position is read at click time, not at bind time. Clicks are dropped when
                // the holder has no position, for example while it is being removed.
                setOnIncrementListener { val pos = absoluteAdapterPosition; if (pos != RecyclerView.NO_POSITION) listener.onRange(it, pos) }
                setOnDecrementListener { val pos = absoluteAdapterPosition; if (pos != RecyclerView.NO_POSITION) listener.onRange(it, pos) }
            }

            binding.task.setOnClickListener { onRemoveClick(it) }
        }
    }

    private fun onRemoveClick(view: View) {
        val pos = absoluteAdapterPosition
        if (pos != RecyclerView.NO_POSITION) listener.onProgress(pos)
    }


}
