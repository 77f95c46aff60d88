/*
 * Maps an order-simulation response entity to its domain model and defines the product mapper used
 * for its products. The same product mapper is reused by FullOrderMapper. Most fields are copied
 * directly and only a few nullable ones get defaults. The product mapper also builds an entity
 * from a domain product.
 */
package app.order.mapping

import com.alretia.data.model.full.domain.FullProductDM
import com.alretia.data.model.full.entity.FullProductEntity
import com.alretia.data.model.store.domain.FullStoreOrderSimulateRsDM
import com.alretia.data.model.store.entity.FullStoreOrderSimulateRsEntity
import mapping.NestedListMapper

class FullStoreOrderSimulateMapper : NestedListMapper<FullStoreOrderSimulateRsEntity, FullStoreOrderSimulateRsDM>() {
    override fun map1(o2: FullStoreOrderSimulateRsDM): FullStoreOrderSimulateRsEntity {
        TODO("Not yet implemented")
    }

    /**
     * Only gateway and visibleId get defaults here: gateway falls back to an empty string and
     * visibleId to false. Every other field, including the amounts and dates, is copied as it is.
     */
    override fun map2(o1: FullStoreOrderSimulateRsEntity): FullStoreOrderSimulateRsDM = with(o1) {
        FullStoreOrderSimulateRsDM(
            creationDate = creationDate,
            discount = discount,
            fuelStationId = fuelStationId,
            gateway = gateway ?: "",
            id = id,
            paymentIntentionId = paymentIntentionId,
            products = FullProductMapper().map2(products),
            status = status,
            subtotal = subtotal,
            total = total,
            updateDate = updateDate,
            visibleId = visibleId ?: false
        )
    }

    /**
     * FullOrderMapper refers to this class as FullStoreOrderSimulateMapper.FullProductMapper, so
     * changes to its defaults affect both order mappers.
     */
    class FullProductMapper : NestedListMapper<FullProductEntity, FullProductDM>() {
        override fun map1(product: FullProductDM): FullProductEntity {
            // Only the id and quantity are carried over; the remaining fields are passed as null
            return FullProductEntity(
                product.id,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                product.quantity
            )
        }

        /**
         * A missing availability counts as available, a missing category as 0 and missing prices
         * as 0F. The id, text fields and quantity are copied unchanged. For example, an entity
         * with only id and quantity set maps to an available product in category 0, priced at 0F.
         */
        override fun map2(product: FullProductEntity): FullProductDM = with(product) {
            FullProductDM(
                id = id,
                isAvailable = isAvailable ?: true,
                categoryId = categoryId ?: 0,
                imageUrl = imageUrl,
                description = description,
                longDescription = longDescription,
                name = name,
                price = price ?: 0F,
                listPrice = listPrice ?: 0F,
                sellingPrice = sellingPrice ?: 0F,
                quantity = quantity
            )
        }
    }
}
