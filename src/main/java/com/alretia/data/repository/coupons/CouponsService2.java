/*
 * Declares paged notification and coupon listings, each taking a page and a size, plus a coupon
 * detail lookup by id.
 */
package com.alretia.data.repository.coupons;

import io.reactivex.Single;

public interface CouponsService2 {

    Single getJdsNotifications(int page, int size);

    Single getJdsReadNotifications(int page, int size);

    Single getCoupons(int page, int size);

    Single getCouponDetail(String couponId);
}
