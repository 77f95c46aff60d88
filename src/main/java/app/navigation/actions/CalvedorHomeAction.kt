/*
 * Moves from the home fragment to the Calvedor home screen only while the IS_CALVEDOR_ACTIVE
 * preference is set; otherwise, or without a presenter, navigate does nothing.
 */
package app.navigation.actions

import app.player.hasPreference
import app.player.openScreen
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.jpm.R
import app.build.FeatureFlag

class CalvedorHomeAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        FlowViewProvider(context).presenter?.apply {
            if (hasPreference(FeatureFlag.IS_CALVEDOR_ACTIVE)) {
                openScreen(R.id.action_homeFragment_to_calvedorHomeActivity)
            }
        }
    }
}
