package com.alretia.data.notifications

import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM

/**
 * Requires a non-null CynoVoBenefitDM and has the same shape as
 * DetalleDestacadosTiendaNotification.
 */
class DetalleBeneficioTiendaNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
    val storeBenefits: CynoVoBenefitResponseDM.CynoVoBenefitDM
) : PushNotification(notificationId, notificationType, title, message)
