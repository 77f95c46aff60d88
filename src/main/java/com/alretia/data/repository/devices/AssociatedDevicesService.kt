/*
 * Retrofit endpoints for the msusers device API: a device list filtered server-side by the fixed
 * is_enabled:true search, and a single device's code looked up by serial.
 */
package com.alretia.data.repository.devices

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.device.entity.DeviceEntity
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface AssociatedDevicesService {

    @GET("msusers/api/devices?search=is_enabled:true")
    fun getDevices(): Single<Response<BaseEntity<List<DeviceEntity>>>>

    @GET("msusers/api/devices/{serial}/code")
    fun requestDeviceCode(@Path("serial") serial: String): Single<Response<BaseEntity<DeviceEntity>>>
}
