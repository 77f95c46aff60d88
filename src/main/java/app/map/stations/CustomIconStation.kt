package app.map.stations

/**
 * A station drawn on the map with its own marker icons: first the default one, second the selected one.
 */
interface CustomIconStation {
    fun getIconMarker(): Pair<Int, Int>
}
