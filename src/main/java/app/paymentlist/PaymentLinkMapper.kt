/*
 * Maps a PaymentLinkDM to a summary row that carries only the description and the formatted total,
 * while title, seeAllText and seeList keep their defaults.
 */
package app.paymentlist

import com.alretia.data.model.orders.paymentlink.model.PaymentLinkDM
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.TextFormatter
import mapping.NestedListMapper

class PaymentLinkMapper : NestedListMapper<PaymentLinkDM, PaymentLinkItemGeneral>() {

    override fun map2(paymentLink: PaymentLinkDM): PaymentLinkItemGeneral {
        return  PaymentLinkItemGeneral (
        productDescription = paymentLink.products.firstOrNull()?.title.let {
            TextFormatter.trimTextWithEllipsis(it?: "", 44)
        },
        totalAmount = FormatUtils.formatCurrency(paymentLink.totalAmount)
        )
    }

    override fun map1(item: PaymentLinkItemGeneral): Nothing {
        TODO("Not yet implemented")
    }

    companion object

}
