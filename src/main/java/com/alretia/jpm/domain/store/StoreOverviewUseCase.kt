/*
 * Loads store data and passes each result, or its error, to a two-argument callback supplied by
 * the caller. Each method takes one reactive source from an injected repository and subscribes it
 * with subscribeToCallbackIo. The subscription is then registered with the inherited add. The
 * methods share no state besides that registry and can be called in any order.
 */
package com.alretia.jpm.domain.store

import com.alretia.data.repository.full.FullDataService
import com.alretia.data.repository.cynovo.CynoVoService
import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM
import com.alretia.data.model.full.domain.FullOrderDM
import com.alretia.jpm.domain.base.SubscriptionManager
import ixradex.subscribeToCallbackIo
import io.reactivex.Single
import javax.inject.Inject

class StoreOverviewUseCase @Inject constructor(
    private val cynoVoRepository: CynoVoService,
    private val fullStoreRepository : FullDataService
) : SubscriptionManager() {

    fun loadCynoVoByType(type: String, offset: Int, limit: Int, onResponse: (CynoVoBenefitResponseDM?, Throwable?) -> Unit) {
        add(cynoVoRepository.getCynoVoPage(type, offset, limit).subscribeToCallbackIo(onResponse))
    }

    fun loadCynoVoFiltered(type: String, offset: Int, limit: Int, callback: (List<CynoVoBenefitResponseDM.CynoVoBenefitDM>?, Throwable?) -> Unit) {
        add(cynoVoRepository.getCynoVoByStatus(type, offset, limit).subscribeToCallbackIo(callback))
    }

    fun loadPendingOrders(callback: (List<FullOrderDM>?, Throwable?) -> Unit) {
        // The cast treats the repository result as a Single of orders, and map then gives the
        // callback a new List built by toList rather than the emitted instance.
        val orders = (fullStoreRepository.getPendingOrders() as Single<List<FullOrderDM>>)
            .map { result -> result.toList() }
        add(orders.subscribeToCallbackIo(callback))
    }
}
