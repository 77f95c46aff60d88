/*
 * Casts a Retrofit response body to BoxesGenericResponseEntity; a null or differently typed body
 * throws inside the Rx chain.
 */
package com.alretia.data.repository.boxes.vehicle

import com.alretia.data.model.boxes.entity.vehicle.BoxesGenericResponseEntity
import retrofit2.Response

object PictureUpdateBodyMapper {
    fun getEntityBody(response: Response<*>): BoxesGenericResponseEntity {
        return response.body() as BoxesGenericResponseEntity
    }
}
