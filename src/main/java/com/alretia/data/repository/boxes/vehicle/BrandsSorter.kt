/*
 * Returns a new list sorted by brandName through compareValues, so null names come first and ties
 * keep order.
 */
package com.alretia.data.repository.boxes.vehicle

import com.alretia.data.model.boxes.domain.vehicle.VehicleBrandDM
import kotlin.comparisons.compareValues

object BrandsSorter {
    fun sortList(list: List<VehicleBrandDM>): List<VehicleBrandDM> {
        return list.sortedWith(Comparator { a, b -> compareValues(a.brandName, b.brandName) })
    }
}
