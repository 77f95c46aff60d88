/*
 * Converts the entity returned by updateVehiclePicture into BoxesGenericResponseDM, creating a
 * fresh BoxesGenericResponseMapper on every call.
 */
package com.alretia.data.repository.boxes.vehicle

import com.alretia.data.model.boxes.domain.vehicle.BoxesGenericResponseDM
import com.alretia.data.model.boxes.entity.vehicle.BoxesGenericResponseEntity
import app.mapper.BoxesGenericResponseMapper

object PictureUpdateDmMapper {
    fun toDomain(entity: BoxesGenericResponseEntity): BoxesGenericResponseDM {
        return BoxesGenericResponseMapper().toDomain(entity)
    }
}
