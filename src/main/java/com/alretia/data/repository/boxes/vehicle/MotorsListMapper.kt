/*
 * Maps an untyped list with VehicleMotorMapper.map2; the cast to List<VehicleMotorDM> is unchecked
 * at runtime.
 */
package com.alretia.data.repository.boxes.vehicle

import com.alretia.data.model.boxes.domain.vehicle.VehicleMotorDM
import app.mapper.VehicleMotorMapper

object MotorsListMapper {
    fun mapList(list: List<*>): List<VehicleMotorDM> {
        return VehicleMotorMapper().map2(list) as List<VehicleMotorDM>
    }
}
