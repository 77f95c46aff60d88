/*
 * Copies a service accumulation entity into its domain model field by field, handing the product
 * and discount lists to their own mappers.
 */
package accumulation

import com.alretia.data.model.payment.accumulation.AccumulationDM
import com.alretia.data.model.payment.accumulation.AccumulationRsEntity
import payment2.PiDiscountMapper
import payment2.PiProductMapper

/**
 * An accumulation intention as the payments service returns it, turned into its domain form; the
 * buyer's DNI is not carried on.
 */
class AccumulationMapper {
    /**
     * Products fall back to an empty list when the product mapper returns null, whereas discounts
     * stay null when the entity has none and are mapped only when present.
     */
    fun toDomain(entity: AccumulationRsEntity): AccumulationDM = AccumulationDM(
        id = entity.id,
        amount = entity.amount,
        fuelStationId = entity.fuelStationId,
        businessUnitCode = entity.businessUnitCode,
        businessCode = entity.businessCode,
        buyerEmail = entity.buyerEmail,
        products = PiProductMapper().map2(entity.products).orEmpty(),
        pointOfSale = entity.pointOfSale,
        creationDate = entity.creationDate,
        saleType = entity.saleType,
        network = entity.network,
        status = entity.status,
        qrProvider = entity.qrProvider,
        providerId = entity.providerId,
        discounts = entity.discounts?.let { PiDiscountMapper().map2(it) },
        gateway = entity.gateway,
        gatewayChannel = entity.gatewayChannel,
        gatewayId = entity.gatewayId,
    )
}
