/*
 * Adapts a PlaceDetailDM for clustering as a StationMarker, with the place's position and name, an
 * empty snippet and z-index 0.
 */
package app.map.markers

import com.google.android.gms.maps.model.LatLng
import com.alretia.data.model.place.PlaceDetailDM

class PlaceDetailMarkerItem(private val placeDetail: PlaceDetailDM) : StationMarker() {
    override fun getPosition(): LatLng = LatLng(placeDetail.LatLng.latitude, placeDetail.LatLng.longitude)
    override fun getTitle(): String = placeDetail.name
    override fun getSnippet(): String = ""
    override fun getZIndex(): Float = 0f
    fun getPlaceDetail(): PlaceDetailDM = placeDetail
}
