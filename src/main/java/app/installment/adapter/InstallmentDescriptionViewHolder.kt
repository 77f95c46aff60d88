/*
 * Binds one installment description to a fee row: the plan text and its color, the percentage, and
 * a radio button whose checked state and tint come from the view model. When the view model
 * carries a spannable, the part of the description before the first "(" is tinted with blue_bg and
 * replaces the plain text. Clicking the radio button hands the view model to the WalletResultView
 * listener.
 */
package app.installment.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alretia.jpm.R

import app.installments.WalletResultView
import app.model5.InstallmentDescriptionViewModel as InstallmentDescriptionVM
import app.ui.binding.PaymentFeeBinding

class InstallmentDescriptionViewHolder(
    private val binding: PaymentFeeBinding,
    private val context: Context,
    private val listener: WalletResultView,
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(installment: InstallmentDescriptionVM) {
        binding.apply {
            feePlanText.text = installment.description
            // The span ends one before the index of "(" in description, so for "12 months (no
            // fee)" it ends at 9 and covers "12 months" without the trailing space.
            installment.txtFeePlanTxt?.let { spannable ->
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.blue_bg
                        )
                    ), 0, installment.description.indexOf("(") - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                feePlanText.text = spannable
            }
            // This color applies to the whole text view, while the span above keeps its own color
            // over its range.
            feePlanText.setTextColor(
                ContextCompat.getColor(
                    context,
                    installment.txtFeePlanColor
                )
            )
            installmentPercentageText.text = installment.percentega
            feeRadioButton.apply {
                isChecked = installment.isSelected
                supportButtonTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        installment.supportButtonColor,
                    )
                )
                // Setting a new listener on each bind replaces the one from an earlier item when
                // the holder is recycled.
                setOnClickListener {
                    listener.showResult(installment)
                }
            }
        }
    }
}
