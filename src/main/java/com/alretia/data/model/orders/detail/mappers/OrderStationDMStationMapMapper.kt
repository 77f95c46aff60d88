/*
 * Turns an order's OrderStationDM into a Stations object through map2, and reuses
 * StationAttributeEntityDMMapper to convert the station's attribute list back.
 */
package com.alretia.data.model.orders.detail.mappers

import com.alretia.data.model.briberex.Coordinates
import com.alretia.data.model.briberex.Stations
import com.alretia.data.model.orders.detail.domian.OrderStationDM
import mapping.NestedListMapper

class OrderStationDMStationMapMapper : NestedListMapper<OrderStationDM, Stations>() {
    override fun map1(o2: Stations?): OrderStationDM {
        TODO("Not yet implemented")
    }

    override fun map2(o1: OrderStationDM): Stations {
        with(o1) {
            // fuelStationId becomes the string apies, so 42 becomes "42". A null coordinates falls
            // back to a zeroed Coordinates. The attributes are rebuilt through the attribute
            // mapper's map1 and then copied into an ArrayList.
            return Stations(
                    apies = fuelStationId.toString(),
                    address = address,
                    name = name,
                    phoneNumber = phoneNumber,
                    coordinates = coordinates ?: Coordinates(0.0, 0.0, 0.0F, false),
                    attributes = StationAttributeEntityDMMapper().map1(stationsAttributes).toCollection(
                            ArrayList()
                    )
            )
        }
    }
}
