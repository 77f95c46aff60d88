/*
 * Opens the year summary screen only while YEAR_SUMMARY_2024_ACTIVE is set.
 */
package app.navigation.actions

import app.player.hasPreference
import app.player.openScreen
import app.player.sendEvent
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.jpm.R
import app.build.FeatureFlag

class YearSummaryAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        FlowViewProvider(context).presenter?.apply {
            if (hasPreference(FeatureFlag.YEAR_SUMMARY_2024_ACTIVE)) {
                // The tap event is sent before the screen opens and only when the flag is on, so
                // taps with the flag off send nothing.
                sendEvent("yearsummary_24_push_notification_tapped")
                openScreen(R.id.yearSummaryActivity)
            }
        }
    }
}
