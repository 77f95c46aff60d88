/*
 * Exposes two operations backed by abmRepository: deleting a vehicle, and loading vehicles
 * together with detail values. Each method builds an Rx chain, subscribes it, and passes the
 * resulting subscription to the inherited add.
 */
package com.alretia.jpm.domain.abm

import com.alretia.data.model.abm.domain.AbmDetailUpdateRq
import com.alretia.data.model.abm.domain.AbmVehicleDM
import com.alretia.data.model.abm.domain.JalveMexWrapper
import com.alretia.data.model.boxes.entity.turnslist.BoxesTurnInListDM
import com.alretia.data.repository.abm.AbmRepository
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import io.reactivex.Single
import io.reactivex.functions.Consumer
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeOnIoObserveOnMain
import ixradex.subscribeToCallbackIo
import javax.inject.Inject

class JalveMexInteractor @Inject constructor(private val abmRepository: AbmRepository) :
    SubscriptionManager() {

    /**
     * The value emitted by deleteVehicle is discarded, so onSuccess runs with no arguments, and
     * any error goes to onError.
     */
    fun removeVehicle(request: AbmDetailUpdateRq, onSuccess: () -> Unit, onError: Consumer<Throwable>) {
        add(abmRepository.deleteVehicle(request)
            .subscribeOnIoObserveOnMain()
            .subscribe({ onSuccess() }, onError))
    }

    /**
     * Both repository streams subscribe on IO. ::JalveMexWrapper builds the result from the
     * vehicles and detail values, and callback receives the outcome.
     */
    fun loadVehicles(callback: ErrorCallback) {
        // Single.zip combines only after both sources succeed. If either source fails, the zipped
        // Single fails and the other result is dropped.
        add(
            Single.zip(
                (abmRepository.getVehicles() as Single<List<AbmVehicleDM>>).subscribeOnIoFlowable(),
                (abmRepository.getAbmDetail() as Single<List<BoxesTurnInListDM>>).subscribeOnIoFlowable(),
                ::JalveMexWrapper
            ).subscribeToCallbackIo(callback)
        )
    }

}
