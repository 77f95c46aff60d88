/*
 * Loads help data, and links a device by taking a hash from the stations result and passing it
 * with the device id to getStationsByArea. Each chain is added to the inherited
 * SubscriptionManager and reports to an ErrorCallback.
 */
package com.alretia.jpm.domain.qr

import com.alretia.data.repository.lordazo.LordaZoService
import com.alretia.data.repository.help.HelpDataService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeToCallbackIo
import javax.inject.Inject

class LordaZoQrUseCase @Inject
constructor(private val lordaZoRep: LordaZoService, private val helpDataSource: HelpDataService) : SubscriptionManager() {

    fun loadHelp(consumer: ErrorCallback) {
        add(helpDataSource.getHelpData(true).subscribeToCallbackIo(consumer))
    }

    fun openPadlockForDevice(deviceId: String, callBack: ErrorCallback) {
        // The first result is cast to PadlockDM. If it is another type, the cast throws inside
        // flatMap and reaches callBack as an error.
        add(lordaZoRep.getStations().flatMap { res ->
            subscribeOnIoFlowable(lordaZoRep.getStationsByArea((res as com.alretia.data.model.brasavex.domain.PadlockDM).hash, deviceId))
        }.subscribeToCallbackIo(callBack))
    }
}
