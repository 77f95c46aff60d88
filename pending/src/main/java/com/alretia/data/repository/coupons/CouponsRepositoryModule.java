package com.alretia.data.repository.coupons;

import bx.c_2;

public abstract class CouponsRepositoryModule implements c_2 {

    public static CouponsRepository newRepository() {
        return new CouponsRepository();
    }
}
