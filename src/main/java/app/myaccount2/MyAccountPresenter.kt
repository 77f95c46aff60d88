/*
 * Shows a fixed menu of three items and opens a screen for the chosen one. The list is built
 * lazily on first access and reused afterwards. onStart passes it to the view together with
 * onItemClick, which looks up the item by position, sends its analytic event if present and
 * navigates according to the item's section.
 */
package app.myaccount2

import app.myaccount.MyAccountItem
import app.myaccount.MyAccountSection
import app.player.getStringResource
import app.player.openScreen
import app.player.sendEvent
import com.alretia.jpm.R
import javax.inject.Inject
import myaccount.MyAccountView
import com.alretia.jpm.mvp.base.BasePresenter

class MyAccountPresenter @Inject constructor() : BasePresenter<MyAccountView>() {

    /**
     * Lazy, so getStringResource runs only when the menu is first read, and later reads return the
     * same list.
     */
    @get:JvmName("lazyMenuItems") private val menuItems by lazy {
        listOf(
            MyAccountItem(
                R.drawable.ic_user_data,
                getStringResource(R.string.mdp_title),
                MyAccountSection.Divider
            ),
            MyAccountItem(
                R.drawable.ic_shield,
                getStringResource(R.string.menu_item_security),
                MyAccountSection.Footer
            ),
            MyAccountItem(
                R.drawable.ic_delete_account,
                getStringResource(R.string.my_account_item_delete_peldavel_account),
                MyAccountSection.Header,
                "user_tap_on_account_deletion"
            )
        )
    }

    override fun onStart() {
        view?.showItems(getMenuItems(), ::onItemClick)
    }

    private fun getMenuItems(): List<MyAccountItem> {
        return menuItems
    }

    private fun onItemClick(position: Int) {
        // The position must be 0 to 2; any other value throws IndexOutOfBoundsException.
        val item = getMenuItems()[position]
        // The event is sent before navigation; an item whose analytic is null sends none.
        item.analytic?.let { sendEvent(it) }
        // Each of the three sections maps to one action; for example position 1, built with
        // Footer, opens the security screen.
        val destination = when (item.section) {
            MyAccountSection.Divider -> R.id.action_myAccount_to_myProfileDetailActivity
            MyAccountSection.Footer -> R.id.action_myAccount_to_securityAndPass
            MyAccountSection.Header -> R.id.action_myAccount_to_deleteAccount
        }
        openScreen(destination)
    }

}
