/*
 * Declares the msrewards coupon endpoints. List calls are paged by page and size query parameters,
 * and the notification lists use a fixed sort.
 */
package com.alretia.data.repository.coupons

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.base.entity.BaseEntityWithPagination
import com.alretia.data.model.cardbrands.domain.JdsNotificationEntity
import com.alretia.data.model.coupons.CouponsRs
import com.alretia.data.model.coupons.entity.CouponDetailEntity
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponsService {

    /**
     * This call returns CouponsRs directly instead of Response, so callers cannot see the status
     * code.
     */
    @GET("msrewards/api/coupons")
    fun getCoupons(
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): Single<CouponsRs>

    /**
     * Retrofit appends page and size after the fixed sort, so page 0 with size 20 requests
     * msrewards/api/jds/coupons?sort=creation_date:DESC&page=0&size=20.
     */
    @GET("msrewards/api/jds/coupons?sort=creation_date:DESC")
    fun getJdsNotifications(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<Response<BaseEntityWithPagination<List<JdsNotificationEntity>>>>

    /**
     * This has the same parameters and result type as getJdsNotifications but uses the markasread
     * path.
     */
    @GET("msrewards/api/jds/coupons/markasread?sort=creation_date:DESC")
    fun getJdsReadNotifications(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<Response<BaseEntityWithPagination<List<JdsNotificationEntity>>>>

    /**
     * The id is URL-encoded before it replaces the {id} segment.
     */
    @GET("msrewards/api/coupons/{id}/details")
    fun getCouponsDetail(
        @Path(value = "id") id: String,
    ): Single<Response<BaseEntity<CouponDetailEntity>>>
}
