/*
 * Opens the benefits home route through the flow details view's onActivityResult and passes idCat
 * under EXTRA_BUNDLE_BENEFIT_CATALOG_ID. A null details view makes it a no-op.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.jpm.R

class BenefitsCatalogAction(private val idCat: String) : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = app.lazy.FlowViewProvider(context).details ?: return
        view.onActivityResult(
            R.id.action_homeFragment_to_benefitsHomeFragment,
            ArgumentsBuilder().putString("EXTRA_BUNDLE_BENEFIT_CATALOG_ID", idCat)
        )
    }
}
