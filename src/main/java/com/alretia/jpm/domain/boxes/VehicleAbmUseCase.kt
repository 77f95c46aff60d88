/*
 * Wraps VehicleService calls that fetch brands, models, variants and versions, create vehicles and
 * update or delete vehicle pictures. Most methods deliver their result to an ErrorCallback through
 * subscribeToCallbackIo. deleteVehiclePicture instead uses subscribeOnIoObserveOnMain with a
 * separate success function and error consumer. The repository and the subscriptions held by
 * SubscriptionManager are the only state.
 */
package com.alretia.jpm.domain.boxes

import com.alretia.data.model.abm.domain.AbmDetailUpdateRq
import com.alretia.data.model.abm.domain.AbmNewVehicleRq
import com.alretia.data.repository.boxes.vehicle.VehicleService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import io.reactivex.functions.Consumer
import javax.inject.Inject
import app.presentation.mapper.VehicleMotorMapper
import ixradex.subscribeOnIoObserveOnMain
import ixradex.subscribeToCallbackIo

/**
 * Each method starts one repository call and registers its subscription through add.
 */
class VehicleAbmUseCase @Inject constructor(repository: VehicleService) : SubscriptionManager() {

    private val vehicleRepository = repository

    fun deleteVehiclePicture(
        request:AbmDetailUpdateRq,
        onSuccess: () -> Unit,
        onError: Consumer<Throwable>
    ) {
        // The result of this call is observed on the main thread rather than sent to an
        // ErrorCallback.
        vehicleRepository.deleteVehiclePicture(request)
            .subscribeOnIoObserveOnMain()
            .subscribe({
                // The emitted value is discarded, and only onSuccess runs, while errors go
                // directly to the onError consumer.
                onSuccess()
            }, onError).let(::add)
    }

    fun fetchVehicleBrands(callback: ErrorCallback) {

        vehicleRepository.getBrands()
            .subscribeToCallbackIo(
                callback = callback
            )
            .let(::add)
    }

    fun fetchVehicleVariants(typeId:String,callback: ErrorCallback) {
        return vehicleRepository.getVehicleDetail(typeId)
            .subscribeToCallbackIo(callback = callback).let(::add)
    }

    fun fetchModels(brandId:String,callback: ErrorCallback) {
        vehicleRepository.getModels(brandId)
            .subscribeToCallbackIo(
                callback = callback
            )
            .let(::add)
    }

    fun fetchModelList(typeId:String,callback: ErrorCallback) {

        // The emitted value is cast to List<Any> and converted by VehicleMotorMapper before
        // reaching the callback.
        vehicleRepository.deleteVehicle(typeId)
            .map {
                VehicleMotorMapper().map2(it as List<Any>)
            }
            .subscribeToCallbackIo(
                callback = callback
            )
            .let(::add)
    }

    fun fetchVersions(modelId:String,callback: ErrorCallback) {

        // The model id is passed to getVehicleById, and the result goes to the callback unmapped.
        vehicleRepository.getVehicleById(modelId)
            .subscribeToCallbackIo(
                callback = callback
            )
            .let(::add)
    }

    fun createVehicle(newVehicle:AbmNewVehicleRq,callback: ErrorCallback) {

        // The new vehicle request is posted as given, and the response reaches the callback
        // without mapping.
        vehicleRepository.postNewVehicle(newVehicle)
            .subscribeToCallbackIo(
                callback = callback
            )
            .let(::add)
    }

    fun updateVehiclePicture(request:AbmDetailUpdateRq,callback: ErrorCallback) {

        // The picture update result goes to the callback unchanged, unlike deleteVehiclePicture,
        // which uses separate handlers.
        vehicleRepository.updateVehiclePicture(request)
            .subscribeToCallbackIo(
                callback = callback
            )
            .let(::add)
    }


}
