/*
 * Converts a payment-link ProductsPLRS product line into a ProductsPLDM. map2 casts the untyped
 * input and delegates to toDm, which PaymentLinkMapper and PaymentPLMapper use for their product
 * lists.
 */
package app.mapper.payment

import com.alretia.data.model.orders.paymentlink.entity.ProductsPLRS
import com.alretia.data.model.orders.paymentlink.model.ProductsPLDM
import mapping.NestedListMapper

class ProductsPLMapper : NestedListMapper<Any, Any>() {

    override fun map1(item: Any?): Any? {
        return toEntity(item as ProductsPLDM?)
    }

    override fun map2(item: Any?): Any? {
        return toDm(item as ProductsPLRS)
    }

    fun toEntity(pldm: ProductsPLDM?): Nothing {
        TODO("Not yet implemented")
    }

    fun toDm(item: ProductsPLRS): ProductsPLDM {
        // totalPrice is quantity times price, with price converted to Float first, so the product
        // is a Float: for quantity 3 and price 2.5 it is 7.5. Text fields default to empty
        // strings, while code and the ids are copied unchanged.
        return ProductsPLDM(
            id = item.id,
            skuId = item.skuId.orEmpty(),
            businessUnitId = item.businessUnitId,
            categoryId = item.categoryId,
            quantity = item.quantity,
            title = item.title.orEmpty(),
            description = item.description.orEmpty(),
            longDescription = item.longDescription.orEmpty(),
            imageUrl = item.imageUrl.orEmpty(),
            type = item.type.orEmpty(),
            price = item.price,
            totalPrice = (item.quantity * item.price.toFloat()),
            code = item.code,
        )
    }
}
