/*
 * Loads one page of coupons of the requested size, keeping the subscription through the inherited
 * add.
 */
package com.alretia.jpm.domain.benefits

import com.alretia.data.repository.coupons.CouponsService2
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import javax.inject.Inject
import ixradex.subscribeToCallbackIo

class CouponsListUseCase @Inject constructor(
    private val repository: CouponsService2
): SubscriptionManager() {

    fun fetchCoupons(page: Int, size: Int, callback: ErrorCallback) {
        // Only the callback's onError is handed over, as a function reference, not the whole
        // callback.
        add(repository.getCoupons(page, size).subscribeToCallbackIo(callback::onError))
    }

}
