/*
 * Opens the QR permissions screen with the URL and the checkFeatureFlag value packed together into
 * QrPermissionsData.
 */
package app.navigation.actions

import app.player.hasPreference
import app.player.openScreen
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.jpm.R
import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.feature.qr.QrPermissionsData

class QrPermissionsAction(private val url: String, private val checkFeatureFlag: Boolean = false) :
    NavigationAction {
    override fun navigate(context: NavigationContext) {
        FlowViewProvider(context).presenter?.apply {
            // The IS_CENTURY_GAME_ACTIVE preference matters only when checkFeatureFlag is true.
            // With the default false, the screen opens without reading the preference; with true,
            // it opens only if the preference is set.
            if (checkFeatureFlag.not() || hasPreference(FeatureFlag.IS_CENTURY_GAME_ACTIVE)) {
                openScreen(
                    R.id.QRPermissionsActivity,
                    ArgumentsBuilder().putParcelable(
                        "EXT_ARG_DATA",
                        QrPermissionsData(
                            url, checkFeatureFlag
                        )
                    )
                )
            }
        }
    }
}
