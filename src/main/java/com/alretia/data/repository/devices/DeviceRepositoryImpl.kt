/*
 * Implements DevicesDataSource by creating AssociatedDevicesService from the inherited retrofit
 * instance on every call. Each response's data payload is then mapped to DeviceDM with a new
 * DeviceEntityMapper.
 */
package com.alretia.data.repository.devices

import com.alretia.data.model.device.domain.DeviceDM
import com.alretia.data.repository.base.BaseRepository
import devicemapping.DeviceEntityMapper
import io.reactivex.Single
import javax.inject.Inject

class DeviceRepositoryImpl @Inject constructor() : BaseRepository(),
        DevicesDataSource {

    override fun getDeviceById(deviceSerial: String): Single<DeviceDM> {
        return with(retrofit.create(AssociatedDevicesService::class.java)) {
            requestDeviceCode(deviceSerial)
                    .map { it.body()?.data }
                    .map { DeviceEntityMapper().map2(it) }
        }
    }

    override fun getDevices2(): Single<List<DeviceDM>> {
        return with(retrofit.create(AssociatedDevicesService::class.java)) {
            getDevices()
                    .map { it.body()?.data ?: ArrayList() }
                    .map { DeviceEntityMapper().map2(it) }
        }
    }
}
