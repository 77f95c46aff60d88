/*
 * First mapping step of createCharge, after checkApiError: takes the parsed BaseEntity out of the
 * Retrofit Response.
 */
package com.alretia.data.repository.payments.charge

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.savetokens.CardVerificationEntity
import retrofit2.Response

internal object ChargeResponseBodyMapper :
    (Response<BaseEntity<CardVerificationEntity>>) -> BaseEntity<CardVerificationEntity> {
    override fun invoke(response: Response<BaseEntity<CardVerificationEntity>>) =
        extractBody(response)

    private fun extractBody(response: Response<BaseEntity<CardVerificationEntity>>): BaseEntity<CardVerificationEntity> {
        // Retrofit's body() is null for a non-2xx reply or an empty body, so !! throws
        // NullPointerException, and the caller's map turns that into onError.
        return response.body()!!
    }
}
