/*
 * Holds one page of charge history, with flags for more pages and errors.
 */
package com.alretia.data.model.cargingstation

data class ChargerMovementsRsDM(
    val activityRsDM: List<ChargeHistoryDM>,
    val hasNextPage: Boolean,
    val hasError: Boolean = false
)
