/*
 * Converts a charger state entity to its domain model, with each null text field becoming an empty
 * string.
 */
package app.briberex.mapper

import com.alretia.data.model.briberex.domain.ChargerStateDM
import com.alretia.data.model.briberex.entity.ChargerStateEntity

public fun ChargerStateEntity.toChargerStateDM(): ChargerStateDM {
   return ChargerStateDM(
      title ?: "",
      message ?: "",
      imageName ?: "",
      imageUrl ?: ""
   )
}
