/*
 * Turns a store payment intention domain model into its request object, passing fuel station, QR
 * provider, network, point of sale, sale type, pump, dispenser and internal station ID by
 * position, so their order must match the request's constructor.
 */
package payment2

import com.alretia.data.model.payment.store.StorePaymentIntentionDM
import com.alretia.data.model.payment.store.StorePaymentIntentionRq
import mapping.NestedListMapper

class StorePaymentIntentionMapper : NestedListMapper<StorePaymentIntentionDM, StorePaymentIntentionRq?>() {

    override fun map2(model: StorePaymentIntentionDM): StorePaymentIntentionRq {
        return StorePaymentIntentionRq(
            model.fuelStationId,
            model.qrProvider,
            model.network,
            model.pointSale,
            model.saleType,
            model.fuelPump,
            model.fuelDispenser,
            model.fuelStationInternalId
        )
    }

    override fun map1(entity: StorePaymentIntentionRq?): Nothing {
        TODO("Not yet implemented")
    }

}
