/*
 * Wraps a list of notifications that defaults to null rather than empty, so readers must handle
 * null.
 */
package com.alretia.data.model.notifications

data class NotificationRsEntity(
    val notifications: List<Notification>? = null
)
