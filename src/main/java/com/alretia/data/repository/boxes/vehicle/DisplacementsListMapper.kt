/*
 * Maps an untyped list with VehicleDisplacementMapper.map2, then casts the result to
 * List<VehicleDisplacementDM> without checking its elements.
 */
package com.alretia.data.repository.boxes.vehicle

import com.alretia.data.model.boxes.domain.vehicle.VehicleDisplacementDM
import app.mapper.VehicleDisplacementMapper

object DisplacementsListMapper {
    fun mapList(list: List<*>): List<VehicleDisplacementDM> {
        return VehicleDisplacementMapper().map2(list) as List<VehicleDisplacementDM>
    }
}
