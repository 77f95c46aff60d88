/*
 * Carries one analytics event: its event name and the argument bundle sent with it.
 */
package app.common.enums

import app.arguments.ArgumentsBuilder
import java.io.Serializable

data class AnalyticsData(
    val strEvent: String,
    val ypfBundle: ArgumentsBuilder
) : Serializable
