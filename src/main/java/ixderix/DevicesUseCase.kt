/*
 * Starts device loads from the repository, either all devices or one by serial, and registers each
 * resulting subscription with the inherited SubscriptionManager through add.
 */
package ixderix

import com.alretia.data.repository.devices.DevicesDataSource
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import javax.inject.Inject
import ixradex.subscribeToCallback

class DevicesUseCase @Inject constructor(private val devicesRepository: DevicesDataSource) : SubscriptionManager() {
    /**
     * Both the loaded data and any error reach the caller through the single onError callback.
     */
    fun loadDevices(consumer: ErrorCallback) {
        add(
            devicesRepository.getDevices2()
                .subscribeToCallback { data, error -> consumer.onError(data, error) }
        )
    }
    fun loadDevice(serial :String, consumer: ErrorCallback) {
        add(
            devicesRepository.getDeviceById(serial)
                .subscribeToCallback { data, error -> consumer.onError(data, error) }
        )
    }
}
