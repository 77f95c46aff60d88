/*
 * Shows a fixed list of OrderBase entries as a RecyclerView that mixes section header rows with
 * order summary rows. getItemViewType maps each entry to a view type, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder hands the entry to whichever holder it received.
 * Tapping a summary's details control reports that row's adapter position to the listener given at
 * construction.
 */
package app.adapter2

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.binding.FullStoreOrderItemBinding
import app.ui.binding.FullStoreOrdersHeaderBinding
import app.util.view.setInvisibleIf
import order.OrderBase
import order.OrderSection
import order.OrderSummary

class SummaryAdapter(
    private val items: List<OrderBase>,
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * The row count is the list size, and the adapter has no method that changes the list after
     * construction.
     */
    override fun getItemCount(): Int = items.size

    // 1 = order summary row, 0 = section header
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is OrderSummary -> 1
        is OrderSection -> 0
    }

    /**
     * Each holder's bind skips entries of the other subtype, so a mismatch leaves the row unbound
     * instead of throwing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is ItemViewHolder -> holder.bind(item)
            is TextViewHolder -> holder.bind(item)
        }
    }

    /**
     * Any view type other than 1 builds a header holder, so both 0 and any unexpected value
     * inflate the header layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            val ctx = parent.context
            val bind = FullStoreOrderItemBinding.inflate(inflater, parent, false)
            ItemViewHolder(ctx, bind, listener)
        } else {
            TextViewHolder(FullStoreOrdersHeaderBinding.inflate(inflater, parent, false))
        }
    }

    class TextViewHolder(private val binding: FullStoreOrdersHeaderBinding) : ViewHolder(binding.root) {
        fun bind(item: OrderBase) {
            if (item is OrderSection) {
                binding.textView.text = item.text
            }
        }
    }

    class ItemViewHolder(
        private val context: Context,
        private val binding: FullStoreOrderItemBinding,
        private val listener: (Int) -> Unit
    ) : ViewHolder(binding.root) {

        // region ----------------------------------------- UI Actions

        private fun onItemClicked(view: View) = listener(bindingAdapterPosition)

        // endregion

        // region ----------------------------------------- Bind view holder

        fun bind(item: OrderBase) {
            if (item is OrderSummary) {
                // The status colour is resolved once and shared by the icon filter and the product
                // name text.
                val color = ContextCompat.getColor(context, item.status.colorRes)
                binding.date.text = item.date
                binding.orderStatus.text = context.getText(item.status.textRes)
                // Registered again on every bind, replacing the previous listener; the position is
                // read when the click happens, not when the row is bound.
                binding.seeDetails.setOnClickListener(::onItemClicked)
                binding.icon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                // Hidden through setInvisibleIf only when the status is PENDING; other statuses
                // leave the layout shown.
                binding.statusLayout.setInvisibleIf(item.status == OrderSummary.OrderStatus.PENDING)

                binding.productsName.text = item.name
                binding.productsName.setTextColor(color)
            }
        }

        // endregion
    }
}
