package app.paymentlist

import com.alretia.data.model.orders.paymentlink.model.PaymentLinkDM
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.TextFormatter
import mapping.NestedListMapper

class PaymentLinkMapper : NestedListMapper<PaymentLinkDM, PaymentLinkItemGeneral>() {

    override fun toPaymentLinkItem(paymentLink: PaymentLinkDM): PaymentLinkItemGeneral {
        return  PaymentLinkItemGeneral (
        productDescription = paymentLink.products.firstOrNull()?.title.let {
            TextFormatter.trimTextWithEllipsis(it?: "", 44)
        },
        totalAmount = FormatUtils.formatPrice(paymentLink.totalAmount)
        )
    }

    override fun toPaymentLinkDM(item: PaymentLinkItemGeneral): Nothing {
        TODO("Not yet implemented")
    }

    companion object

}
