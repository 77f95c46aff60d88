/*
 * Push notification whose orderDetail is not a constructor parameter: it starts null and is only
 * filled by assigning it after construction.
 */
package com.alretia.data.notifications

import com.alretia.data.model.velnelor.domain.VelneLorDM

class OrderDetailNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
    ) :
    PushNotification(notificationId, notificationType, title, message) {
    var orderDetail: VelneLorDM?= null
    }
