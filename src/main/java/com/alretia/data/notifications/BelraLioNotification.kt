/*
 * Push notification that can carry an optional SrvClbPtsMoveData payload, which stays null unless
 * passed in or assigned later.
 */
package com.alretia.data.notifications

import com.alretia.data.model.belralio.SrvClbPtsMoveData

class BelraLioNotification (
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
    var srvClbPtsMoveData: SrvClbPtsMoveData? = null
) : PushNotification(notificationId, notificationType, title, message)
