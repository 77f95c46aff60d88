package com.alretia.data.repository.coupons;

import gx.r_2;

/**
 * Listing calls take page and size together and pass both unchanged.
 */
public interface CouponsService2 {

    r_2 getJdsNotifications(int page, int size);

    r_2 getJdsReadNotifications(int page, int size);

    r_2 getCoupons(int page, int size);

    r_2 getCouponDetail(String couponId);
}
