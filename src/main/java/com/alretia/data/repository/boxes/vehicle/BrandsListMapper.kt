/*
 * Maps an untyped list with VehicleBrandMapper.map2; the cast to List<VehicleBrandDM> is unchecked
 * at runtime.
 */
package com.alretia.data.repository.boxes.vehicle

import com.alretia.data.model.boxes.domain.vehicle.VehicleBrandDM
import app.mapper.VehicleBrandMapper

object BrandsListMapper {
    fun mapList(list: List<*>): List<VehicleBrandDM> {
        return VehicleBrandMapper().map2(list) as List<VehicleBrandDM>
    }
}
