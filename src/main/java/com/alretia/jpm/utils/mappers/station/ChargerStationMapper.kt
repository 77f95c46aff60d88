/*
 * Turns electric charging station data into ChargerCard view models. mapStation summarises one
 * station from its first charger and its connector types. mapWithMaxPower groups connector states
 * by type, picks a state, status text, colour and background for each group, and labels the card
 * with the highest connector power. The constructor icon goes on every card, while titleRes titles
 * only mapWithMaxPower cards.
 */
package com.alretia.jpm.utils.mappers.station

import com.alretia.data.model.briberex.domain.ChargerState
import com.alretia.data.model.briberex.domain.ECConnectorStateDM
import com.alretia.data.model.briberex.domain.StationElectricChargeDM
import com.alretia.jpm.R
import app.android.resources.ResourceAccess
import stationcard.ChargerCard
import stationcard.VMConnectorType as ConnectorType

class ChargerStationMapper(
    private val appResources: ResourceAccess,
    private val icon: String,
    private val titleRes: Int
) {

    private fun toCapitalizedWords(str: String): String {
        // Lowercases first, so "FAST CHARGE" becomes "Fast Charge".
        return str.lowercase().split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { it.uppercase() }
        }
    }

    /**
     * This and colorForState are when expressions with no else branch, so they stop compiling if
     * ChargerState gains a value, which forces a mapping for it.
     */
    private fun drawableForState(state: ChargerState) = when (state) {
        ChargerState.Available -> R.drawable.charger_stage_green
        ChargerState.InUse -> R.drawable.charger_stage_blue
        ChargerState.OutOfService -> R.drawable.charger_stage_red
        ChargerState.Unknown, ChargerState.Default -> R.drawable.charger_stage_gray
    }

    private fun colorForState(state: ChargerState) = when (state) {
        ChargerState.Available -> R.color.green_charger_status
        ChargerState.InUse -> R.color.blue_ligth_select
        ChargerState.OutOfService -> R.color.red_charger_status
        ChargerState.Unknown, ChargerState.Default -> R.color.gray_charger_status
    }

    /**
     * Only the names CHADEMO, CCS2 and AC TIPO 2 are kept, matched exactly and emitted in that
     * order whatever the input order; any other name is dropped. Every group that groupBy produces
     * has at least one element, which buildConnectorGroup relies on.
     */
    private fun groupByConnectorType(list: List<ECConnectorStateDM>): List<ConnectorType> {
        return buildList {
            list.groupBy { it.electricChargerConnectorType.name }.let { groups ->
                // Procesar CHADEMO
                groups
                    .get("CHADEMO")
                    ?.run { add(buildConnectorGroup(this)) }
                // Procesar CCS2
                groups
                    .get("CCS2")
                    ?.run { add(buildConnectorGroup(this)) }
                // Procesar AC TIPO 2
                groups
                    .get("AC TIPO 2")?.run {
                        add(buildConnectorGroup(this))
                    }
            }
        }
    }

    /**
     * Picks the group's state by priority: Available, then InUse, then OutOfService, then Unknown
     * or Default. With four connectors (one Available, two InUse, one OutOfService), the state is
     * Available and the text is formatted with 1 and 4.
     */
    private fun buildConnectorGroup(list: List<ECConnectorStateDM>): ConnectorType {
        val chargersCount = list.size
        val availableCount =
            list.groupingBy { it.status }.eachCount()
        val inUse = availableCount[ChargerState.InUse] ?: 0
        val offline = availableCount[ChargerState.OutOfService] ?: 0
        val unknown = availableCount[ChargerState.Unknown] ?: 0
        val available = availableCount[ChargerState.Available] ?: 0

        var state: ChargerState = ChargerState.Available
        // Stays unchanged only in the OutOfService branch, which shows no counts.
        var status = appResources.getString(R.string.chargers_state_outofservice)

        if (available > 0) {
            state = ChargerState.Available
            status = appResources.getFormattedString(
                R.string.chargers_state_available,
                available,
                chargersCount
            )
        } else if (inUse > 0) {
            state = ChargerState.InUse
            status = appResources.getFormattedString(
                R.string.chargers_state_active,
                inUse,
                chargersCount
            )
        } else if (offline > 0) {
            state = ChargerState.OutOfService
        } else {
            // Every connector here is Unknown or Default, so the count in the text is zero when
            // all of them are Default.
            state = if (unknown > 0) ChargerState.Unknown else ChargerState.Default
            status = appResources.getFormattedString(
                R.string.chargers_state_unknown,
                unknown,
                chargersCount
            )
        }

        // This never throws: the chosen state has a count above zero. The else branch is reached
        // only when every connector in the non-empty group is Unknown or Default.
        return with(list.first { it.status == state }) {
            // The matched connector supplies the type name and image. After uppercasing, each of
            // the three kept names maps to its own label and icon.
            val type = electricChargerConnectorType.name.uppercase()

            ConnectorType(
                name = type.connectorLabel(),
                imageUrl = electricChargerConnectorType.imageUrl,
                imageLocal = electricChargerConnectorType.name.uppercase().iconForConnectorType(),
                background = drawableForState(state),
                description = status,
                color = colorForState(state), state = state
            )
        }
    }

    private fun String.iconForConnectorType() = when (this) {
        "CHADEMO" -> R.drawable.ic_charger_type_chademo
        "CCS2" -> R.drawable.ic_charger_type_ccs2
        else -> R.drawable.ic_charger_type_ac_2
    }

    private fun String.connectorLabel() = appResources.getString(
        when (this) {
            "CCS2" -> R.string.txt_connector_css2
            "AC TIPO 2" -> R.string.txt_connector_ac_type_2
            else -> R.string.txt_connector_chademo
        }
    )

    /**
     * Needs at least one electric charger, because first() throws on an empty list. The card has
     * an empty title, is not selectable, and its connectors carry only an uppercased name and an
     * image URL.
     */
    fun mapStation(station: StationElectricChargeDM): ChargerCard {
        val type = toCapitalizedWords(station.electricCharger.first().type)

        return ChargerCard(
            isSelectable = false,
            powerType = type,
            maxPower = station.electricCharger.first().power,
            icon = icon,
            title = "",
            connectorType = station.connectorType.map {
                ConnectorType(
                    name = it.name.uppercase(),
                    imageUrl = it.imageUrl
                )
            }.toMutableList()
        )
    }

    fun mapWithMaxPower(
        connectors: List<ECConnectorStateDM>,
    ): ChargerCard {

        // With no connectors the power reads "-" and the connector list is empty.
        val kwQuantity = connectors.maxByOrNull { (it.maxPower) }?.let { "${(it.maxPower.toInt())} KW" } ?: "-"

        return ChargerCard(
            maxPower = kwQuantity,
            icon = icon,
            title = appResources.getString(titleRes),
            connectorType = (if (connectors.isEmpty()) emptyList() else groupByConnectorType(connectors)).toMutableList(),
            isSelectable = true
        )
    }
}
