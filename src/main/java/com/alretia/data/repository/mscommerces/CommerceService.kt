/*
 * Declares the Retrofit endpoint that fetches one commerce by its two codes.
 */
package com.alretia.data.repository.mscommerces

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.commerces.entity.CommercesEntity
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface CommerceService {

    /**
     * Both codes fill path segments, and wrapping the body in Response leaves status handling to
     * the caller.
     */
    @GET("mscommerces/api/commerces/{businessUnitCode}/{businessCode}")
    fun checkDecForBusiness(@Path("businessUnitCode") businessUnitCode: String,
                            @Path("businessCode") businessCode: String): Single<Response<BaseEntity<CommercesEntity>>>

}
