/*
 * Builds the list shown for choosing card installments: interest-free plans under one header,
 * plans with interest under a second, and one row marked selected. buildInstallments creates the
 * rows and picks the selection, then styles each row through styleItem, which sets colors from the
 * selected state. The chosen row is also kept in selectedItem.
 */
package app.presentation.mapper

import android.text.SpannableString
import app.android.resources.ResourceAccess
import app.model5.InstallmentDescriptionViewModel
import app.model5.InstallmentHeaderViewModel
import app.model5.InstallmentViewModel
import app.model5.InstallmentsInfo
import com.alretia.data.model.wallet.domain.BakCardInstallmentDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils

/**
 * selectedItem is a field and is not reset at the start of buildInstallments; a selection from an
 * earlier call that is not in the new list is replaced by the default one.
 */
class InstallmentDescriptionMapper(private val appResources: ResourceAccess) {
    var selectedItem: InstallmentDescriptionViewModel? = null

    /**
     * A description containing "(" gets a title color and spannable text when enabled, and gray
     * color with null text when not. Other descriptions only get blue or gray color. The support
     * button color follows the same flag.
     */
    fun styleItem(item: InstallmentDescriptionViewModel, isEnabled: Boolean) {
        if (item.description.contains("(")) {
            if (isEnabled) {
                item.txtFeePlanColor = R.color.gray_dialog_title
                item.txtFeePlanTxt = SpannableString(item.description)
            } else {
                item.txtFeePlanColor = R.color.gray_text
                item.txtFeePlanTxt = null
            }
        } else {
            val color = if (isEnabled) R.color.blue_bg else R.color.gray_text
            item.txtFeePlanColor = color
        }
        val color = if (isEnabled) R.color.blueMoreServ else R.color.rb_fee_off
        item.supportButtonColor = color
    }

    fun buildInstallments(installmentInfo: InstallmentsInfo): List<InstallmentViewModel> {
        // Entries that are not BakCardInstallmentDM are dropped. A null or empty result gives an
        // empty list, with no header and no change to selectedItem.
        val installments: List<BakCardInstallmentDM>? = installmentInfo.installment?.filterIsInstance<BakCardInstallmentDM>()
        val selectedInstallmentId: Int = installmentInfo.installmentId
        if (installments.isNullOrEmpty()) {
            return emptyList()
        }

        val itemList: MutableList<InstallmentViewModel> = mutableListOf<InstallmentViewModel>()
        val feeItemList: MutableList<InstallmentViewModel> = mutableListOf<InstallmentViewModel>()
        installments.forEach { installment ->
            val description: String
            // A fee above 0 marks a plan with interest; its description shows the quantity, the
            // per-installment subtotal and the total.
            if (installment.fee > 0.0) {
                description = appResources.getFormattedString(
                        R.string.slctpymtmtd_installments_with_interest_desc,
                        installment.quantity,
                    FormatUtils.formatCurrency(installment.subtotalInstallment),
                    FormatUtils.formatCurrency(installment.totalInstallments)
                )
            } else {
                // The interest-free amount per installment is the total divided by the quantity;
                // for example, 1200 over 6 gives 200.
                val installmentAmount: Float = (installment.totalInstallments / installment.quantity).toFloat()
                description = appResources.getFormattedString(
                        R.string.slctpymtmtd_installments_desc,
                        installment.quantity,
                        FormatUtils.formatCurrency(installmentAmount)
                )
            }

            val percentages = appResources.getFormattedString(
                    R.string.slctpymtmtd_installments_percentage,
                FormatUtils.formatPercent(installment.tea),
                FormatUtils.formatPercent(installment.cft)
            )

            // Each row starts unselected with zeroed color fields; styleItem fills them in later.
            val installmentItem = InstallmentDescriptionViewModel(description, percentages, isSelected = false, installment, 0, null, 0)

            if (installment.fee > 0.0) {
                feeItemList.add(installmentItem)
            } else {
                itemList.add(installmentItem)
            }

            // Check selection
            if (installment.installmentsPlanDetailId == selectedInstallmentId) {
                selectedItem = installmentItem
                installmentItem.isSelected = true
            }
        }

        // Create Sublist header
        if (feeItemList.isNotEmpty()) {
            val feeFeeHeader = InstallmentHeaderViewModel(appResources.getString(R.string.slctpymtmtd_installments_with_interest_header))
            feeItemList.add(0, feeFeeHeader)
        }

        var finalInstallmentList: MutableList<InstallmentViewModel> = mutableListOf()

        // The interest-free group comes first, so when both groups exist the list reads: header,
        // interest-free rows, header, rows with interest.
        if (itemList.isNotEmpty()) {
            // Normal header
            val installmentHeader = InstallmentHeaderViewModel(appResources.getString(R.string.slctpymtmtd_installments_header))
            itemList.add(0, installmentHeader)
            finalInstallmentList.addAll(itemList)
        }

        finalInstallmentList.addAll(feeItemList)

        // With no positive id, or no row of this list selected, index 1 is taken. That is the
        // first row after whichever header comes first.
        if (selectedInstallmentId <= 0 || finalInstallmentList.none { it === selectedItem }) {
            // Default selected item
            val i = finalInstallmentList[1] as InstallmentDescriptionViewModel
            i.isSelected = true
            selectedItem = i
        }
        // Styling runs last, so the default selection made above is styled as selected.
        finalInstallmentList.forEach {
            if (it is InstallmentDescriptionViewModel) {
                styleItem(it, it.isSelected)
            }
        }
        return finalInstallmentList
    }
}
