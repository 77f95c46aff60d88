/*
 * Builds a discount request from a payment intention, a flow type, QR details and an optional
 * redemption. toRequest fills a DiscountsRqDM builder with the flow type, a sales type derived
 * from the QR place, the fuel station ID and the intention ID. It then copies the optional
 * discount detail, every product and every discount, and builds with the card gateway.
 */
package payment2

import com.alretia.data.model.discounts.domain.DiscProductRqDM
import com.alretia.data.model.discounts.domain.DiscountDM
import com.alretia.data.model.discounts.domain.DiscountDetailDM
import com.alretia.data.model.discounts.domain.DiscountsRqDM
import com.alretia.data.model.briberex.domain.QrDetailDM
import com.alretia.data.model.payment.pi.model.PaymentIntentionRsDM
import com.alretia.data.model.redemption.domain.RedemptionDM

data class DiscountsRqMapper(
    private val paymentIntentionRsDM: PaymentIntentionRsDM,
    private val flowType: String,
    private val qrDetail: QrDetailDM,
    private val redemption: RedemptionDM? = null
) {

    /**
     * Turns the QR place code into a sales-type label, so FUEL_LOT gives "Station", while any
     * unrecognised place yields an empty string instead of failing.
     */
    private fun mapSalesType(place: String) =
        when (place) {
            FUEL_LOT -> "Station"
            STORE -> "Store"
            BOXES -> "Boxes"
            else -> ""
        }

    fun toRequest() = DiscountsRqDM.Builder()
        .flowType(flowType)
        .salesType(mapSalesType(qrDetail.place))
        .fuelStationId(qrDetail.fuelStationId)
        .apply {
            paymentIntentionID(paymentIntentionRsDM.id.toString())

            // No detail entry is added when the intention carries no discount detail.
            paymentIntentionRsDM.discountDetail?.let { discountDetail ->
                addDiscountDetail(
                    DiscountDetailDM(
                        description = discountDetail.description,
                        amount = discountDetail.amount,
                    )
                )
            }

            // The last positional argument is true only when the product code is non-null and
            // equals the redemption's full product code; the null check stops a null code from
            // matching a missing redemption, and with no redemption every product gets false.
            paymentIntentionRsDM.products?.forEach { product ->
                addProduct(
                    DiscProductRqDM(
                        totalAmount = product.amount,
                        volume = product.quantity,
                        type = product.type,
                        unitPrice = product.unitPrice,
                        product = product.code,
                        product.code != null && product.code == redemption?.productFullCode,
                    )
                )
            }

            // A null discounts list, like a null products list above, adds nothing to the builder.
            paymentIntentionRsDM.discounts?.forEach { discount ->
                addDiscount(
                    DiscountDM(
                        description = discount.description,
                        amount = discount.amount,
                        code = discount.code,
                    )
                )
            }
        }
        .build(gateway = PAYMENT_TYPE)

    companion object {
        private const val FUEL_LOT = "FUEL_LOT"
        private const val STORE = "STORE"
        private const val BOXES = "BOXES"
        // Passed as the gateway at build time, so every request built here names the card gateway.
        private const val PAYMENT_TYPE = "CARD"
    }
}
