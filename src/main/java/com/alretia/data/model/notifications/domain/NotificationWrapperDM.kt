/*
 * Pairs notification metadata with a list of notification models that can be replaced later.
 */
package com.alretia.data.model.notifications.domain

import com.alretia.data.model.metadata.MetaDataDM

class NotificationWrapperDM(
    val meta: MetaDataDM,
    var data: List<NotificationDM>
)
