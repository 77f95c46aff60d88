/*
 * Opens the biometric security screen from home while holding back the account source. navigate
 * pauses the source and removes this action from it. It then passes a BiometricSecurityWrapper
 * that holds the home biometric login callback and a dismiss callback.
 */
package app.navigation.actions

import app.player.openScreen
import app.player.sendEvent
import app.lazy.MainViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.jpm.R
import app.arguments.ArgumentsBuilder
import app.security2.BiometricSecurityWrapper
import dialogs2.ClosableDialogListener

class BiometricSecurityAction : NavigationAction, ClosableDialogListener {
    override fun navigate(context: NavigationContext) {
        MainViewProvider(context).run {
            accountSource?.apply {
                // The pause is set before the screen opens, and the dismiss callback below is the
                // only place in this file that lifts it.
                setPaused(true)
                // this@BiometricSecurityAction names the action itself, because inside apply a
                // plain this would be the account source.
                remove(this@BiometricSecurityAction)
                mainView?.also { home ->
                    home.openScreen(
                        R.id.action_home_to_biometricSecurity,
                        ArgumentsBuilder()
                            .putParcelable(
                                "CONFIG_ARG", BiometricSecurityWrapper(
                                    home::startBiometricLoginPublic,
                                    {
                                        // On dismiss, this unpauses the scheduler, logs the
                                        // dismissal with origin home_benefits, then calls
                                        // drain on the scheduler for the next action.
                                        setPaused(false)
                                        home.sendEvent(
                                            "biometric_dismissed_home",
                                            ArgumentsBuilder().putString(
                                                "origin_screen",
                                                "home_benefits"
                                            )
                                        )
                                        // drain is called after setPaused(false), so it runs on a
                                        // source that is no longer paused.
                                        drain()
                                    }
                                )
                            )
                    )
                }
            }
        }
    }
}
