/*
 * Turns stations into map markers whose icons and colors reflect the charge state of their
 * connectors. buildStationItems derives one ChargerState per station, using the connector list
 * only when the user is logged in. It then asks the private ChargerState extensions for the marker
 * icon pair, the status color and the state icon. Each of those when blocks falls back to a
 * default for Default and any other unlisted state.
 */
package app.charger2

import app.model5.StationMarker
import com.alretia.data.model.briberex.Stations
import com.alretia.data.model.briberex.domain.ChargerState
import com.alretia.data.model.briberex.domain.EChargerConnectorDM
import com.alretia.jpm.R
import map.marker.MarkerStyle

class ChargerStateMapper {
    fun buildStationItems(
        stationList: ArrayList<Stations>,
        chargerList: List<EChargerConnectorDM>?,
        isLogged: Boolean
    ): ArrayList<StationMarker> {
        return stationList.map { stationItem ->
            val chargerState = when {
                isLogged -> buildStationState(stationItem, chargerList)
                else -> ChargerState.Default
            }

            // Electric points use the second icon of each marker state
            val electricIndex = if (stationItem.stationType == "PUNTO ELECTRICO") 1 else 0

            StationMarker(
                station = stationItem,
                iconMarker = chargerState.getDrawableSelected(electricIndex),
                markerRank = chargerState.getStatusColor(),
                markerIndex = chargerState.getStateIcon()
            )
        }.toCollection(ArrayList())
    }

    /**
     * Default and any other unlisted state map to 0 instead of a drawable resource.
     */
    private fun ChargerState.getStateIcon() = when (this) {
        ChargerState.Available -> R.drawable.ic_available_state
        ChargerState.InUse -> R.drawable.ic_in_use_state
        ChargerState.OutOfService -> R.drawable.ic_out_service_state
        ChargerState.Unknown -> R.drawable.ic_unkown_state
        else -> 0
    }

    /**
     * Returns the normal and the selected icon resources for the state. index picks the entry
     * within each filtered list, and a missing entry falls back to the style's iconRes; for
     * example, index 1 on a one-element list falls back.
     */
    private fun ChargerState.getDrawableSelected(index: Int): Pair<Int, Int> {
        val markerStyle = MarkerStyle.create(MarkerStyle.MarkerType.ELECTRIC_CHARGE)
        val markerState = when (this) {
            ChargerState.Available -> MarkerStyle.MarkerState.AVAILABLE
            ChargerState.InUse -> MarkerStyle.MarkerState.IN_USE
            ChargerState.OutOfService -> MarkerStyle.MarkerState.NOT_AVAILABLE
            ChargerState.Unknown -> MarkerStyle.MarkerState.UNKNOWN
            else -> MarkerStyle.MarkerState.DEFAULT
        }
        val selectedMarkerState = when (this) {
            ChargerState.Available -> MarkerStyle.MarkerState.SELECTED_AVAILABLE
            ChargerState.InUse -> MarkerStyle.MarkerState.SELECTED_IN_USE
            ChargerState.OutOfService -> MarkerStyle.MarkerState.SELECTED_NOT_AVAILABLE
            ChargerState.Unknown -> MarkerStyle.MarkerState.SELECTED_UNKNOWN
            else -> MarkerStyle.MarkerState.SELECTED
        }
        val icons = markerStyle.filterByState(markerState)
        val selectedIcons = markerStyle.filterByState(selectedMarkerState)
        return Pair(
            icons.getOrNull(index)?.second ?: markerStyle.iconRes,
            selectedIcons.getOrNull(index)?.second ?: markerStyle.iconRes
        )
    }

    private fun ChargerState.getStatusColor() = when (this) {
        ChargerState.Available -> R.color.green_charger_status
        ChargerState.InUse -> R.color.blue_bg
        ChargerState.OutOfService -> R.color.red_charger_status
        ChargerState.Unknown -> R.color.gray_charger_status
        else -> R.color.blue
    }

    private fun buildStationState(stationItem: Stations, chargerList: List<EChargerConnectorDM>?): ChargerState {
        if (chargerList == null) {
            return ChargerState.Unknown
        }

        // Keeps this station's connectors by matching fuelStationId against apies read as an Int;
        // Integer.parseInt throws NumberFormatException if apies is not numeric.
        val chargerStationList = chargerList.filter { chargerItem -> chargerItem.fuelStationId == Integer.parseInt(stationItem.apies) }

        val chargerStationSorted =
            chargerStationList.groupingBy { it.status }.eachCount()

        // Any Available connector wins, then any InUse connector, and OutOfService applies only
        // when every matched connector is out of service. With no matched connectors the map is
        // empty, so null == 0 fails and the result is Unknown. With three connectors, two
        // OutOfService and one Unknown, 2 != 3 also gives Unknown.
        return if ((chargerStationSorted[ChargerState.Available] ?: 0) > 0) {
            ChargerState.Available
        } else if ((chargerStationSorted[ChargerState.InUse] ?: 0) > 0) {
            ChargerState.InUse
        } else if (chargerStationSorted[ChargerState.OutOfService] == chargerStationList.size) {
            ChargerState.OutOfService
        } else {
            ChargerState.Unknown
        }
    }
}
