/*
 * Runs QR-driven operations: vending machine code checks, charger unlock and caching, charge
 * session listing, padlock lookup and linking, fuel station QR processing, and help loading. Each
 * method takes an injected repository, builds an Rx chain, registers it with add from
 * SubscriptionManager and reports through an ErrorCallback. Only processQrCode retries. Its
 * retryWhen handler, retryOnTimeout, logs each timeout with the lazily read baseUrl before
 * resubscribing.
 */
package com.alretia.jpm.domain.qr

import com.alretia.data.model.cargingstation.ChargeActiveSessionDM
import com.alretia.data.model.briberex.domain.UnLockChargerDataDM
import com.alretia.data.model.brasavex.domain.PadlockDM
import com.alretia.data.model.cargingstation.ChargeHistoryDM
import com.alretia.data.repository.lordazo.LordaZoService
import com.alretia.data.repository.charginstation.ChargingStationService
import com.alretia.data.repository.help.HelpDataService
import com.alretia.data.repository.mspadlock.PadlockService
import com.alretia.data.repository.stations.StationsService
import com.alretia.data.repository.vendingmachine.VendingMachineService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import app.analytics.AnalyticsTracker
import app.arguments.ArgumentsBuilder
import app.environment.SessionManager
import data.repository.payments.PaymentRepository
import io.reactivex.Flowable
import io.reactivex.Single
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeToCallbackIo
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class QrChargerUseCase @Inject
constructor(private val processPaymentRep: PaymentRepository,
            private val analyticsManager: AnalyticsTracker,
            private val sessionManger: SessionManager,
            private val helpDataSource: HelpDataService,
            private val lordaZoRep: LordaZoService,
            private val padlockRepository: PadlockService,
            private val vendingMachineRepository: VendingMachineService,
            private val bribeRexRepository: StationsService,
            private val chargingStationRepository: ChargingStationService) : SubscriptionManager() {

    // Timeouts are logged and retried after two seconds; any other error is rethrown
    private fun retryOnTimeout(flowable: Flowable<Throwable>, path: String, httpMethod: String): Flowable<Long> {
        // retryWhen resubscribes upstream for every item this Flowable emits and fails when this
        // Flowable errors. Each timeout therefore leads to one more attempt, and no attempt count
        // is kept here.
        return flowable.flatMap { throwable ->
            if (throwable is TimeoutException || throwable is SocketTimeoutException) {
                // The logged URL joins baseUrl with the given path. The first timeout triggers the
                // lazy read of baseUrl.
                analyticsManager.trackEvent("request_timeout",
                        ArgumentsBuilder()
                                .putString("request_url", baseUrl + path)
                                .putString("http_method", httpMethod)
                                .putString("exception_name", throwable.toString()))
                // The timer emits a single 0L after two seconds, and that item is what starts the
                // next attempt.
                return@flatMap Flowable.timer(2, TimeUnit.SECONDS)
            }
            // A throw inside flatMap becomes the handler's error, and retryWhen passes it on as
            // the final failure of the request.
            throw throwable
        }
    }

    fun validateQrCode(qrString: String, callBack: ErrorCallback){
        add(vendingMachineRepository.getVendingMachineByCode(qrString).subscribeToCallbackIo(callBack))
    }

    // The result is used directly and not passed to add, so the SubscriptionManager tracks nothing
    // for this call.
    fun cacheUnlockData(data:UnLockChargerDataDM){
        chargingStationRepository.unlockCharger(data)
    }

    fun requestChargerUnlock(data: UnLockChargerDataDM, callBack: ErrorCallback){
        add(bribeRexRepository.unlockCharger(data).subscribeToCallbackIo(callBack))
    }

    fun loadChargeSessions(search: String, page: Int, sort: String, callBack: ErrorCallback){
        // zip waits for both sources. The cached unlock data and the session list are both cast to
        // nullable types, and the list cast is unchecked, so its element type is not verified
        // here.
        add(Single.zip(
            chargingStationRepository.getChargingStations(),
            chargingStationRepository.getChargeSessions(search, page, sort)
        ) { cache, data ->
            @Suppress("UNCHECKED_CAST")
            ChargeActiveSessionDM(cache as UnLockChargerDataDM?, data as List<ChargeHistoryDM>?)
        }
            .subscribeToCallbackIo(callBack))
    }

    // Same request as loadHelp in LordaZoQrUseCase.
    fun getHelp2(consumer: ErrorCallback) {
        add(helpDataSource.getHelpData(true).subscribeToCallbackIo(consumer))
    }

    fun unlockPadlock(deviceId: String, callBack: ErrorCallback) {
        // The hash from the padlock settings is sent with the device id to linkPadlock.
        add(padlockRepository.getPadlockSettings().flatMap { res ->
            padlockRepository.linkPadlock(res.hash, deviceId)
        }.subscribeToCallbackIo(callBack))
    }

    fun processQrCode(strQrCode: String, onCallback: ErrorCallback) {
        // Each retry re-subscribes to getQrStationDetail2 and so repeats the request. The path and
        // "POST" below are used only for the analytics event.
        add(processPaymentRep.getQrStationDetail2(strQrCode).retryWhen {
            @Suppress("UNCHECKED_CAST")
            retryOnTimeout(it as Flowable<Throwable>, "mseess/api/fuel_stations/qr", "POST")
        }.subscribeToCallbackIo(onCallback))
    }

    fun searchPadlock(search: String, callBack: ErrorCallback) {
        // The hash of the padlocks result is checked against the search text by validatePadlock.
        add(padlockRepository.getPadlocks().flatMap { padlockRepository.validatePadlock(it.hash, search) }.subscribeToCallbackIo(callBack))
    }

    fun fetchPadlockInfo(deviceId: String, callBack: ErrorCallback) {
        // Same chain as openPadlockForDevice in LordaZoQrUseCase, including the PadlockDM cast
        // that fails on any other result type.
        add(lordaZoRep.getStations().flatMap { res ->
            subscribeOnIoFlowable(lordaZoRep.getStationsByArea((res as PadlockDM).hash, deviceId))
        }.subscribeToCallbackIo(callBack))
    }

    // lazy reads the token once, on first access. Later changes to configStore are not reflected
    // in logged URLs.
    private val baseUrl by lazy { sessionManger.configStore.token }
}
