/*
 * Domain-side device record; unlike the Gson entity, its last-login date and description may be
 * null.
 */
package com.alretia.data.model.device.domain

data class DeviceDM(
    val deviceId: Int,
    val manufacturer: String,
    val model: String,
    val serial: String,
    val lastDateLogin: String?,
    val dni: String,
    val email: String,
    val universalId: String,
    val enabled: Boolean,
    val lastLoginDescription: String?
)
