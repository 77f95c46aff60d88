/*
 * Declares two Retrofit POST calls that send the same ChargeAmountRqEntity body to the card verify
 * and card charge endpoints.
 */
package com.alretia.data.repository.payments.charge

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.savetokens.CardVerificationEntity
import com.alretia.data.model.wallet.entity.ChargeAmountRqEntity
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface GetChargeAmountService {
    /**
     * Returning Response rather than the bare body means HTTP error replies arrive as values, so
     * the repository has to check them itself.
     */
    @POST("mswallets/api/cards/verify")
    fun getVerify(
        @Body request: ChargeAmountRqEntity
    ): Single<Response<BaseEntity<CardVerificationEntity>>>

    @POST("mswallets/api/cards/charge")
    fun getCharge(
        @Body request: ChargeAmountRqEntity
    ): Single<Response<BaseEntity<CardVerificationEntity>>>
}
