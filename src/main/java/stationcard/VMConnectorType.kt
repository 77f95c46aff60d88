/*
 * Connector display data; as a data class, equality and copy use all seven fields, and state
 * defaults to Unknown.
 */
package stationcard

import com.alretia.data.model.briberex.domain.ChargerState

data class VMConnectorType(
    val name: String,
    val imageUrl: String,
    val imageLocal: Int = 0,
    val background: Int = 0,
    val color: Int = 0,
    val description: String = "",
    val state: ChargerState = ChargerState.Unknown
)
