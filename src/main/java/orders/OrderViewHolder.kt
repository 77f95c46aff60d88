/*
 * Fills an order row with date, title and amount, then styles it by status. A canceled order shows
 * its label and a struck-through amount. The discount icon appears only on orders that are not
 * canceled.
 */
package orders

import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OrderShortItemBinding
import app.util.view.setGoneIf
import app.paymentlist.OrderListVM

class OrderViewHolder(private val binding: OrderShortItemBinding, private val listener: (Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The listener is set once per holder and reads the position at tap time, so it does not
        // need to be reset on each bind.
        binding.root.setOnClickListener { listener.invoke(bindingAdapterPosition) }
    }

    private fun bindStatus(item: OrderListVM) {
        binding.canceledLabel.setGoneIf(!item.isCanceled)
        binding.rewardsPoints.apply {
            setTextColor(ContextCompat.getColor(context, item.colorId))
            // Both branches are needed because holders are recycled. Clearing the bit removes a
            // strike left over from a canceled order bound earlier.
            paintFlags =
                if (item.isCanceled) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        // A canceled order is always gone. Otherwise the icon is gone when hasDiscount is false;
        // for example, not canceled with a discount gives false, so the icon is shown.
        val goneCondition = !if (item.isCanceled) false else item.hasDiscount
        binding.discountIcon.setGoneIf(goneCondition)
    }

    fun bind(item: OrderListVM) {
        binding.orderDate.text = item.date
        binding.orderTitle.text = item.title
        binding.rewardsPoints.text = item.amount
        bindStatus(item)
    }
}
