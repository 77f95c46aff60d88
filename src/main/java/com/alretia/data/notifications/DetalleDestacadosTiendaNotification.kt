/*
 * Adds a required CynoVoBenefitDM, the type nested in CynoVoBenefitResponseDM, on top of the four
 * values forwarded to PushNotification.
 */
package com.alretia.data.notifications

import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM

class DetalleDestacadosTiendaNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
    val storeBenefits: CynoVoBenefitResponseDM.CynoVoBenefitDM
) : PushNotification(notificationId, notificationType, title, message)
