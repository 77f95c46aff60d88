/*
 * This extension builds an UnLockChargerDM from its entity and turns each null id into an empty
 * string.
 */
package app.mapper.misc

import com.alretia.data.model.briberex.domain.UnLockChargerDM
import com.alretia.data.model.briberex.entity.UnLockChargerEntity

fun UnLockChargerEntity.toUnLockChargerDm(): UnLockChargerDM = UnLockChargerDM(
    chargerId = chargerId.orEmpty(),
    connectorId = connectorId.orEmpty(),
    sessionId = sessionId.orEmpty()
)
