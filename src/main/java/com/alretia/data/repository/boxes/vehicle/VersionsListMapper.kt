/*
 * Maps an untyped list with VehicleTypeMapper.map2; the cast to List<VehicleTypeDM> is unchecked
 * at runtime.
 */
package com.alretia.data.repository.boxes.vehicle

import com.alretia.data.model.boxes.domain.vehicle.VehicleTypeDM
import app.mapper.VehicleTypeMapper

object VersionsListMapper {
    fun mapList(list: List<*>): List<VehicleTypeDM> {
        return VehicleTypeMapper().map2(list) as List<VehicleTypeDM>
    }
}
