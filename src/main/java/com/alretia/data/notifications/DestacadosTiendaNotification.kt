package com.alretia.data.notifications

/**
 * Unlike DetalleDestacadosTiendaNotification, carries no CynoVoBenefitDM, only the shared
 * fields.
 */
class DestacadosTiendaNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?
) : PushNotification(
        notificationId,
        notificationType,
        title,
        message
    )
