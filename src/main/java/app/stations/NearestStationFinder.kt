/*
 * Picks one station relative to the user's position and heading, filters stations by enabled
 * services and sorts them by distance, and selects stations by id. The nearest-station search
 * builds two polygons around the user with spherical offsets. It prefers the closest station
 * inside the smaller polygon and otherwise takes the station whose heading is closest to straight
 * ahead. The route filter keeps stations whose attributes name every enabled service. Both
 * Single-returning methods do their work inside Single.create, so nothing runs until subscription
 * and any exception reaches the subscriber as an error.
 */
package app.stations

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import com.alretia.data.model.briberex.Coordinates
import com.alretia.data.model.briberex.Stations
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.StationUtils
import io.reactivex.Single
import javax.inject.Inject
import stationcard.ServiceInfo

class NearestStationFinder @Inject constructor() : StationsFilter {

    // Converts the coordinates to a map position
    private fun Coordinates.toLatLng(): LatLng = LatLng(latitude, longitude)

    override fun loadNearbyStations(arrStations: List<Stations>, userLocation: Coordinates): Single<Stations> {
        return Single.create<Stations> { observer ->
            try {
                // Distances below are in metres and angles are in degrees clockwise from north, as
                // SphericalUtil uses them; the bearing is the user's heading.
                val bearing = userLocation.bearing
                val squareDiagonal = 5000.0
                val orthogonalDisplacementForSquare = 1000.0
                val triangleDiagonal = 5000.0
                val orthogonalDisplacementForTriangle = 666.6666666666666
                val measuringAngle = 30.0
                // The two long edges fan out 30 degrees on either side of the heading.
                val leftAngle = bearing - measuringAngle
                val rightAngle = bearing + measuringAngle

                // Points 5000 m ahead, at the heading plus and minus 30 degrees.
                val cameraSquareRightDiagonal = SphericalUtil.computeOffset(userLocation.toLatLng(), squareDiagonal, rightAngle)

                val cameraSquareLeftDiagonal = SphericalUtil.computeOffset(userLocation.toLatLng(), squareDiagonal, leftAngle)

                // Both far points are pulled back 1000 m opposite the heading.
                val cameraSquareBottomRightDiagonal =
                    SphericalUtil.computeOffset(cameraSquareRightDiagonal, orthogonalDisplacementForSquare, bearing + 180.0)

                val cameraSquareBottomLeftDiagonal =
                    SphericalUtil.computeOffset(cameraSquareLeftDiagonal, orthogonalDisplacementForSquare, bearing + 180.0)

                // This polygon ends up with three vertices: the two pulled-back far points and,
                // added below, the point 1000 m behind the user.
                val rectangle = mutableListOf(
                    cameraSquareBottomRightDiagonal!!,
                    cameraSquareBottomLeftDiagonal!!
                )

                val cameraSquareBottomCenter =
                    SphericalUtil.computeOffset(userLocation.toLatLng(), orthogonalDisplacementForSquare, bearing + 180.0)

                rectangle.add(cameraSquareBottomCenter!!)

                // The triangle shares the point behind the user and adds points about 667 m to the
                // user's right and left, so it covers the area immediately around the user.
                val triangle = mutableListOf(cameraSquareBottomCenter)

                val cameraTriangleRightCenter =
                    SphericalUtil.computeOffset(userLocation.toLatLng(), orthogonalDisplacementForTriangle, bearing + 90.0)

                val cameraTriangleLeftCenter =
                    SphericalUtil.computeOffset(userLocation.toLatLng(), orthogonalDisplacementForTriangle, bearing - 90.0)

                triangle.add(cameraTriangleRightCenter!!)
                triangle.add(cameraTriangleLeftCenter!!)

                // Reference point 5000 m straight ahead, used only for its heading.
                val cLocationInFront = SphericalUtil.computeOffset(userLocation.toLatLng(), triangleDiagonal, bearing.toDouble())

                // A zero in nearestStationDistanceBehind or smallestOffset means there is no
                // candidate yet, so the next station that qualifies always replaces it.
                var nearestStationDistanceBehind = 0.0
                // Becomes true once a station lies in the triangle. After that, stations outside
                // the triangle are no longer scored, while later triangle stations still compete
                // on distance.
                var isABoolean = false
                var behind = 0
                var front = 0

                var smallestOffset = 0.0
                var nearestStation: Stations? = null
                for (itemStationsFull in arrStations) {
                    val stationPosition = itemStationsFull.coordinates.toLatLng()
                    // Stations outside the outer polygon are ignored. With geodesic false, the
                    // polygon edges are rhumb lines rather than great-circle arcs.
                    if (PolyUtil.containsLocation(stationPosition, rectangle, false)) {
                        if (PolyUtil.containsLocation(stationPosition, triangle, false)) {
                            behind++
                            val distance = SphericalUtil.computeDistanceBetween(userLocation.toLatLng(), stationPosition)
                            // A triangle station replaces the current pick, including one chosen
                            // by heading, when it is the first triangle station or closer than the
                            // previous triangle pick.
                            if (nearestStationDistanceBehind == 0.0 || nearestStationDistanceBehind > distance) {
                                nearestStationDistanceBehind = distance
                                nearestStation = itemStationsFull
                            }
                            isABoolean = true
                            continue
                        } else if (!isABoolean) {
                            front++
                            var setLocationInFront =
                                SphericalUtil.computeHeading(
                                    userLocation.toLatLng(),
                                    cLocationInFront
                                )

                            // computeHeading returns values from -180 up to 180, so this brings
                            // the reference heading into the 0 to 360 range.
                            if (setLocationInFront < 0) {
                                setLocationInFront += 360
                            } else if (setLocationInFront > 360) {
                                setLocationInFront -= 360
                            }

                            var offset =
                                setLocationInFront - SphericalUtil.computeHeading(
                                    userLocation.toLatLng(),
                                    stationPosition
                                )

                            // Folds the difference into 0 to 180. For example, a reference of 350
                            // and a station heading of 10 give 340, and 360 - 340 = 20 degrees.
                            offset = (offset + 360) % 360
                            if (offset > 180.0) {
                                offset = 360 - offset
                            }

                            if (smallestOffset == 0.0 || smallestOffset > offset) {
                                smallestOffset = offset
                                nearestStation = itemStationsFull
                            }
                        }
                    }
                }

                // When no station lies inside the outer polygon, including when the list is empty,
                // the Single ends with an error.
                if (nearestStation != null) {
                    LogUtils2.logDebug("Nearest Station: ${nearestStation.name}  --- Address: ${nearestStation.address} ---- Number behind cLocation: $behind front: $front")
                    observer.onSuccess(nearestStation)
                } else {
                    observer.onError(IllegalArgumentException("Error: null value recieved"))
                }
            } catch (e: Exception) {
                observer.onError(e)
            }
        }
    }

    override fun loadStationsWithRoute(
        arrStations: List<Stations>, services: List<ServiceInfo>?, coordinates: Coordinates?
    ): Single<List<Stations>> {
        return Single.create<List<Stations>> { observer ->
            try {
                val stations = ArrayList<Stations>()
                // A null or empty service list, or one with no enabled entries, keeps every
                // station.
                if (services.isNullOrEmpty()) {
                    stations.addAll(arrStations)
                } else {
                    // Services are matched by subtitle against the first component of each station
                    // attribute.
                    val enabledServices = services.filter { it.isEnabled }.map { it.subtitle }
                    if (enabledServices.isNotEmpty()) {
                        arrStations.forEach { station ->
                            val attributes = station.attributes
                            // Stations with no attributes are dropped while a service filter
                            // applies.
                            if (!attributes.isNullOrEmpty()) {
                                // the station is kept only when every enabled service is among its attributes
                                var matches = 0
                                for (service in enabledServices) {
                                    for (attribute in station.attributes) {
                                        val name = attribute.component1()
                                        if (name != null && name == service) {
                                            matches++
                                        }
                                    }
                                }
                                // For example, with enabled services A and B, a station whose
                                // attribute names are A, B and C scores 2 and is kept, while one
                                // with only A scores 1 and is dropped.
                                if (matches == enabledServices.size) {
                                    stations.add(station)
                                }
                            }
                        }
                    } else {
                        stations.addAll(arrStations)
                    }
                }
                // Sorting happens only when a position is given; otherwise the input order is
                // kept.
                if (coordinates != null) {
                    StationUtils.sortByDistance(stations, coordinates)
                }
                observer.onSuccess(stations)

            } catch (e: Exception) {
                observer.onError(e)
            }
        }
    }

    /**
     * Keeps every station whose apies equals the id, in input order; when nothing matches, the
     * result is an empty list.
     */
    override fun filterStations(arrStations: List<Stations>, idStation: String): List<Stations> {
        val mStationsTmp = mutableListOf<Stations>()
        for (itemStations in arrStations) {
            if (itemStations.apies == idStation) {
                mStationsTmp.add(itemStations)
            }
        }

        return mStationsTmp
    }
}
