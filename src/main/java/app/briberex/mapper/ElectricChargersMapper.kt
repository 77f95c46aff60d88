/*
 * Converts charger entities into ElectricChargersDM values, turning missing power and type into
 * empty strings and missing quantity into zero; the list form maps each element in order.
 */
package app.briberex.mapper

import com.alretia.data.model.briberex.domain.ElectricChargersDM
import com.alretia.data.model.briberex.entity.ElectricChargersEntity

fun ElectricChargersEntity.toElectricCharger(): ElectricChargersDM =
    ElectricChargersDM(
        power = this.power ?: "",
        quantity = this.quantity ?: 0,
        type = this.type ?: "",
    )

fun List<ElectricChargersEntity>.toElectricChargerList(): List<ElectricChargersDM> =
    this.map { it.toElectricCharger() }
