/*
 * Maps each map marker type to a list of drawable resources keyed by marker state. Callers get a
 * style only through MarkerStyle.create, because the subclasses are private. They then ask
 * filterByState for the drawables that match a state. Depending on the style, a state can map to
 * zero, one or several drawables.
 */
package map.marker

import com.alretia.jpm.R

abstract class MarkerStyle {
    enum class MarkerType {
        DEFAULT, BOXES, FULLSTORE, ELECTRIC_CHARGE
    }

    enum class MarkerState {
        DEFAULT, SELECTED, DEFAULT_QR, SELECTED_QR, AVAILABLE, SELECTED_AVAILABLE, IN_USE, SELECTED_IN_USE,
        NOT_AVAILABLE, SELECTED_NOT_AVAILABLE, UNKNOWN, SELECTED_UNKNOWN
    }

    /**
     * This is the same value in every style, and no subclass overrides it.
     */
    val iconRes: Int = R.drawable.ic_place

    /**
     * Because this is a list of pairs rather than a map, one state can appear more than once, and
     * the order is kept.
     */
    abstract val markers: List<Pair<MarkerState, Int>>

    /**
     * Returns every matching pair in list order. A state missing from the style gives an empty
     * list; for example, AVAILABLE on the default style.
     */
    fun filterByState(state: MarkerState): List<Pair<MarkerState, Int>> {
        return markers.filter { it.first == state }
    }

    private class DefaultMarkerStyle : MarkerStyle() {
        override val markers: List<Pair<MarkerState, Int>> = listOf(
            MarkerState.DEFAULT to R.drawable.ic_marker,
            MarkerState.SELECTED to R.drawable.ic_marker_on,
            MarkerState.DEFAULT_QR to R.drawable.ic_marker_qr,
            MarkerState.SELECTED_QR to R.drawable.ic_marker_qr_on
        )
    }

    private class BoxesMarkerStyle : MarkerStyle() {
        override val markers: List<Pair<MarkerState, Int>> = listOf(
            MarkerState.DEFAULT to R.drawable.ic_boxes_marker_not_selected,
            MarkerState.SELECTED to R.drawable.ic_boxes_marker_selected,
            MarkerState.DEFAULT_QR to R.drawable.ic_boxes_marker_qr_not_selected,
            MarkerState.SELECTED_QR to R.drawable.ic_boxes_marker_qr_selected
        )
    }

    private class FullstoreMarkerStyle : MarkerStyle() {
        override val markers: List<Pair<MarkerState, Int>> = listOf(
            MarkerState.DEFAULT to R.drawable.ic_store_marker_not_selected,
            MarkerState.SELECTED to R.drawable.ic_store_marker_selected,
            MarkerState.DEFAULT_QR to R.drawable.ic_store_marker_qr_not_selected,
            MarkerState.SELECTED_QR to R.drawable.ic_store_marker_qr_selected
        )
    }

    /**
     * This list holds AVAILABLE, IN_USE, NOT_AVAILABLE, UNKNOWN and their selected forms twice
     * each, with two drawable sets. So filterByState(AVAILABLE) returns two pairs, while DEFAULT
     * and SELECTED return one each. QR states are absent, so they return an empty list.
     */
    private class ElectricChargeMarkerStyle : MarkerStyle() {

        override val markers: List<Pair<MarkerState, Int>> = listOf(
            MarkerState.DEFAULT to R.drawable.ic_charging_station_marker,
            MarkerState.SELECTED to R.drawable.ic_charging_station_selected_marker,
            MarkerState.AVAILABLE to R.drawable.ic_ypf_charging_station_marker_available,
            MarkerState.SELECTED_AVAILABLE to R.drawable.ic_ypf_charging_station_marker_available_selected,
            MarkerState.IN_USE to R.drawable.ic_ypf_charging_station_marker_in_use,
            MarkerState.SELECTED_IN_USE to R.drawable.ic_ypf_charging_station_marker_in_use_selected,
            MarkerState.NOT_AVAILABLE to R.drawable.ic_ypf_charging_station_marker_not_available,
            MarkerState.SELECTED_NOT_AVAILABLE to R.drawable.ic_ypf_charging_station_marker_not_available_selected,
            MarkerState.UNKNOWN to R.drawable.ic_ypf_charging_station_marker_unkown,
            MarkerState.SELECTED_UNKNOWN to R.drawable.ic_ypf_charging_station_marker_unkown_selected,
            MarkerState.AVAILABLE to R.drawable.ic_charging_station_marker_available,
            MarkerState.SELECTED_AVAILABLE to R.drawable.ic_charging_station_marker_available_selected,
            MarkerState.IN_USE to R.drawable.ic_charging_station_marker_in_use,
            MarkerState.SELECTED_IN_USE to R.drawable.ic_charging_station_marker_in_use_selected,
            MarkerState.NOT_AVAILABLE to R.drawable.ic_charging_station_marker_not_available,
            MarkerState.SELECTED_NOT_AVAILABLE to R.drawable.ic_charging_station_marker_not_available_selected,
            MarkerState.UNKNOWN to R.drawable.ic_charging_station_marker_unkown,
            MarkerState.SELECTED_UNKNOWN to R.drawable.ic_charging_station_marker_unkown_selected
        )
    }

    /**
     * The companion's name does not change the call, so MarkerStyle.create(type) works directly.
     */
    companion object MarkerStyleFactory {
        fun create(type: MarkerType): MarkerStyle {
            // The when covers every MarkerType with no else branch, so adding a type fails to
            // compile until a branch is added. Each call builds a new instance.
            return when (type) {
                MarkerType.DEFAULT         -> DefaultMarkerStyle()
                MarkerType.BOXES           -> BoxesMarkerStyle()
                MarkerType.FULLSTORE       -> FullstoreMarkerStyle()
                MarkerType.ELECTRIC_CHARGE -> ElectricChargeMarkerStyle()
            }
        }
    }
}
