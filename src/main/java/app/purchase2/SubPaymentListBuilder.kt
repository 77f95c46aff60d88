/*
 * Turns sub-payment records into Transaction rows for display, each with an icon, a formatted
 * amount and a label. Account-money payments get the account-money label and are moved to the
 * front. Card payments get a label built from the matching card brand, the optional gateway name
 * and the card's last four digits.
 */
package app.purchase2

import app.android.resources.ResourceAccess
import app.model2.Transaction
import com.alretia.data.model.cardbrands.domain.CardBrandDM
import com.alretia.data.model.payment.payments.domain.GateWayChannelDM
import com.alretia.data.model.payment.payments.domain.SubPaymentDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils

class SubPaymentListBuilder(
    private val subPayments: List<SubPaymentDM>,
    private val brands: List<CardBrandDM>,
    private val appResources: ResourceAccess,
    private val gateway: GateWayChannelDM? = null,
) {

    private fun buildCardLabel(brandCode: String, lastFourDigits: String): String {
        val paymentMethodDetail = StringBuilder()

        val brand = brands.find {
            it.code == brandCode
        }

        // A matched brand gives "<simplifiedName> <gateway name> **** <digits>", with an empty
        // gateway part when gateway is null; an unknown brand code gives only "**** <digits>".
        return brand?.let {
            paymentMethodDetail
                .append(it.simplifiedName)
                .append(" ")
                .append(gateway?.name ?: "")
                .append(" ")
                .append("**** ")
                .append(lastFourDigits).toString()
        } ?: "**** ${lastFourDigits}"

    }

    fun buildPaymentItems(): ArrayList<Transaction> {
        val subPaymentList = arrayListOf<Transaction>()

        subPayments.forEach { subPayment ->
            val isYpfAccount = subPayment.paymentType == "YPF_ACCOUNT_MONEY"

            val iconResId =
                if (isYpfAccount) R.drawable.ic_ypf_dec else R.drawable.ic_credit_card_mix

            val amount = Transaction(
                code = iconResId,
                total = FormatUtils.formatCurrency(subPayment.amount),
                description = if (isYpfAccount) appResources.getString(R.string.lbl_account_money)
                else buildCardLabel(subPayment.brandCode, subPayment.card.lastFourDigits)
            )

            // Each account-money row is put at index 0, so [card A, account, card B] comes out as
            // [account, card A, card B]; with several account rows, the last one ends up first.
            if (isYpfAccount) subPaymentList.add(0, amount) else subPaymentList.add(amount)
        }

        return subPaymentList
    }

}
