/*
 * requestTurn queries BoxesService2 for box availability by turn and fuel station ids and delivers
 * the result to the caller's ErrorCallback.
 */
package com.alretia.jpm.domain.boxes

import com.alretia.data.repository.boxes.BoxesService2
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import javax.inject.Inject
import ixradex.subscribeToCallbackIo

class TurnRequestUseCase @Inject constructor(repository: BoxesService2) : SubscriptionManager() {

    private val boxesRepository = repository

    fun requestTurn(
        turnId: String,
        fuelStationId: String,
        callback: ErrorCallback) {
        // Only an availability query is made here, and its result is passed through without
        // mapping.
        boxesRepository.getBoxAvailability(turnId, fuelStationId)
            .subscribeToCallbackIo(
                callback = callback
            ).let(::add)
    }
}
