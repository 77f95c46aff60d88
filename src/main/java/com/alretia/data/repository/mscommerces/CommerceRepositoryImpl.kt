/*
 * Looks up the commerce record for a business unit code and business code and returns it as a
 * domain model, falling back to an empty commerce when the lookup fails.
 */
package com.alretia.data.repository.mscommerces

import app.commerce.mapper.CommerceMapper
import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.commerces.domain.CommercesDM
import com.alretia.data.model.commerces.entity.CommercesEntity
import com.alretia.data.repository.base.BaseRepository
import io.reactivex.Single
import retrofit2.Response
import javax.inject.Inject

class CommerceRepositoryImpl @Inject constructor() : BaseRepository(), CommercesService {

    /**
     * The fallback sits before the final mapping, so errors from the request, checkApiError or
     * unwrapping are replaced, while the empty commerce goes through the same toCommercesDM
     * conversion as a real one.
     */
    override fun checkDecForBusiness(businessUnitCode: String, businessCode: String): Single<CommercesDM> {
        return retrofit.create(CommerceService::class.java)
                .checkDecForBusiness(businessUnitCode, businessCode)
                .map { checkApiError(it) }
                .map(Response<BaseEntity<CommercesEntity>>::body)
                .map { it.data }
                // on any failure, continue with an empty commerce
                .onErrorReturn { CommerceMapper().createEmptyCommerce() }
                .map { with(CommerceMapper()) { it.toCommercesDM() } }
    }
}
