/*
 * Sends a charge-amount request to the card verify or charge endpoint and turns the reply into a
 * CardVerificationDM. Each call builds the Retrofit service and converts the domain request to its
 * wire form with ChargeAmountMapper. It then passes the Response through checkApiError and three
 * mappers in a fixed order: body, then data, then domain model.
 */
package com.alretia.data.repository.payments.charge

import com.alretia.data.model.wallet.domain.CardVerificationDM
import com.alretia.data.model.wallet.domain.ChargeAmountRpDM
import com.alretia.data.repository.base.BaseRepository
import io.reactivex.Single
import app.wallet.mapping.ChargeAmountMapper
import javax.inject.Inject

class ChargeAmountRepository @Inject constructor() : BaseRepository(), ChargeService {

    /**
     * Each step needs the previous step's output type, so the mappers cannot be reordered; any
     * exception thrown in a map ends the Single with onError.
     */
    override fun confirmCharge(request: ChargeAmountRpDM): Single<CardVerificationDM> {
        return retrofit.create(GetChargeAmountService::class.java)
            .getVerify(ChargeAmountMapper().map2(request))
            .map { checkApiError(it) }
            .map(VerifyResponseBodyMapper::invoke)
            .map(VerifyEntityDataMapper::invoke)
            .map(VerifyCardVerificationMapper::invoke)
    }

    /**
     * Same chain as confirmCharge, but it posts to the charge endpoint and uses the
     * Charge-prefixed mappers.
     */
    override fun createCharge(request: ChargeAmountRpDM): Single<CardVerificationDM> {
        return retrofit.create(GetChargeAmountService::class.java)
            .getCharge(ChargeAmountMapper().map2(request))
            .map { checkApiError(it) }
            .map(ChargeResponseBodyMapper::invoke)
            .map(ChargeEntityDataMapper::invoke)
            .map(ChargeCardVerificationMapper::invoke)
    }
}
