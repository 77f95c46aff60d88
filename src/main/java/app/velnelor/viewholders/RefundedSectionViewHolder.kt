/*
 * Binds a refund disclaimer by copying the section's title and message into the two text views. It
 * returns the binding so the caller can use it further.
 */
package app.velnelor.viewholders

import app.adapter3.BaseItemViewHolder
import app.listener.DetailActionListener
import app.ui.binding.RefundedDisclaimerBinding
import dec.event.RefundedSection

class RefundedSectionViewHolder(
    binding: RefundedDisclaimerBinding,
    listener: DetailActionListener?
) : BaseItemViewHolder(binding, listener) {
    fun bindRefundedSection(refundedSection: RefundedSection): RefundedDisclaimerBinding {
        return with(binding as RefundedDisclaimerBinding) {
            txtCancelDlgTitle.text = refundedSection.title
            txtCancelDlgMsg.text = refundedSection.message
            this
        }
    }
}
