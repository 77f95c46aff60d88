/*
 * Passes the benefit id to the presenter helper of the flow's base view, with null as the first
 * openBenefitDetail argument.
 */
package app.navigation.actions

import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction

class BenefitRedeemAction(private val benefitId: String) : NavigationAction {
    override fun navigate(context: NavigationContext) {
        FlowViewProvider(context).baseView?.presenterHelper?.apply {
            openBenefitDetail(null, benefitId)
        }
    }
}
