/*
 * Binds the more-benefits button so a tap calls showVoucherEmpty on itemFactoryValue cast to
 * VouchersView, skipping the call when that value is null.
 */
package app.benefits.ui

import app.adapter3.BaseItemViewHolder
import app.ui.binding.BenefitCarouselMoreBinding
import app.vouchers.VouchersView

class ActionHolder(
    binding: BenefitCarouselMoreBinding,
    listener: VouchersView?
) : BaseItemViewHolder(binding, listener) {
    fun bind() {
        (binding as BenefitCarouselMoreBinding).moreBenefitsButton.setOnClickListener {
            (itemFactoryValue as VouchersView?)?.showVoucherEmpty()
        }
    }
}
