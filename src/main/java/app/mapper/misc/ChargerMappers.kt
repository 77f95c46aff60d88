/*
 * Extension functions turn charging-station entities into domain models, replacing null strings
 * with empty ones and null numbers with zero. toChargeHistoryDmList applies the single-item
 * mapping to each element of a list and keeps their order.
 */
package app.mapper.misc

import com.alretia.data.model.cargingstation.ChargeHistoryDM
import com.alretia.data.model.cargingstation.ChargeHistoryEntity
import com.alretia.data.model.briberex.domain.StopEChargeDM
import com.alretia.data.model.briberex.entity.StopEChargeEntity

fun ChargeHistoryEntity.toChargeHistoryDm(): ChargeHistoryDM = ChargeHistoryDM(
    id = id.orEmpty(),
    finishedAt = finishedAt.orEmpty(),
    energyConsumed = energyConsumed ?: 0f,
    duration = duration ?: 0L,
    addressStation = addressStation.orEmpty()
)

/**
 * success is the only field here that is copied without a default.
 */
fun StopEChargeEntity.toStopEChargeDm(): StopEChargeDM = StopEChargeDM(
    chargerId = chargerId.orEmpty(),
    connectorId = connectorId.orEmpty(),
    sessionId = sessionId.orEmpty(),
    success = success
)

fun List<ChargeHistoryEntity>.toChargeHistoryDmList(): List<ChargeHistoryDM> {
    return map { it.toChargeHistoryDm() }
}
