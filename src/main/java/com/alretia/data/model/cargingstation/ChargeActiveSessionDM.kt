/*
 * Holds an optional unlock-charger cache next to an optional list of charge history entries.
 */
package com.alretia.data.model.cargingstation

import com.alretia.data.model.briberex.domain.UnLockChargerDataDM

data class ChargeActiveSessionDM(
   val cache: UnLockChargerDataDM?,
   val data: List<ChargeHistoryDM>?
)
