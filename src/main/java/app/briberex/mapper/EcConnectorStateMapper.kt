/*
 * Converts connector state entities, with their nested connector type, into domain models. Nulls
 * become 0L, 0.0 or empty strings. A missing connector type becomes one with two empty strings.
 * The status is matched exactly, so "in_use" in lower case falls to Unknown.
 */
package app.briberex.mapper

import com.alretia.data.model.briberex.domain.ChargerState
import com.alretia.data.model.briberex.domain.ECConnectorStateDM
import com.alretia.data.model.briberex.domain.ElectricChargerConnectorDM
import com.alretia.data.model.briberex.entity.ECConnectorStateEntity
import com.alretia.data.model.briberex.entity.ElectricChargerConnectorTypeEntity

public fun ECConnectorStateEntity.toEcConnectorStateDM(): ECConnectorStateDM {
   val stateId: Long = id ?: 0L
   val entityConnectorId: Long = connectorId ?: 0L
   val connectorType: ElectricChargerConnectorDM = electricChargerConnectorType?.toElectricChargerConnectorDM()
      ?: ElectricChargerConnectorDM("", "")
   // Missing or unrecognized states map to Unknown
   val state: ChargerState = when (status) {
      "IN_USE" -> ChargerState.InUse
      "INOPERATIVE" -> ChargerState.OutOfService
      "UNKNOWN" -> ChargerState.Unknown
      "AVAILABLE" -> ChargerState.Available
      else -> ChargerState.Unknown
   }
   return ECConnectorStateDM(stateId, entityConnectorId, connectorType, state, maxPower ?: 0.0)
}

/**
 * Both fields fall back to empty strings independently.
 */
public fun ElectricChargerConnectorTypeEntity.toElectricChargerConnectorDM(): ElectricChargerConnectorDM {
   return ElectricChargerConnectorDM(name ?: "", imageUrl ?: "")
}

public fun List<ECConnectorStateEntity>.toEcConnectorStateDMList(): List<ECConnectorStateDM> {
   // The output keeps the order and size of the input list.
   return map { it.toEcConnectorStateDM() }
}
