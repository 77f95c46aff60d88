/*
 * Marks the campaign as shown: pauses accountSource and removes this action from it, stores
 * IS_CAMPAIGN_SHOWED as true, then asks the dashboard view to show the presenter's item.
 */
package app.navigation.actions

import app.activity.view.DashboardView
import app.lazy.MainViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import dialogs2.DialogCallback

class CampaignShowedAction : NavigationAction, DialogCallback {

    override fun navigate(context: NavigationContext) {
        val view = MainViewProvider(context)

        view.accountSource?.apply {
            setPaused(true)
            remove(this@CampaignShowedAction)
        }

        // The pref write and showItem both need mainView; interactor and view2 may each be null.
        view.mainView?.let { presenter ->
            presenter.interactor?.putBooleanPref("IS_CAMPAIGN_SHOWED", true)
            (presenter.view2 as DashboardView?)?.showItem(presenter)
        }
    }

}
