/*
 * Converts charger connector entities to domain models. A missing id becomes 0, missing text
 * becomes empty, and the status string is turned into a ChargerState.
 */
package app.briberex.mapper

import com.alretia.data.model.briberex.domain.ChargerState
import com.alretia.data.model.briberex.domain.EChargerConnectorDM
import com.alretia.data.model.briberex.entity.EChargerConnectorEntity

public fun EChargerConnectorEntity.toEChargerConnectorDM(): EChargerConnectorDM {
   val connectorId: Int = id ?: 0
   val entityChargerId: String = chargerId ?: ""
   // Missing or unrecognized states map to Unknown
   val state: ChargerState = when (status) {
      "IN_USE" -> ChargerState.InUse
      "INOPERATIVE" -> ChargerState.OutOfService
      "UNKNOWN" -> ChargerState.Unknown
      "AVAILABLE" -> ChargerState.Available
      else -> ChargerState.Unknown
   }
   // fuelStationId also defaults to 0, so a missing id and a real 0 look the same afterwards.
   return EChargerConnectorDM(connectorId, entityChargerId, state, fuelStationId ?: 0)
}

public fun List<EChargerConnectorEntity>.toEChargerConnectorDMList(): List<EChargerConnectorDM> {
   return map { it.toEChargerConnectorDM() }
}
