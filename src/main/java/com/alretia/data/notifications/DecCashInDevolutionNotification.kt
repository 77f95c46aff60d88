/*
 * Adds a required DecDataDevolutionEntity payload; type, title and message must be non-null,
 * unlike in most sibling notifications.
 */
package com.alretia.data.notifications

import com.alretia.data.model.dec.entity.DecDataDevolutionEntity

class DecCashInDevolutionNotification(
    notificationId: Int,
    notificationType: String,
    title: String,
    message: String,
    val data: DecDataDevolutionEntity
) : PushNotification(notificationId, notificationType, title, message)
