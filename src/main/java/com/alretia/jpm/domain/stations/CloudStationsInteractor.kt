/*
 * Fetches charger states from cloud storage, delivers them to the callback through
 * subscribeToCallbackIo and registers the subscription with the inherited add.
 */
package com.alretia.jpm.domain.stations

import com.alretia.data.cache.cloud.CloudStorageManager
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import javax.inject.Inject
import ixradex.subscribeToCallbackIo

class CloudStationsInteractor @Inject constructor(private val cloudStorageManager: CloudStorageManager) : SubscriptionManager(){
  fun fetchStations(callBack: ErrorCallback) = add((cloudStorageManager.getChargerStates() as io.reactivex.Single<Any>).subscribeToCallbackIo(callBack))
}
