/*
 * Binds the bottom section of a payment detail, giving each of three text fields its text with a
 * bold span from a fixed offset to the end. The address is skipped when empty, and the payment
 * field is hidden when there is no operation type.
 */
package app.velnelor.viewholders

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import app.adapter3.BaseItemViewHolder
import app.listener.DetailActionListener
import app.ui.binding.PaymentLinkBottomSectionBinding
import dec.event.DecOperationResult

class BottomSectionViewHolder(
    binding: PaymentLinkBottomSectionBinding,
    listener: DetailActionListener?
) : BaseItemViewHolder(binding, listener) {

    /**
     * Does nothing when text is null. The start must not exceed the text length, or setSpan
     * throws. Offset 5 in a 12-character address bolds characters 5 to 11.
     */
    private fun setStyledText(field: TextView, text: String?, start: Int) {
        text?.apply {
            val styledText = SpannableStringBuilder()
            styledText.append(this)
            if (styledText.isNotEmpty()) {
                styledText.setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
            field.text = styledText
        }
    }

    fun bindBottomSection(bottomSection: DecOperationResult) {
        with(binding as PaymentLinkBottomSectionBinding) {
            if (bottomSection.operationAddress.isNotEmpty()) setStyledText(paymentAddressText, bottomSection.operationAddress, 5)
            // A null operationType hides payedText instead of filling it.
            bottomSection.operationType?.let { payType ->
                setStyledText(payedText, payType, 12)
            } ?: run {
                payedText.visibility = View.GONE
            }
            setStyledText(operationTypeText, bottomSection.operationNumber, 15)
        }
    }
}
