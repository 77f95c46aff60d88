/*
 * Adds a required BoxesTurnInListDM payload and, unlike the four-argument subclasses, passes true
 * as a fifth PushNotification argument.
 */
package com.alretia.data.notifications

import com.alretia.data.model.boxes.entity.turnslist.BoxesTurnInListDM

class BoxesCanceledTurnNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
    val data: BoxesTurnInListDM
) : PushNotification(
        notificationId,
        notificationType,
        title,
        message,
        true
    )
