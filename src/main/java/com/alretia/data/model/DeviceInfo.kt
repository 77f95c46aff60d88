package com.alretia.data.model

/**
 * The device a request comes from, as AndroidAppActions.getDeviceInfo fills it; the ApiInterceptor
 * sends it in the X-Device-* headers and the requests built on BaseRq carry it.
 */
class DeviceInfo {
    var platform: String? = null
    var model: String? = null
    var version: String? = null
    var uuid: String? = null
    var serial: String? = null
    var manufacturer: String? = null
}
