/*
 * Loads coupons, coupon details and read or unread JDS notification pages through CouponsService,
 * creating a Retrofit proxy per call. Every method except getCoupons passes the raw Response
 * through checkApiError before taking its body, then converts entities to domain models. The
 * notification methods hand both the paged wrapper and the converted list to
 * PaginationResultBuilder, so paging data and items come back together.
 */
package com.alretia.data.repository.coupons

import com.alretia.data.model.base.domain.PaginationDM
import com.alretia.data.model.cardbrands.domain.JdsNotificationDM
import com.alretia.data.model.cardbrands.domain.JdsNotificationEntity
import com.alretia.data.model.coupons.domain.CouponDetailDM
import com.alretia.data.model.coupons.CouponsRs
import com.alretia.data.repository.base.BaseRepository
import coupons.CouponDetailMapper
import io.reactivex.Single
import javax.inject.Inject
import mapping.PaginationResultBuilder
import notifications.JdsNotificationConverter

class CouponsRepository @Inject constructor() : BaseRepository(), CouponsService2 {

    /**
     * getJdsNotifications and getJdsReadNotifications differ only in the endpoint called.
     */
    override fun getJdsNotifications(page: Int, size: Int): Single<PaginationDM<JdsNotificationDM>> {
        return retrofit.create(CouponsService::class.java).getJdsNotifications(page, size)
            .map { checkApiError(it) }
            .map { it.body() }
            .map {
                val converter = JdsNotificationConverter()

                // The whole paged body is passed alongside the converted items rather than only
                // its data list.
                PaginationResultBuilder().build(
                    it,
                    converter.map2<List<JdsNotificationEntity>>(it.data)
                )
            }
    }

    override fun getJdsReadNotifications(page: Int, size: Int): Single<PaginationDM<JdsNotificationDM>> {
        return retrofit.create(CouponsService::class.java).getJdsReadNotifications(page, size)
            .map { checkApiError(it) }
            .map { it.body() }
            .map {
                val converter = JdsNotificationConverter()

                PaginationResultBuilder().build(
                    it,
                    converter.map2<List<JdsNotificationEntity>>(it.data)
                )
            }
    }

    /**
     * The service Single is returned as is, with no checkApiError step or domain mapping.
     */
    override fun getCoupons(page: Int, size: Int): Single<CouponsRs> {
        return retrofit.create(CouponsService::class.java).getCoupons(page, size)
    }

    override fun getCouponDetail(id: String): Single<CouponDetailDM> {
        val serv = retrofit.create(CouponsService::class.java)

        return serv.getCouponsDetail(id).map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map {
                // Only the data part of the BaseEntity reaches the mapper.
                CouponDetailMapper().toDomain(it)
            }
    }
}
