/*
 * Shows a list in which every row is a payment-link row, passing each row's tap position to the
 * listener.
 */
package orders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseItemAdapter
import app.ui.binding.PaymentLinkItemBinding
import app.paymentlist.ListItemBase
import items.ListItem
import app.paymentlist.PaymentLinkItemGeneral

class OrderListAdapter(
    private val list: ArrayList<ListItemBase>, private val listener: (Int) -> Unit) : BaseItemAdapter(null, ArrayList<ListItem>(list)) {

    override fun getItemCount() = list.size


    /**
     * The view type is ignored, so every holder is an InfoViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return InfoViewHolder(PaymentLinkItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each item is cast to PaymentLinkItemGeneral, so any other kind of item fails with a
        // ClassCastException.
        when (holder) {
            is InfoViewHolder -> holder.bind(list[position] as PaymentLinkItemGeneral, listener)
        }
    }
}
