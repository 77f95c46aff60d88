/*
 * Converts connector type and station charge entities into domain models. Null strings become
 * empty strings, and null lists become empty lists.
 */
package app.briberex.mapper

import com.alretia.data.model.briberex.domain.ConnectorTypeDM
import com.alretia.data.model.briberex.domain.StationElectricChargeDM
import com.alretia.data.model.briberex.entity.ConnectorTypeEntity
import com.alretia.data.model.briberex.entity.StationElectricChargeEntity

public fun ConnectorTypeEntity.toConnectorTypeDM(): ConnectorTypeDM {
   return ConnectorTypeDM(name ?: "", imageUrl ?: "", status ?: "")
}

public fun StationElectricChargeEntity.toStationElectricChargeDM(): StationElectricChargeDM {
   val connectorTypes = connectorTypeEntities?.toConnectorTypeDMList() ?: emptyList()
   // A null charger list yields an empty list without toElectricChargerList being called.
   val electricChargers = electricChargerEntities?.toElectricChargerList() ?: emptyList()
   return StationElectricChargeDM(connectorTypes, electricChargers)
}

public fun List<ConnectorTypeEntity>.toConnectorTypeDMList(): List<ConnectorTypeDM> {
   // The output keeps the order and size of the input.
   return map { it.toConnectorTypeDM() }
}
