/*
 * Converts a parsed OrderStationEntity into the domain OrderStationDM, which is the input type of
 * OrderStationDMStationMapMapper, and uses StationAttributeEntityDMMapper for the services list.
 */
package com.alretia.data.model.orders.detail.mappers

import com.alretia.data.model.briberex.Coordinates
import com.alretia.data.model.orders.detail.domian.OrderStationDM
import com.alretia.data.model.orders.detail.entity.OrderStationEntity
import mapping.NestedListMapper

class OrderStationEntityDMMapper : NestedListMapper<OrderStationEntity, OrderStationDM>() {
    override fun map1(o2: OrderStationDM?): OrderStationEntity {
        TODO("Not yet implemented")
    }

    override fun map2(o1: OrderStationEntity): OrderStationDM {
        with(o1) {
            // Null text fields become empty strings. A missing latitude or longitude becomes 0.0,
            // so a latitude of 40.4 with no longitude yields (40.4, 0.0). A null services list
            // gives an empty ArrayList and skips the attribute mapper entirely.
            return OrderStationDM(
                    fuelStationId = fuelStationId,
                    address = address.orEmpty(),
                    name = name.orEmpty(),
                    phoneNumber = phoneNumber.orEmpty(),
                    coordinates = Coordinates(
                            latitude = latitude ?: 0.0,
                            longitude = longitude ?: 0.0
                    ),
                    stationsAttributes = attributes?.let { StationAttributeEntityDMMapper().map2(it) }
                            ?: ArrayList()
            )
        }
    }
}
