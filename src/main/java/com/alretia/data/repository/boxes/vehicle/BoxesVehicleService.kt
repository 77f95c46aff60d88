/*
 * Declares the vehicle catalogue and vehicle management endpoints of the boxes service. The
 * catalogue reads follow the path parameters as a chain of lookups: brands first, then models by
 * brand id, then types by model id, then motors and displacements by type id. Each of these reads
 * is paged through explicit page and size arguments. The write calls add a vehicle, replace its
 * picture, or delete the vehicle or its picture, and the picture update and both deletes share one
 * request type.
 */
package com.alretia.data.repository.boxes.vehicle

import com.alretia.data.model.abm.domain.AbmDetailUpdateRq
import com.alretia.data.model.abm.domain.AbmNewVehicleRq
import com.alretia.data.model.base.entity.BaseEntityWithPagination
import com.alretia.data.model.boxes.entity.vehicle.BoxesGenericResponseEntity
import com.alretia.data.model.boxes.entity.vehicle.VehicleBrandEntity
import com.alretia.data.model.boxes.entity.vehicle.VehicleDisplacementEntity
import com.alretia.data.model.boxes.entity.vehicle.VehicleModelEntity
import com.alretia.data.model.boxes.entity.vehicle.VehicleMotorEntity
import com.alretia.data.model.boxes.entity.vehicle.VehicleTypeEntity
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface BoxesVehicleService {

    /**
     * The model id fills the path segment and is URL-encoded by Retrofit. Page and size pass
     * straight through with no defaults, so the caller decides how far to page.
     */
    @GET("msboxes/api/vehicles/{model_id}/types")
    fun getVersions(@Path("model_id") modelId: String, @Query("page") page: Int, @Query("size") size: Int): Single<Response<BaseEntityWithPagination<List<VehicleTypeEntity>>>>

    @GET("msboxes/api/vehicles/{type_id}/motors")
    fun getMotors(@Path("type_id") typeId: String, @Query("page") page: Int, @Query("size") size: Int): Single<Response<BaseEntityWithPagination<List<VehicleMotorEntity>>>>

    @GET("msboxes/api/vehicles/{type_id}/displacements")
    fun getDisplacements(@Path("type_id") typeId: String, @Query("page") page: Int, @Query("size") size: Int): Single<Response<BaseEntityWithPagination<List<VehicleDisplacementEntity>>>>

    @GET("msboxes/api/vehicles/{brand_id}/models")
    fun getModels(@Path("brand_id") brandId: String, @Query("page") page: Int, @Query("size") size: Int): Single<Response<BaseEntityWithPagination<List<VehicleModelEntity>>>>

    @GET("msboxes/api/vehicles/brands")
    fun getBrands(@Query("page") page: Int, @Query("size") size: Int): Single<Response<BaseEntityWithPagination<List<VehicleBrandEntity>>>>

    @POST("msboxes/api/vehicles")
    fun postNewVehicle(@Body newVehicleRq: AbmNewVehicleRq): Single<Response<BoxesGenericResponseEntity>>

    @PUT("msboxes/api/vehicles/pictures")
    fun updateVehiclePicture(@Body request: AbmDetailUpdateRq): Single<Response<BoxesGenericResponseEntity>>

    @HTTP(method = "DELETE", path = "msboxes/api/vehicles", hasBody = true)
    fun deleteVehicle(@Body request: AbmDetailUpdateRq): Completable

    /**
     * Takes the same request type as the picture update, so one object can drive either replacing
     * or removing a picture.
     */
    @HTTP(method = "DELETE", path = "msboxes/api/vehicles/pictures", hasBody = true)
    fun deleteVehiclePicture(@Body request: AbmDetailUpdateRq): Completable

}
