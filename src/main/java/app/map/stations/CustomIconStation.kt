package app.map.stations

/** A station that brings its own marker icons: (unselected, selected) drawable ids. */
interface CustomIconStation {
    fun getIconMarker(): Pair<Int, Int>
}
