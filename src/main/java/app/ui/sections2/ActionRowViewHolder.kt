/*
 * Binds a caption row by attaching a click handler to its txtTycSection view; the
 * CaptionLabelSection argument is not read. A click goes to onRowClick, which uses the base
 * class's itemFactoryValue.
 */
package app.ui.sections2

import android.view.View
import app.account.AccountBalanceView
import app.adapter3.BaseItemViewHolder
import app.cp.sections.CaptionLabelSection
import app.ui.binding.ItemFsTermCondSectionBinding

class ActionRowViewHolder(
    override val binding: ItemFsTermCondSectionBinding,
    actions: AccountBalanceView?,
) : BaseItemViewHolder(binding, actions) {

    companion object {
        /**
         * Calls showBalance only when (itemFactoryValue as AccountBalanceView?) is non-null.
         */
        private fun onRowClick(holder: ActionRowViewHolder, view: View) {
            val item = (holder.itemFactoryValue as AccountBalanceView?)
            item?.showBalance()
        }


    }

    fun bind(item: CaptionLabelSection) = with(binding) {
        // Each bind replaces the previous listener, so a recycled holder keeps only one.
        txtTycSection.setOnClickListener { onRowClick(this@ActionRowViewHolder, it) }
    }
}
