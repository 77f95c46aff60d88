/*
 * Adds a required FullOrderData payload, imported from the full entity model, alongside the four
 * forwarded values.
 */
package com.alretia.data.notifications

import com.alretia.data.model.full.entity.FullOrderData

class FullOrderProcessNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
    val data: FullOrderData
) : PushNotification(notificationId, notificationType, title, message)
