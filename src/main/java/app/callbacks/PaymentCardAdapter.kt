package app.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.parcel.AccountItem
import app.parcel.CardDetails
import app.parcel.CardDetails.Companion.CardStatus
import app.parcel.ParcelableState
import app.parcel.PaymentSelection
import app.ui.adapter.SkeletonAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.AddYpfAmItemBinding
import app.ui.binding.ItemYpfAmPaymentBinding
import app.ui.binding.PaymentMethodBinding
import app.util.view.setGoneIf

/**
 * The wallet's payment methods: skeleton rows until the first items arrive, then one row per
 * method (bank card, digital account, or the entry that opens the account); a tapped row goes to
 * the listener.
 */
class PaymentCardAdapter(
    config: SkeletonConfig,
    private val listener: ResultListener
) : SkeletonAdapter(config) {
    private val items = mutableListOf<ParcelableState>()

    fun submitItems(list: List<Any>) {
        setShowLoading(false)
        items.clear()
        items.addAll(list.filterIsInstance<ParcelableState>())
        notifyDataSetChanged()
    }

    /** The digital account row at position shows the balance it is handed. */
    fun updateAt(position: Int, payload: DecBalanceInfo) {
        (items.getOrNull(position) as? AccountItem)?.let {
            it.balance = payload.balance
            it.badge = payload.icon
            notifyItemChanged(position)
        }
    }

    override fun getDataItemCount() = items.size

    override fun getBaseViewType(position: Int): Int = when (items[position]) {
        is PaymentSelection -> TYPE_ADD_ACCOUNT
        is AccountItem -> TYPE_ACCOUNT
        else -> TYPE_CARD
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return RowHolder(
            when (viewType) {
                TYPE_ADD_ACCOUNT -> AddYpfAmItemBinding.inflate(inflater, parent, false)
                TYPE_ACCOUNT -> ItemYpfAmPaymentBinding.inflate(inflater, parent, false)
                else -> PaymentMethodBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun bindDataViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val binding = (holder as RowHolder).binding
        if (item is CardDetails && binding is PaymentMethodBinding) with(binding) {
            bankNameText.text = item.bankName
            cardTypeText.text = item.cardType
            expDateText.text = item.expirationDate
            cardNumberPart4Text.text = item.maskedCardNumber
            // Only a card that needs an update or a validation shows its action label.
            updateCardLabel.text = item.label
            updateCardLabel.setGoneIf(item.status == CardStatus.NONE)
        } else if (item is AccountItem && binding is ItemYpfAmPaymentBinding) with(binding) {
            balanceText.text = item.balance
            item.badge?.let { visibilityButton.setImageResource(it) }
            // isPrimary carries the balance's error, as the mapper builds it.
            balanceError.root.setGoneIf(!item.isPrimary)
        }
        binding.root.setOnClickListener { listener.onResult(item) }
    }

    private class RowHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val TYPE_CARD = 0
        const val TYPE_ACCOUNT = 1
        const val TYPE_ADD_ACCOUNT = 2
    }
}
