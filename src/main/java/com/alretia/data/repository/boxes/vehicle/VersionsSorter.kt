/*
 * Returns a new list sorted by type through compareValues, so null values come first and ties keep
 * order.
 */
package com.alretia.data.repository.boxes.vehicle

import com.alretia.data.model.boxes.domain.vehicle.VehicleTypeDM
import kotlin.comparisons.compareValues

object VersionsSorter {
    fun sortList(list: List<VehicleTypeDM>): List<VehicleTypeDM> {
        return list.sortedWith(Comparator { a, b -> compareValues(a.type, b.type) })
    }
}
