package app.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.parcel.AccountItem
import app.parcel.CardDetails
import app.parcel.ParcelableState
import app.ui.adapter.SkeletonAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.PaymentMethodBinding

/**
 * The wallet's payment methods: skeleton rows until the first items arrive, then one row per
 * method (bank card or digital account); a tapped row goes to the listener.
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

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RowHolder(PaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindDataViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        with((holder as RowHolder).binding) {
            if (item is CardDetails) {
                bankNameText.text = item.bankName
                cardTypeText.text = item.cardType
                expDateText.text = item.expirationDate
                cardNumberPart4Text.text = item.maskedCardNumber
            } else if (item is AccountItem) {
                bankNameText.text = item.balance
            }
            root.setOnClickListener { listener.onResult(item) }
        }
    }

    private class RowHolder(val binding: PaymentMethodBinding) : RecyclerView.ViewHolder(binding.root)
}
