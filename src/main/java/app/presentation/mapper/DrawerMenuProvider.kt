/*
 * Builds the drawer menu entries from string resources and from flags read through the session
 * manager. The list is built once, when the provider is constructed. The two public methods then
 * change items of such a list in place: one updates the boxes badge and one sets subtitles. Static
 * feature flags come from the session's config store, while named flags are looked up directly on
 * the session manager.
 */
package app.presentation.mapper

import app.android.resources.ResourceAccess
import app.build.FeatureFlag
import app.environment.SessionManager
import app.profilemenu.MenuDrawerItem
import app.profilemenu.MenuType
import app.profilemenu.ProfileMenuItem
import com.alretia.jpm.R
import com.alretia.jpm.utils.AppUtils

class DrawerMenuProvider(
    private val appResources: ResourceAccess,
    private val sessionManager: SessionManager
) {

    private fun textOf(type: Int): String = appResources.getString(type)

    /**
     * Checks a build-level feature flag against the session's config store.
     */
    private fun isFeatureActive(trafficFlag: FeatureFlag): Boolean {
        return sessionManager.configStore.isAvailable(trafficFlag)
    }

    /**
     * Looks up a flag by its string name on the session manager. It is used for state such as
     * pending boxes notifications.
     */
    private fun isRemoteFlag(flagName: String): Boolean {
        return sessionManager.isFlagSet(flagName)
    }

    /**
     * The list is built during construction, so every flag and string is read only once at that
     * moment. Later flag changes reach these items only through the refresh methods below. The
     * order of the list is the drawer order. The profile-detail and security entries are active
     * exactly when the my-account flag is off, and the my-account entry is active when it is on,
     * so they swap as a pair.
     */
    val menuItems = listOf(
        MenuDrawerItem(
            icon = R.drawable.ic_user_menu,
            text = textOf(R.string.menu_item_user_data),
            action = ProfileMenuItem.PROFILE_DETAIL,
            type = MenuType.Profile,
            isActive = !isFeatureActive(FeatureFlag.IS_MY_ACCOUNT_BURGER_MENU_ACTIVE)
        ),
        MenuDrawerItem(
            icon = R.drawable.ic_user_menu,
            text = textOf(R.string.menu_item_my_account),
            action = ProfileMenuItem.MY_ACCOUNT,
            type = MenuType.Profile,
            isActive = isFeatureActive(FeatureFlag.IS_MY_ACCOUNT_BURGER_MENU_ACTIVE)
        ),
        MenuDrawerItem(
            icon = R.drawable.ic_menu_profile_peldavel,
            text = textOf(R.string.menu_item_myserviclub),
            action = ProfileMenuItem.PELDAVEL,
            type = MenuType.Profile,
        ),
        MenuDrawerItem(
            icon = R.drawable.ic_menu_profile_payment,
            text = textOf(R.string.menu_item_wallet),
            action = ProfileMenuItem.WALLET,
            type = MenuType.Profile,
        ),
        MenuDrawerItem(
            icon = R.drawable.ic_menu_profile_mypayments,
            text = textOf(R.string.menu_item_mypayments),
            action = ProfileMenuItem.PAYMENTS,
            type = MenuType.Profile,
        ),
        MenuDrawerItem(
            icon = R.drawable.ic_calendar_boxes,
            text = textOf(R.string.menu_item_boxes),
            action = ProfileMenuItem.BOXES,
            type = MenuType.Profile,
            isActive = isFeatureActive(FeatureFlag.IS_BOXES_RESERVATIONS_ACTIVE),
            isBadgeVisible = isRemoteFlag("BOXES_PENDING_NOTIFICATION")
        ),
        MenuDrawerItem(
            icon = R.drawable.ic_full_store_bag_check,
            text = textOf(R.string.menu_item_fullorders),
            action = ProfileMenuItem.FULL_STORE,
            type = MenuType.Profile,
            isActive = isFeatureActive(FeatureFlag.IS_FULL_STORE_TAKEOUT_ACTIVE)
        ),
        MenuDrawerItem(
            icon = R.drawable.ic_shield,
            text = textOf(R.string.menu_item_security),
            action = ProfileMenuItem.SECURITY,
            type = MenuType.Profile,
            isActive = !isFeatureActive(FeatureFlag.IS_MY_ACCOUNT_BURGER_MENU_ACTIVE),
            subtitle = if (!isRemoteFlag("HAS_SHOWN_DEVICE_INCENTIVE") && isFeatureActive(FeatureFlag.IS_MULTIPLE_SESSIONS_ACTIVE)) {
                // The device-management subtitle appears only while multiple sessions are enabled
                // and the device incentive flag is not yet set. Otherwise the subtitle is null.
                textOf(R.string.drawer_device_management_subtitle)
            } else null
        ),
        MenuDrawerItem(
            icon = R.drawable.ic_info,
            text = textOf(R.string.menu_item_legal),
            action = ProfileMenuItem.LEGAL,
            type = MenuType.Profile,
        ),
        MenuDrawerItem(
            icon = R.drawable.ic_share_drawer,
            text = textOf(R.string.menu_item_shareapp),
            action = ProfileMenuItem.SHARE,
            type = MenuType.Share,
        ),
        MenuDrawerItem(
            text = textOf(R.string.menu_item_chat),
            action = ProfileMenuItem.CHAT_BOT,
            type = MenuType.Support,
            isActive = isFeatureActive(FeatureFlag.IS_CHATBOT_ACTIVE),
            subtitle = textOf(R.string.label_chatbot_new)
        ),
        MenuDrawerItem(
            text = textOf(R.string.menu_item_help),
            action = ProfileMenuItem.HELP,
            type = MenuType.Support,
        ),
        MenuDrawerItem(
            text = textOf(R.string.menu_item_rateapp),
            action = ProfileMenuItem.RATE_US,
            type = MenuType.Support,
        ),
        MenuDrawerItem(
            text = textOf(R.string.menu_item_close),
            action = ProfileMenuItem.CLOSE,
            type = MenuType.Logout,
        ),
        MenuDrawerItem(
            text = AppUtils.formatVersionString(sessionManager.configStore.decryptValue("ENVIRONMENT"),textOf(R.string.login_version_lbl))!!,
            action = ProfileMenuItem.VERSION,
            type = MenuType.Version,
        )
    )

    /**
     * Re-reads the pending-boxes flag only for items whose badge is currently visible. A badge
     * that is hidden stays hidden here even if the flag later turns on. Items are mutated in
     * place, and the returned list holds one Unit per item.
     */
    fun refreshBoxesBadges(items: List<MenuDrawerItem>): List<Unit> {
        return items.map {
            if (it.isBadgeVisible) {
                it.isBadgeVisible = isRemoteFlag("BOXES_PENDING_NOTIFICATION")
            }
        }
    }

    /**
     * Items are matched by their `icon` resource, not by any separate identifier. Every match gets
     * the new subtitle, which may be null to clear it. The returned indices, for example [5] when
     * only the sixth item matches, let a caller refresh just those rows.
     */
    fun setSubtitleForId(items: List<MenuDrawerItem>, id: Int, subtitle: String?): List<Int> {
        val changedIndices = mutableListOf<Int>()
        items.forEachIndexed { index, item ->
            if (item.icon == id) {
                item.subtitle = subtitle
                changedIndices.add(index)
            }
        }
        return changedIndices
    }
}
