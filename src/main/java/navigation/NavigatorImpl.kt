/*
 * Resolves link strings into navigation actions and keeps at most one of them pending. openScreen
 * resolves a link and, on a match, stores the action in a companion field. handleAction later
 * takes that action, clears the field and runs it against the given context, so a stored action
 * runs once. fetchCard resolves without storing anything, and clearSession drops the pending
 * action before clearing the session.
 */
package navigation

import app.arguments.ArgumentsBuilder
import app.environment.SessionManager
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import app.navigation.actions.AlraRelAction
import app.navigation.actions.BeginnersAction
import app.navigation.actions.BelraLioAction2
import app.navigation.actions.BenefitDetailAction
import app.navigation.actions.BenefitDetailAction2
import app.navigation.actions.BenefitStoreAction
import app.navigation.actions.BenefitsCatalogAction
import app.navigation.actions.BenefitsHomeAction
import app.navigation.actions.BoxesManagerAction
import app.navigation.actions.BoxesMyTurnsAction
import app.navigation.actions.BoxesShopAction
import app.navigation.actions.CaltaNixAction
import app.navigation.actions.ChargingStationAction
import app.navigation.actions.CloserStationAction
import app.navigation.actions.CynoVoShopAction
import app.navigation.actions.CynoVoShopConditionalAction
import app.navigation.actions.DecWalletAction
import app.navigation.actions.DecWalletAction2
import app.navigation.actions.DiscountsManagerAction
import app.navigation.actions.DiscountsManagerAction2
import app.navigation.actions.FullBenefitsAction
import app.navigation.actions.FullStoreOrClassicAction
import app.navigation.actions.FullStoreTakeoutAction
import app.navigation.actions.GiftCardDetailAction
import app.navigation.actions.LockerRoomRedirectAction
import app.navigation.actions.MilaToAction
import app.navigation.actions.MyFullStoreOrdersAction
import app.navigation.actions.MyPeldavelAction
import app.navigation.actions.NotificationsAction
import app.navigation.actions.OrderListAction
import app.navigation.actions.PeldavelAction
import app.navigation.actions.QrPermissionsAction
import app.navigation.actions.ReferralAction
import app.navigation.actions.SecuritySettingsAction
import app.navigation.actions.SecuritySettingsAction2
import app.navigation.actions.WalletAction
import app.navigation.actions.WalletWithBundleAction
import app.navigation.actions.YearSummaryAction
import app.navigation.actions.YpfHelpAction
import com.alretia.jpm.R
import javax.inject.Inject

/**
 * Turns the app's ypfjpm:// links into the navigation actions that open their screens. A link
 * opened from outside (openScreen) waits as the pending action until a screen runs it through
 * handleAction.
 */
class NavigatorImpl @Inject constructor(
    private val sessionManager: SessionManager
) : Navigator {

    /**
     * A null or unmatched link returns null and leaves any earlier pending action in place.
     */
    override fun openScreen(deepLink: String?): NavigationAction? =
        actionFor(deepLink)?.also { pendingAction = it }

    /**
     * Returns true only when a pending action was taken and run.
     */
    override fun handleAction(context: NavigationContext): Boolean {
        val action = pendingAction ?: return false
        // The field is cleared before navigate runs, so the action is not run again by a nested
        // handleAction call, nor after navigate throws.
        pendingAction = null
        action.navigate(context)
        return true
    }

    /**
     * Resolves the same way as openScreen but stores nothing.
     */
    override fun fetchCard(idnCard: String?): NavigationAction? = actionFor(idnCard)

    override fun clearSession() {
        pendingAction = null
        sessionManager.clearSession()
    }

    /**
     * Matching is by case-insensitive prefix against each entry's url up to its '?', with
     * HOST_NAME excluded. When several entries match, the one whose whole url (query included) is
     * longest wins. So a link that starts with both a short entry's prefix and a longer entry's
     * prefix resolves to the longer entry.
     */
    private fun actionFor(link: String?): NavigationAction? {
        if (link == null) return null
        val deepLink = DeepLink.values()
            .filter { it != DeepLink.HOST_NAME && link.startsWith(it.url.substringBefore('?'), ignoreCase = true) }
            .maxByOrNull { it.url.length } ?: return null
        // The id is everything after the first '=' in the link, or empty if there is none:
        // '...?id=42' gives '42', and 'a=b=c' gives 'b=c'.
        val id = link.substringAfter('=', "")
        // DeepLink entries without a branch here resolve to null, just like a link that matches
        // nothing.
        return when (deepLink) {
            DeepLink.WALLET -> WalletAction()
            DeepLink.ORDERS -> OrderListAction()
            DeepLink.DEC_MAIN_SCREEN -> DecWalletAction()
            DeepLink.DEC_ALIAS_CVU -> DecWalletAction2()
            // Cash-in opens the wallet with REDIRECT_TO_DEC set instead of using an action of its
            // own.
            DeepLink.DECCASHIN -> WalletAction(ArgumentsBuilder().putBoolean("REDIRECT_TO_DEC", true))
            // Starts the wallet's graph at decActivity through START_DESTINATION_ID.
            DeepLink.CASHIN_REFUND_ERROR -> WalletWithBundleAction(ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.decActivity))
            DeepLink.NOTIFICATIONS_MAIN_SCREEN -> NotificationsAction()
            DeepLink.SECURITY_AND_PASSWORDS_MAIN_SCREEN -> SecuritySettingsAction2()
            DeepLink.UPDATE_PASSWORD -> SecuritySettingsAction()
            DeepLink.CHARGING_STATION -> ChargingStationAction()
            DeepLink.MY_PELDAVEL_MAIN_SCREEN -> MyPeldavelAction()
            DeepLink.YEAR_SUMMARY -> YearSummaryAction()
            DeepLink.CONTACT_US -> YpfHelpAction()
            DeepLink.BOXES_HOME -> BoxesShopAction()
            DeepLink.BOXES_MY_APPOINTMENTS -> BoxesMyTurnsAction()
            DeepLink.BOXES_CREATE_APPOINTMENT -> BoxesManagerAction()
            DeepLink.FULL_STORE_MY_ORDERS -> MyFullStoreOrdersAction()
            DeepLink.START_TRANSFER_POINTS -> BelraLioAction2()
            DeepLink.CENTURY_GAME -> CaltaNixAction()
            // The hint passes the id plus true, while QR_READER below passes the whole link rather
            // than the id.
            DeepLink.CENTURY_GAME_HINT -> QrPermissionsAction(id, true)
            DeepLink.AMERICA_CUP -> MilaToAction()
            DeepLink.BEGINNERS -> BeginnersAction()
            DeepLink.REFERRAL -> ReferralAction()
            DeepLink.FULL_WORK -> AlraRelAction()
            DeepLink.BENEFIT_DETAIL -> BenefitDetailAction(id)
            DeepLink.BENEFIT_CATALOG -> BenefitsCatalogAction(id)
            DeepLink.FS_BENEFIT_DETAIL -> BenefitDetailAction(id)
            DeepLink.FS_FEATURED_DETAIL -> BenefitStoreAction(id)
            DeepLink.BOXES_FEATURED_DETAIL -> BenefitDetailAction2(id)
            DeepLink.STORE_BENEFITS -> FullBenefitsAction()
            DeepLink.DELIVERY -> CynoVoShopAction()
            DeepLink.SC_BENEFITS -> BenefitsHomeAction()
            DeepLink.SC_STORE -> PeldavelAction()
            DeepLink.QR_READER -> QrPermissionsAction(link)
            DeepLink.LOCKER_ROOM -> LockerRoomRedirectAction()
            DeepLink.CALVEDOR -> app.navigation.actions.CalvedorHomeAction()
            DeepLink.BIKE_POINT -> app.navigation.actions.LordaZoAction()
            // Both gift card links open the same detail, keyed by the id after '='.
            DeepLink.GIFT_CARD, DeepLink.EXP_GIFT_CARD -> GiftCardDetailAction(id)
            DeepLink.DISCOUNTS -> DiscountsManagerAction2()
            DeepLink.ADD_DISCOUNT_COUPON -> DiscountsManagerAction()
            DeepLink.EESS_MAP -> CloserStationAction()
            DeepLink.FS_HOME, DeepLink.FS_FEATURED -> CynoVoShopConditionalAction()
            DeepLink.FS_TAKEOUT -> FullStoreOrClassicAction()
            DeepLink.FS_MAP -> FullStoreTakeoutAction()
            else -> null
        }
    }

    private companion object {
        /**
         * One pending link for the process, whichever instance received it.
         */
        var pendingAction: NavigationAction? = null
    }
}
