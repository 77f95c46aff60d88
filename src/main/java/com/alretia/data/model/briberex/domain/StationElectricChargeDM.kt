/*
 * Groups the connector type and charger lists; unlike its neighbours, it is not Parcelable.
 */
package com.alretia.data.model.briberex.domain

data class StationElectricChargeDM(
    val connectorType: List<ConnectorTypeDM>,
    val electricCharger: List<ElectricChargersDM>
)
