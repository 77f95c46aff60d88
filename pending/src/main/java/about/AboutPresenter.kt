package about

import app.player.getStringResource
import app.player.openScreen
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.AppUtils
import javax.inject.Inject

class AboutPresenter @Inject constructor() : BasePresenter<AboutView>() {

    override fun onStart() {
        view.showTitle(
            AppUtils.getVersionApp(
                view.getNavigationEvents().getString("ENVIRONMENT", null),
                getStringResource(R.string.login_version_lbl)
            )
        )
    }

    override fun onLowMemory(elementId: Int) {
        when (elementId) {
            R.id.ic_pdf,
            R.id.txt_terms_and_cond -> openScreen(R.id.action_aboutApp_to_termsConditions)
        }
    }
}
