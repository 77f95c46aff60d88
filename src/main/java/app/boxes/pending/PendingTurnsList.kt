/*
 * Holds one user's pending turns as a single serializable mutable list.
 */
package app.boxes.pending

import com.alretia.data.model.boxes.BoxesPendingTurn

data class PendingTurnsList(
    val list: MutableList<BoxesPendingTurn> = mutableListOf()
)
