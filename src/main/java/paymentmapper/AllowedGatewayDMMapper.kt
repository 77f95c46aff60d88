package paymentmapper

import com.alretia.data.model.payment.pi.entity.AllowedGatewayEntity
import com.alretia.data.model.payment.pi.model.AllowedGatewayDM

/** The gateway channels a payment intention allows; none listed gives an empty list. */
class AllowedGatewayDMMapper {
    fun toDM(entity: AllowedGatewayEntity): AllowedGatewayDM = AllowedGatewayDM(entity.allowedGatewayChannels.orEmpty())
}
