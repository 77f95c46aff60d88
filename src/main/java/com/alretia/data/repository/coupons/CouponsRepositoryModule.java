/*
 * Returns a new CouponsRepository on every call, built without any dependencies.
 */
package com.alretia.data.repository.coupons;

import dagger.internal.Factory;

public abstract class CouponsRepositoryModule implements Factory {

    public static CouponsRepository newRepository() {
        return new CouponsRepository();
    }
}
