/*
 * Two raw Single charge calls that take the same ChargeAmountRpDM, one to create and one to
 * confirm.
 */
package com.alretia.data.repository.payments.charge;

import com.alretia.data.model.wallet.domain.ChargeAmountRpDM;

import io.reactivex.Single;

public interface ChargeService {
    Single createCharge(ChargeAmountRpDM request);
    Single confirmCharge(ChargeAmountRpDM request);
}
