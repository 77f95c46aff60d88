/*
 * Pairs a list of vehicles with a list of turns in one value.
 */
package com.alretia.data.model.abm.domain

import com.alretia.data.model.boxes.entity.turnslist.BoxesTurnInListDM

data class JalveMexWrapper(
val vehicles: List<AbmVehicleDM>,
val turns: List<BoxesTurnInListDM>
)
