/*
 * When IS_AMERICA_CUP_ACTIVE is set, sends an event and then opens the MilaTo screen from home;
 * with the flag off, neither happens.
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

class MilaToAction(private val lotteryOpened: Boolean = false) : NavigationAction {
    override fun navigate(context: NavigationContext) {
        FlowViewProvider(context).presenter?.apply {
            if (hasPreference(FeatureFlag.IS_AMERICA_CUP_ACTIVE)) {
                // lotteryOpened picks the event name: true sends the lottery push-opened event,
                // and the default false sends the home entry event.
                sendEvent(
                    if (lotteryOpened) {
                        "america_cup_2024_lottery_push_opened"
                    } else {
                        "home_america_cup_2024"
                    }
                )
                openScreen(R.id.action_homeFragment_to_milaTo)
            }
        }
    }
}
