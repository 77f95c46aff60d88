/*
 * Converts a PaymentLinkRS payment-link response into a PaymentLinkDM. map2 casts its untyped
 * argument to a non-null PaymentLinkRS and hands it to toDm. toDm copies the ids, amounts and
 * state and turns each nullable text field into an empty string. Product lines go through
 * ProductsPLMapper, whose toDm also derives each product's total price.
 */
package app.mapper.payment

import com.alretia.data.model.orders.paymentlink.entity.PaymentLinkRS
import com.alretia.data.model.orders.paymentlink.model.PaymentLinkDM
import com.alretia.data.model.orders.paymentlink.model.ProductsPLDM
import mapping.NestedListMapper

class PaymentLinkMapper : NestedListMapper<Any, Any>() {

    override fun map1(item: Any?): Any? {
        return toEntity(item as PaymentLinkDM?)
    }

    override fun map2(item: Any?): Any? {
        return toDm(item as PaymentLinkRS)
    }

    fun toEntity(dm: PaymentLinkDM?): Nothing {
        TODO("Not yet implemented")
    }

    fun toDm(item: PaymentLinkRS): PaymentLinkDM {
        // id, commerceId, the amounts, stateId, gatewayOperationId, walletPaymentMethodId and
        // paymentId pass through with no default; unlike in PaymentPLMapper, gatewayOperationId is
        // not turned into an empty string here. A fresh ProductsPLMapper converts item.products,
        // and the result is cast to List<ProductsPLDM> without a check.
        return PaymentLinkDM(
            id = item.id,
            commerceId = item.commerceId,
            pointOfSale = item.pointOfSale.orEmpty(),
            providerId = item.providerId.orEmpty(),
            creationDatetime = item.creationDatetime.orEmpty(),
            businessUnitCode = item.businessUnitCode.orEmpty(),
            businessCode = item.businessCode.orEmpty(),
            clientEmail = item.clientEmail.orEmpty(),
            clientDocument = item.clientDocument.orEmpty(),
            clientUniversalId = item.clientUniversalId.orEmpty(),
            subtotalAmount = item.subtotalAmount,
            totalAmount = item.totalAmount,
            discountsAmount = item.discountsAmount,
            redemptionsAmount = item.redemptionsAmount,
            providerCallbackUrl = item.providerCallbackUrl.orEmpty(),
            stateId = item.stateId,
            state = item.state.orEmpty(),
            gatewayCode = item.gatewayCode.orEmpty(),
            gatewayOperationId = item.gatewayOperationId,
            walletPaymentMethodId = item.walletPaymentMethodId,
            brandCode = item.brandCode.orEmpty(),
            issuerCode = item.issuerCode.orEmpty(),
            mask = item.mask.orEmpty(),
            paymentId = item.paymentId,
            paymentDate = item.paymentDate.orEmpty(),
            businessName = item.businessName.orEmpty(),
            products = ProductsPLMapper().map2(item.products) as List<ProductsPLDM>
        )
    }
}
