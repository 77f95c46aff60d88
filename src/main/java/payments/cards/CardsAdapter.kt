/*
 * Shows payment methods in a RecyclerView by mapping each BasePaymentVM to a view type, building a
 * holder for that type and binding it with its item. The constructor copies the given list into a
 * new ListItem list for the base adapter, so later changes to the caller's list are not seen. Bank
 * card and YpfDec rows are bound on each onBindViewHolder. The add-card button holder is wired
 * only when it is created.
 */
package payments.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseItemAdapter
import items.ListItem
import app.ui.binding.AddPaymentMethodBinding
import app.ui.binding.CardItemBinding
import app.ui.binding.FuelingCardPaymentMethodBinding
import app.payment.vm.AddCardItemVM
import app.payment.vm.BankCardPaymentVM as BankCardItemVM
import app.payment.vm.BasePaymentVM
import app.payment.vm.YpfDecPaymentVM as YpfDecItemVM
import app.exception.IllegalItemTypeException
import listeners.CardItemListener

class CardsAdapter(
    list: MutableList<BasePaymentVM>,
    listener: CardItemListener)
    : BaseItemAdapter(listener, list.toMutableList<ListItem>()) {

    /**
     * getItemViewType returns only these three values, and onCreateViewHolder matches on them.
     */
    companion object {
        private const val CARD_TYPE = 4
        private const val BANK_CARD_TYPE = 3
        private const val ADD_CARD_TYPE = 5
    }

    override fun getItemViewType(position: Int): Int {
        val item = itemsList[position]
        return when (item) {
            is BankCardItemVM -> BANK_CARD_TYPE
            is YpfDecItemVM -> CARD_TYPE
            is AddCardItemVM -> ADD_CARD_TYPE
            else -> throw IllegalItemTypeException()
        }
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val item = itemsList[position]

        // ButtonHolder has no case here, so add-card rows are not rebound.
        when (mHolder) {
            is BankCardHolder -> {
                mHolder.bind(item as BankCardItemVM)
            }
            is YpfDecHolder -> {
                mHolder.bind(item as YpfDecItemVM)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CARD_TYPE -> {
                val s = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                YpfDecHolder(s)
            }
            BANK_CARD_TYPE -> {
                val s = FuelingCardPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BankCardHolder(s)
            }
            else -> {
                val s = AddPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ButtonHolder(s, factory as CardItemListener?)

            }
        }
    }
}
