/*
 * Maps an untyped list with VehicleModelMapper.map2; the cast to List<VehicleModelDM> is unchecked
 * at runtime.
 */
package com.alretia.data.repository.boxes.vehicle

import com.alretia.data.model.boxes.domain.vehicle.VehicleModelDM
import app.mapper.VehicleModelMapper

object ModelsListMapper {
    fun mapList(list: List<*>): List<VehicleModelDM> {
        return VehicleModelMapper().map2(list) as List<VehicleModelDM>
    }
}
