package com.alretia.jpm.domain.store

import com.alretia.data.repository.full.FullDataService
import com.alretia.data.repository.cynovo.CynoVoService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import ixradex.subscribeToCallbackIo
import javax.inject.Inject

/**
 * Data loads for store screens. Each subscription goes through the inherited add, so this
 * SubscriptionManager holds it.
 */
class StoreOverviewUseCase @Inject constructor(
    private val cynoVoRepository: CynoVoService,
    private val fullStoreRepository : FullDataService
) : SubscriptionManager() {

    /**
     * offset and limit are passed to the repository unchanged; no paging bounds are checked here.
     */
    fun loadCynoVoByType(type: String, offset: Int, limit: Int, callback: ErrorCallback) {
        add(cynoVoRepository.getCynoVoPage(type, offset, limit).subscribeToCallbackIo(callback))
    }

    fun loadCynoVoFiltered(type: String, offset: Int, limit: Int, callback: ErrorCallback) {
        add(cynoVoRepository.getCynoVoByStatus(type, offset, limit).subscribeToCallbackIo(callback))
    }

    fun loadPendingOrders(callback: ErrorCallback) {
        // toList hands the callback a List, whatever collection type the repository yields.
        val orders = fullStoreRepository.getPendingOrders()
            .map { result -> result.toList() }
        add(orders.subscribeToCallbackIo(callback))
    }
}
