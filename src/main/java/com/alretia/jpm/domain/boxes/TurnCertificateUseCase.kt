/*
 * fetchCertificate requests a turn certificate by turn and fuel station ids and hands the result
 * to the callback, registering the subscription with add.
 */
package com.alretia.jpm.domain.boxes

import com.alretia.data.repository.boxes.BoxesService2
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import javax.inject.Inject
import ixradex.subscribeToCallbackIo

class TurnCertificateUseCase @Inject constructor(boxesRep: BoxesService2) :SubscriptionManager(){

    private val boxesRepository: BoxesService2 = boxesRep

    fun fetchCertificate(turnId:String,fuelStationId:String,callback: ErrorCallback){

        return boxesRepository.getTurnCertificate(turnId, fuelStationId)
            .map {
               // The map returns its input unchanged, so the repository value reaches the callback
               // unmapped.
               it
            }
            .subscribeToCallbackIo(callback = callback)
            .let(::add)

    }
}
