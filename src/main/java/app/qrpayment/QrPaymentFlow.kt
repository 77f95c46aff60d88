/*
 * Holds QR details and a flow type, and turns them into a StorePaymentIntentionDM for a store
 * payment.
 */
package app.qrpayment

import com.alretia.data.model.briberex.domain.QrDetailDM
import com.alretia.data.model.payment.store.StorePaymentIntentionDM

class QrPaymentFlow(private val qrDetail: QrDetailDM, private val flowType: String) {

    fun getFlowType() = flowType

    fun getQrDetail() = qrDetail

    fun toPaymentIntention(): StorePaymentIntentionDM {
        // A place equal to "FUEL_LOT" in any letter case is replaced by flowType. For example,
        // place "fuel_lot" with flow type X gives X, and any other place passes through unchanged.
        val placeType = if ("FUEL_LOT".equals(qrDetail.place, ignoreCase = true)) {
            flowType
        } else {
            qrDetail.place
        }
        return StorePaymentIntentionDM(
            qrDetail.fuelStationId,
            qrDetail.qrProvider,
            qrDetail.network,
            qrDetail.pointOfSale,
            placeType,
            qrDetail.pump,
            qrDetail.fuelDispenser,
            qrDetail.internalId
        )
    }
}
