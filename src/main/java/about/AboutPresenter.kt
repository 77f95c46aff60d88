/*
 * Presents the about screen: on start it shows a title built from the ENVIRONMENT navigation
 * argument and the version label, and it sends taps on the PDF icon or the terms text to the terms
 * screen.
 */
package about

import app.player.getStringResource
import app.player.openScreen
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.AppUtils
import javax.inject.Inject

class AboutPresenter @Inject constructor() : BasePresenter<HomeView>() {

    override fun onStart() {
        view.showTitle(
            AppUtils.formatVersionString(
                view.getNavigationEvents().getString("ENVIRONMENT", null),
                getStringResource(R.string.login_version_lbl)
            )
        )
    }

    override fun onViewClicked(elementId: Int) {
        when (elementId) {
            // Both ids lead to the same terms-and-conditions action, and any other id is ignored.
            R.id.icPdf,
            R.id.txtTermsAndCond -> openScreen(R.id.action_aboutApp_to_termsConditions)
        }
    }
}
