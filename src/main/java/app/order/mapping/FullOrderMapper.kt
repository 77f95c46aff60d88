/*
 * Turns a possibly null order entity into a domain order, giving every missing value a default.
 * Products are delegated to the nested product mapper.
 */
package app.order.mapping

import com.alretia.data.model.full.domain.FullOrderDM
import com.alretia.data.model.full.entity.FullOrderEntity
import mapping.NestedListMapper

class FullOrderMapper : NestedListMapper<FullOrderEntity, FullOrderDM>() {
    override fun map1(dm: FullOrderDM?): FullOrderEntity =
        TODO("Not yet implemented")

    /**
     * A null entity still yields an order with id 0, status 0, amounts of 0.0 and empty strings.
     * The products value, which is null when the entity is, is passed to the product mapper as it
     * stands.
     */
    override fun map2(entity: FullOrderEntity?): FullOrderDM = with(entity) {
       FullOrderDM(
           id = this?.id ?: 0L,
           visibleId = this?.visibleId ?: "",
           fuelStationId = this?.fuelStationId  ?: "",
           paymentIntentionId = this?.paymentIntentionId ?: "",
           subtotal = this?.subtotal ?: 0.0,
           total = this?.total ?: 0.0,
           discount = this?.discount ?: 0.0,
           gateway = this?.gateway ?: "",
           products = FullStoreOrderSimulateMapper.FullProductMapper().map2(this?.products),
           status = this?.status ?: 0,
           creationDate = this?.creationDate ?: "",
           updateDate = this?.updateDate ?: ""
       )
    }
}
