package com.alretia.data.repository.payments.charge;

import com.alretia.data.model.wallet.domain.ChargeAmountRpDM;

import gx.r_2;

public interface ChargeService {
    /**
     * Both calls take the same request type, so one value can be created and then confirmed.
     */
    r_2 createCharge(ChargeAmountRpDM request);
    r_2 confirmCharge(ChargeAmountRpDM request);
}
