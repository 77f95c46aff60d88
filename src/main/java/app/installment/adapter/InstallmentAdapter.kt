/*
 * Shows installment options in a RecyclerView as section headers and selectable description rows.
 * getItemViewType tags each entry of itemsList as 0 for a header view model or 1 for a description
 * view model, onCreateViewHolder turns that number into the matching holder, and onBindViewHolder
 * casts the entry at the same position back to its view model and passes it to that holder. The
 * WalletResultView listener goes to each description row, so clicks on a row reach the caller.
 */
package app.installment.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.adapter3.BaseItemAdapter
import items.ListItem
import app.installments.WalletResultView
import app.model5.InstallmentDescriptionViewModel as InstallmentDescriptionVM
import app.model5.InstallmentHeaderViewModel as InstallmentHeaderVM
import app.model5.InstallmentViewModel
import app.ui.binding.ItemPaymentFeeSectionBinding
import app.ui.binding.PaymentFeeBinding

import app.exception.IllegalItemTypeException

/**
 * The incoming list is copied into a new mutable list typed as ListItem before it is passed to the
 * base adapter.
 */
class InstallmentAdapter(list: List<InstallmentViewModel>, private val listener: WalletResultView) :
    BaseItemAdapter(listener, list.toMutableList<ListItem>()) {

    override fun getItemViewType(position: Int): Int {
        itemsList[position].let { model ->
            return when (model) {
                is InstallmentDescriptionVM -> {
                    1
                }

                is InstallmentHeaderVM -> {
                    0
                }

                else -> {
                    // Any other entry type fails here, so itemsList may hold only these two view
                    // model kinds.
                    throw IllegalItemTypeException()
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is InstallmentHeaderViewHolder -> {
                itemsList[position].let {
                    // The cast relies on getItemViewType having chosen this holder from the same
                    // entry.
                    holder.bindSectionName((it as InstallmentHeaderVM).title)
                }
            }

            is InstallmentDescriptionViewHolder -> {
                itemsList[position].let {
                    holder.bind(it as InstallmentDescriptionVM)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Only 0 builds a header; every other value, including 1, builds a description row.
        return if (viewType == 0) {
            InstallmentHeaderViewHolder(
                ItemPaymentFeeSectionBinding.inflate(
                    createInflater(parent), parent, false
                )
            )
        } else {
            InstallmentDescriptionViewHolder(
                PaymentFeeBinding.inflate(
                    createInflater(parent), parent, false
                ),
                parent.context,
                listener
            )
        }
    }

}
