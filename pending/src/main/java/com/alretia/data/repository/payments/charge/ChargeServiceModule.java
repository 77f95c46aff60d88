/*
 * A static provider method that builds a new ChargeAmountRepository on every call, with nothing
 * injected.
 */
package com.alretia.data.repository.payments.charge;

import dagger.internal.Factory;

public abstract class ChargeServiceModule implements Factory {

    public static ChargeAmountRepository provideChargeService() {
        return new ChargeAmountRepository();
    }
}
