/*
 * Builds a station domain model from its entity, turning flat latitude and longitude into a
 * Coordinates value and mapping any attribute list.
 */
package com.alretia.data.model.orders.detail.entity

import com.alretia.data.model.briberex.Coordinates
import com.alretia.data.model.orders.detail.domian.OrderStationDM
import com.alretia.data.model.orders.detail.mappers.StationAttributeEntityDMMapper

fun OrderStationEntity.toDM():OrderStationDM{
    return OrderStationDM(
        fuelStationId = this.fuelStationId,
        address = this.address.orEmpty(),
        name = this.name.orEmpty(),
        phoneNumber = this.phoneNumber.orEmpty(),
        coordinates = Coordinates(
            latitude = this.latitude ?: 0.0,
            longitude = this.longitude ?: 0.0
        ),
        stationsAttributes = this.attributes?.let { StationAttributeEntityDMMapper().map2(it) } ?: mutableListOf()
    )
}
