/*
 * Closed set of charger states; each is a singleton object, so a `when` over them can be
 * exhaustive.
 */
package com.alretia.data.model.briberex.domain

sealed class ChargerState {
    object Available : ChargerState()
    object Default : ChargerState()
    object InUse : ChargerState()
    object OutOfService : ChargerState()
    object Unknown : ChargerState()
}
