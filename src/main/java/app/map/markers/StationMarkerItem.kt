/*
 * Adapts a Stations for clustering as a StationMarker. The position is computed once from the
 * station's coordinates, and a mutable selected flag starts false and changes only through
 * setSelected.
 */
package app.map.markers

import com.google.android.gms.maps.model.LatLng
import com.alretia.data.model.briberex.Stations

/**
 * Implementamos la interfaz ClusterItem.
 */
class StationMarkerItem(private val station: Stations) : StationMarker() {

    private var selected: Boolean = false
    private val latLng = LatLng(station.coordinates.latitude, station.coordinates.longitude)

    override fun getPosition(): LatLng = latLng
    override fun getTitle(): String = station.name
    override fun getSnippet(): String = ""
    override fun getZIndex(): Float = 0f

    fun getStation(): Stations = station

    fun isSelected(): Boolean = selected
    fun setSelected(value: Boolean) {
        selected = value
    }
}
