/*
 * Lists pending orders with their product name and date, and reports a tap on a row's see-details
 * control as that row's position. onBindViewHolder delegates to bindRow, which passes the order at
 * that index to the holder.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.checkout.data.PendingOrderInListVM
import app.ui.binding.ItemPendingOrderBinding

class PendingOrdersAdapter(private val orders: ArrayList<PendingOrderInListVM>,
                           private val listener: (position: Int) -> Unit)
    : RecyclerView.Adapter<PendingOrdersAdapter.PendingOrderViewHolder>() {

    class PendingOrderViewHolder(private val binding: ItemPendingOrderBinding,
                                 private val listener: (position: Int) -> Unit)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(pendingOrder: PendingOrderInListVM, position: Int) {
            binding.productName.text = pendingOrder.productName
            binding.date.text = pendingOrder.productDate
            // The position is the one given at bind time; the lambda receives it as an index into
            // the orders list.
            binding.seeDetails.setOnClickListener { listener(position) }
        }
    }

    fun bindRow(holder: PendingOrderViewHolder, position: Int) {
        holder.bind(orders[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PendingOrderViewHolder {
        val itemBinding =
            ItemPendingOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder shares the adapter's single listener.
        return PendingOrderViewHolder(itemBinding, listener)
    }

    override fun getItemCount(): Int = orders.size

    override fun onBindViewHolder(holder: PendingOrderViewHolder, position: Int) =
        bindRow(holder, position)
}
