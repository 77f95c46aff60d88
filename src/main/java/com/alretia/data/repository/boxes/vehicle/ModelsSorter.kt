/*
 * Returns a new list sorted by model through compareValues, so null values come first and ties
 * keep order.
 */
package com.alretia.data.repository.boxes.vehicle

import com.alretia.data.model.boxes.domain.vehicle.VehicleModelDM
import kotlin.comparisons.compareValues

object ModelsSorter {
    fun sortList(list: List<VehicleModelDM>): List<VehicleModelDM> {
        return list.sortedWith(Comparator { a, b -> compareValues(a.model, b.model) })
    }
}
