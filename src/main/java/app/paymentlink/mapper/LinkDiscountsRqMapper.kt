/*
 * Builds a discounts request for a payment link: the builder gets the PAYMENT_LINK sales type and
 * the link's identifiers, then each link product becomes one request product with volume 1, Double
 * prices and a benefit-match flag.
 */
package app.paymentlink.mapper

import com.alretia.data.model.discounts.domain.DiscProductRqDM
import com.alretia.data.model.discounts.domain.DiscountsRqDM
import com.alretia.data.model.orders.paymentlink.model.PaymentLinkDM
import com.alretia.data.model.redemption.domain.RedemptionDM

data class LinkDiscountsRqMapper(private val PLinkData: PaymentLinkDM, private val redemption: RedemptionDM?) {

    fun toDiscountsRq(): DiscountsRqDM {

        val builder = DiscountsRqDM.Builder()
            .flowType("")
            .salesType("PAYMENT_LINK")
        builder.paymentIntentionID(PLinkData.id.toString())
        builder.businessCode(PLinkData.businessCode)
        builder.businessUnitCode(PLinkData.businessUnitCode)

        PLinkData.products.forEach { paymentLinkProduct ->
            val discProductRqDM = DiscProductRqDM(
                totalAmount = paymentLinkProduct.totalPrice.toDouble(),
                volume = 1f,
                type = paymentLinkProduct.type,
                unitPrice = paymentLinkProduct.price.toDouble(),
                product = paymentLinkProduct.code,
                isBenefitMatch = if (paymentLinkProduct.code != null) {//code == fullProductCode
                    // Matches only on equal codes, e.g. "A1" against a redemption with
                    // productFullCode "A1" gives true; a missing redemption gives false, and a
                    // null code never matches.
                    paymentLinkProduct.code == redemption?.productFullCode
                } else false
            )
            builder.addProduct(discProductRqDM)
        }

        // Called only after every product has been added, so the built request holds all of them.
        return builder.build()
    }

}
