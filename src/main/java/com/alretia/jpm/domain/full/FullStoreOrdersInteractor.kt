/*
 * Fetches the full-store order list and hands it to a callback that takes a nullable list and a
 * nullable Throwable, registering the subscription through add.
 */
package com.alretia.jpm.domain.full

import com.alretia.data.repository.full.FullDataService
import com.alretia.data.model.full.domain.FullOrderDM
import io.reactivex.Single
import com.alretia.jpm.domain.base.SubscriptionManager
import ixradex.subscribeToCallbackIo
import javax.inject.Inject

class FullStoreOrdersInteractor @Inject constructor(private val fullStoreRep: FullDataService): SubscriptionManager() {

    fun fetchFullStoreOrders(callback: (List<FullOrderDM>?, Throwable?) -> Unit) {
        // The cast checks only that the value is a Single; its element type is erased, so it is
        // not verified at runtime.
        add((fullStoreRep.getFullStoreOrders() as Single<List<FullOrderDM>>)
            .subscribeToCallbackIo(callback))
    }
}
