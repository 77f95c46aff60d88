/*
 * Converts fuel entities to domain models with empty strings for null fields; the list form
 * returns a mutable ArrayList.
 */
package app.briberex.mapper

import com.alretia.data.model.briberex.domain.FuelDM
import com.alretia.data.model.briberex.entity.fuel.FuelEntity

public fun FuelEntity.toFuelDM(): FuelDM {
   return FuelDM(fuelCode ?: "", fuelDescription ?: "")
}

public fun List<FuelEntity>.toFuelDMList(): ArrayList<FuelDM> {
   return map { it.toFuelDM() }.toCollection(ArrayList())
}
