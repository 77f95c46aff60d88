/*
 * Handles a gift card notification: it sets a flag for the notification's id on the main view's
 * interactor, then opens the discounts manager at the gift card detail for that id.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.lazy.NavigationContext
import app.player.openScreen
import app.navigation.NavigationAction
import com.alretia.data.notifications.GifCardNotification
import com.alretia.jpm.R

class GiftCardNotificationAction(private val not: GifCardNotification) : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = app.lazy.MainViewProvider(context)
        val id = not.data.id

        // The flag is set before the screen opens. With a null main view neither step runs, though
        // the id is still read from the notification.
        view.mainView?.interactor?.putFlag(id, true)

        view.mainView?.openScreen(
            R.id.myDiscountsManagerActivity,
            ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.appBenefitGiftCardDetailFragment)
                .putString("EXTRA_BUNDLE_BENEFIT_DETAIL_ID", id)
        )
    }
}
