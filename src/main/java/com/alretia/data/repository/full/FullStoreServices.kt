/*
 * Retrofit endpoints for the msstore API covering a fuel station's catalogue, order simulation,
 * single-order lookups and two filtered order listings. List responses come wrapped in
 * BaseEntityWithPagination, while single-object responses use BaseEntity. Fuel station ids are
 * Ints and order ids are Longs, all substituted into the path.
 */
package com.alretia.data.repository.full

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.base.entity.BaseEntityWithPagination
import com.alretia.data.model.full.entity.FullCategoryEntity
import com.alretia.data.model.full.entity.FullOrderEntity
import com.alretia.data.model.full.entity.FullProductEntity
import com.alretia.data.model.store.entity.FullStoreOrderSimulateRsEntity
import com.alretia.data.model.store.entity.StoreOrderSimulateRequestEntity
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FullStoreServices {

    @GET("msstore/api/categories/fuel_station_id/{fuelStationId}")
    fun getFullCategories(
        @Path("fuelStationId") fuelStationId: Int
    ): Single<Response<BaseEntityWithPagination<List<FullCategoryEntity>>>>

    @GET("msstore/api/products/fuel_station_id/{fuelStationId}")
    fun getFullProducts(
        @Path("fuelStationId") fuelStationId: Int
    ): Single<Response<BaseEntityWithPagination<List<FullProductEntity>>>>

    /**
     * Posts the order request body to the simulate path and returns a
     * FullStoreOrderSimulateRsEntity.
     */
    @POST("msstore/api/orders/simulate")
    fun simulate(@Body body: StoreOrderSimulateRequestEntity):
            Single<Response<BaseEntity<FullStoreOrderSimulateRsEntity>>>

    /**
     * Looks up an order by its own id. getOrderDetail returns the same entity type but is keyed by
     * payment intention id.
     */
    @GET("msstore/api/orders/{id}")
    fun getOrderStatus(
        @Path("id") id: Long
    ): Single<Response<BaseEntity<FullOrderEntity>>>

    @GET("msstore/api/orders/payment_intentions/{id}")
    fun getOrderDetail(
        @Path("id") id: Long
    ): Single<Response<BaseEntity<FullOrderEntity>>>

    /**
     * The filter matches statuses 1, 2, 3, 4 or 16, separated by pipes. A size of 10000 pulls
     * effectively every match in one page, sorted newest first by creation_date.
     */
    @GET("msstore/api/orders?search=status:1|2|3|4|16&size=10000&sort=creation_date:desc")
    fun getFullStoreOrders(): Single<Response<BaseEntityWithPagination<List<FullOrderEntity>>>>

    /**
     * Only statuses 1, 2 and 3 are matched here. With no sort parameter, the order is whatever the
     * server defaults to.
     */
    @GET("msstore/api/orders?search=status:1|2|3&size=10000")
    fun getPendingOrders(): Single<Response<BaseEntityWithPagination<List<FullOrderEntity>>>>

}
