/*
 * Binds the marketplace call-to-action row. bind() wires both the go-to-marketplace button and its
 * surrounding container to the same callback, so a tap on either calls onMarketplaceClicked on the
 * PaymentOptionItem listener, and does nothing if that listener is null.
 */
package app.benefits.ui

import android.view.View

import app.adapter3.BaseItemViewHolder
import app.ui.binding.YpfMarketplaceBinding

import benefits3.PaymentOptionItem

class ActionButtonsViewHolder internal constructor(
    binding: YpfMarketplaceBinding,
    listener: PaymentOptionItem?
) : BaseItemViewHolder(binding, listener) {


    fun bind(){
        val button = getBinding() as YpfMarketplaceBinding
        button.gotoMarketplaceButton.setOnClickListener { onPrimaryClicked(it) }
        button.marketplaceContainer.setOnClickListener { onSecondaryClicked(it) }
    }

    private fun onPrimaryClicked(v: View?) {
        (getListener() as PaymentOptionItem?)?.onMarketplaceClicked()
    }

    private fun onSecondaryClicked(v: View?) {
        (getListener() as PaymentOptionItem?)?.onMarketplaceClicked()
    }
}
