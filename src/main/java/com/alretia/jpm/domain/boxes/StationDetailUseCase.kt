/*
 * fetchStationDetail asks StationsService for one station's detail by id and passes the result
 * unchanged to the caller's ErrorCallback.
 */
package com.alretia.jpm.domain.boxes

import com.alretia.data.repository.stations.StationsService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import javax.inject.Inject
import ixradex.subscribeToCallbackIo

class StationDetailUseCase @Inject constructor(bribeRexRepository: StationsService) : SubscriptionManager() {

    private val stationsRepository:StationsService = bribeRexRepository

    /**
     * Each call registers another subscription with add and does not cancel earlier ones here.
     */
    fun fetchStationDetail(stationId:Int, callback: ErrorCallback){
       stationsRepository.getStationDetail(stationId)
            .subscribeToCallbackIo(
                callback = callback
            ).let(::add)
    }

}
