/*
 * Fetches a page of featured promotions from the remote API and turns it into domain models,
 * either as the whole page response or as just its list of items. Both methods build the Retrofit
 * call the same way and run the same reactive chain: the raw response goes through checkApiError
 * first, then its body is cast to the entity type and mapped.
 */
package com.alretia.data.repository.cynovo

import com.alretia.data.model.cynovo.CynoVoBenefitEntity
import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM
import com.alretia.data.repository.base.BaseRepository
import com.alretia.data.repository.promotion.PromotionRtServices
import app.mapper.misc.CynoVoBenefitMapper
import io.reactivex.Single
import javax.inject.Inject

class CynoVoRepository @Inject constructor() : BaseRepository(),
    CynoVoService {

    override fun getCynoVoPage(
        type: String,
        page: Int,
        size: Int
    ): Single<CynoVoBenefitResponseDM> {

        // The Single is cold, so the request only goes out when a caller subscribes.
        val singleClosure =
            retrofit.create(PromotionRtServices::class.java).getFeaturedPromotion(
                type, page, size
            )
        return singleClosure
            .map { checkApiError(it) }
            .map { it.body() as CynoVoBenefitEntity }
            .map {
                CynoVoBenefitMapper().toDm(
                    it
                )
            }
    }

    override fun getCynoVoByStatus(
        type: String,
        page: Int,
        size: Int
    ): Single<List<CynoVoBenefitResponseDM.CynoVoBenefitDM>> {
        val singleClosure =
            retrofit.create(PromotionRtServices::class.java).getFeaturedPromotion(
                type, page, size
            )
        // This uses the same endpoint as getCynoVoPage but maps only the data field, with the
        // item mapper.
        return singleClosure
            .map { checkApiError(it) }
            .map { it.body() as CynoVoBenefitEntity }
            .map { it.data }
            .map {
                CynoVoBenefitMapper.CynoVoBenefitItemMapper().map2(
                    it
                ) as List<CynoVoBenefitResponseDM.CynoVoBenefitDM>
            }
    }
}
