/*
 * Looks up one coupon by its number code and delivers it to the given ErrorCallback, keeping the
 * subscription through the inherited add.
 */
package com.alretia.jpm.domain.benefits

import com.alretia.data.repository.coupons.CouponsService2
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import javax.inject.Inject
import ixradex.subscribeToCallbackIo

class CouponByNumberUseCase @Inject constructor(
    private val repository: CouponsService2
) : SubscriptionManager() {

    fun fetchCouponByNumber(numberCode: String, callback: ErrorCallback) {
        add(repository.getCouponDetail(numberCode).subscribeToCallbackIo(callback))
    }

}
