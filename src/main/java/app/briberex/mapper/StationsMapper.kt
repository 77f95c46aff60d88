/*
 * Converts station entities into Stations models, replacing missing text with empty strings,
 * missing coordinates numbers with 0.0 and missing nested lists with empty lists, with attributes
 * converted through toAttributesList.
 */
package app.briberex.mapper

import com.alretia.data.model.briberex.Coordinates
import com.alretia.data.model.briberex.Stations
import com.alretia.data.model.briberex.entity.StationsEntity

fun StationsEntity.toStations(): Stations =
    Stations(
        apies = this.apies ?: "",
        address = this.address ?: "",
        name = this.name ?: "",
        phoneNumber = this.phoneNumber ?: "",
        coordinates = this.coordinates ?: Coordinates(this.longitude ?: 0.0, this.latitude ?: 0.0, 0f, false),
        image = this.image ?: "",
        attributes = this.attributes?.toAttributesList() ?: listOf(),
        longitude = this.longitude ?: 0.0,
        latitude = this.latitude ?: 0.0,
        fuels = this.fuels?.toFuelDMList() ?: listOf(),
        stationType = this.stationType ?: "",
    )

fun List<StationsEntity>.toStationsList(): List<Stations> =
    this.map { it.toStations() }
