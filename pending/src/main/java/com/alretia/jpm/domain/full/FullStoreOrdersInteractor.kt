package com.alretia.jpm.domain.full

import com.alretia.data.repository.full.FullDataService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import ixradex.subscribeToCallbackIo
import javax.inject.Inject

class FullStoreOrdersInteractor @Inject constructor(private val fullStoreRep: FullDataService): SubscriptionManager() {

    /**
     * Each request is registered through addDisposable, so its lifetime follows this manager.
     */
    fun fetchFullStoreOrders(callback: ErrorCallback) {
        addDisposable(fullStoreRep.getFullStoreOrders()
            .subscribeToCallbackIo(callback))
    }
}
