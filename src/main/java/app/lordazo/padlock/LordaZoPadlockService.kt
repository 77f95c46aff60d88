/*
 * Wraps padlock and station queries of the LordaZoService repository for callers that take results
 * through an ErrorCallback. Each public method passes its repository stream through
 * subscribeToCallback with the caller's callback and hands the result to the inherited add. Only
 * processAllPadlocks chains a second request.
 */
package app.lordazo.padlock

import com.alretia.data.repository.lordazo.LordaZoService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import ixradex.subscribeToCallback
import javax.inject.Inject

class LordaZoPadlockService @Inject constructor(
    private val lordaZoRepository: LordaZoService,
) : SubscriptionManager() {

    fun fetchPadlockByIdSpot(
        hash: String,
        idSpotUse: String,
        callback: ErrorCallback
    ) = add(lordaZoRepository.getStationsByRoute(hash, idSpotUse).subscribeToCallback(callback))

    fun fetchPadlock(hash: String, callBack: ErrorCallback) = add(lordaZoRepository.getStationDetail(hash).subscribeToCallback(callBack))

    /**
     * The stations result is cast to PadlockDM before its hash is read; a value of another type
     * makes the cast throw inside flatMap, which RxJava reports as an error of the stream.
     */
    fun processAllPadlocks(consumer: ErrorCallback) = add(
        lordaZoRepository.getStations()
            // chains a station lookup by each padlock's hash
            .flatMap { lordaZoRepository.getStationById((it as com.alretia.data.model.brasavex.domain.PadlockDM).hash) }
            .subscribeToCallback(consumer)
    )

    fun fetchPadlockByPosition(
        hash: String,
        position: Int,
        callBack: ErrorCallback
    ) = add(
        lordaZoRepository.getStationsNearby(hash, position)
            .subscribeToCallback(callBack)
    )
}
