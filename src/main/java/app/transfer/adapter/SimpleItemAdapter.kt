/*
 * Shows a fixed list of card items, each in the wallet card layout bound by a
 * PaymentTypeViewHolder. Clicks are not handled, since the base adapter gets a null listener.
 */
package app.transfer.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.adapter3.BaseItemAdapter
import app.cards3.CardItemBase
import items.ListItem
import app.ui.binding.WalletCardBinding
import app.payment4.PaymentTypeViewHolder

/**
 * The list is handed to the base class through an unchecked cast to a mutable list of ListItem, so
 * it must hold only CardItemBase items.
 */
class SimpleItemAdapter(list: List<CardItemBase>) : BaseItemAdapter(null, list as MutableList<ListItem>) {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // onCreateViewHolder returns only this holder type, so the check passes for every row
        // here.
        if (holder is PaymentTypeViewHolder) {
            val payment = itemsList[position] as CardItemBase
            holder.bind(payment)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = createInflater(parent)
        val view = WalletCardBinding.inflate(inflater, parent, false)
        return PaymentTypeViewHolder(view)
    }
}
