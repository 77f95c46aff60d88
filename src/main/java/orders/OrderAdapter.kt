/*
 * Shows a mixed list of orders and payment links on top of a skeleton adapter. The class of each
 * item picks view type 1 or 2. That type picks the binding and holder, and binding casts the item
 * back to the class that picked it. Order holders get the position-taking listener, and
 * payment-link holders get the callback without arguments.
 */
package orders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.SkeletonAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.ItemPaymentLinkBinding
import app.ui.binding.OrderShortItemBinding
import com.alretia.jpm.utils.LogUtils2
import app.paymentlist.ListItemBase
import app.paymentlist.OrderListVM
import app.paymentlist.PaymentLinkItemGeneral

class OrderAdapter(
    skeletonAdapterConfig: SkeletonConfig,
    private val listener: (Int) -> Unit,
    private val listenerPaymentLink: () -> Unit,
    private var orders: List<ListItemBase>
) : SkeletonAdapter(skeletonAdapterConfig) {

    override fun getDataItemCount(): Int {
        return orders.size
    }

    override fun getBaseViewType(position: Int): Int {
        // The when has no else branch, so the compiler requires these two classes to cover every
        // ListItemBase.
        return when (orders[position]) {
            is OrderListVM -> 1
            is PaymentLinkItemGeneral -> 2
        }
    }

    override fun bindDataViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OrderViewHolder -> holder.bind(orders[position] as OrderListVM)
            is PaymentLinkViewHolder -> holder.bind(orders[position] as PaymentLinkItemGeneral)
            else -> LogUtils2.logDebug("WF")
        }
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Every type other than 2 is built as an order row.
        return if (viewType == 2) {
            val binding = ItemPaymentLinkBinding.inflate(layoutInflater, parent, false)
            PaymentLinkViewHolder(binding, listenerPaymentLink)
        } else {
            val binding = OrderShortItemBinding.inflate(layoutInflater, parent, false)
            OrderViewHolder(binding, listener)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A bind that carries payloads does nothing, so a partial update leaves the row as it was.
        // Only full binds reach the superclass.
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
    }
}
