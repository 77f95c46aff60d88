/*
 * Declares the three msfeedbacks endpoints that MsFeedbacksRepositoryImpl calls. Each returns the
 * full Response wrapping a BaseEntity, and the repository passes it through checkApiError before
 * it reads the body.
 */
package com.alretia.data.repository.msfeedbacks

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.msfeedbacks.entity.CouponPelrinexEntity
import com.alretia.data.model.termsconditions.AcceptTermsRq
import com.alretia.data.model.termsconditions.AcceptedTermsRsEntity
import com.alretia.data.model.termsconditions.TermsDataEntity
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MsFeedbacksService {

    /**
     * The sort is fixed in the path as URL-encoded creation_date:DESC, while search takes the
     * whole filter expression that the caller builds.
     */
    @GET("msfeedbacks/api/terms?sort=creation_date%3ADESC")
    fun getTermsData(
        @Query("search") serviceId: String
    ): Single<Response<BaseEntity<List<TermsDataEntity>>>>

    @POST("msfeedbacks/api/terms/user")
    fun postAcceptTerms(@Body terms: AcceptTermsRq): Single<Response<BaseEntity<AcceptedTermsRsEntity>>>

    /**
     * Despite its get name, this is a POST with no body; only the path id is sent.
     */
    @POST("msfeedbacks/api/user-chance/{paymentId}")
    fun getChancesPelrinex(
        @Path("paymentId") paymentId: Long
    ): Single<Response<BaseEntity<CouponPelrinexEntity>>>
}
