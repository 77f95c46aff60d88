/*
 * Shows a benefit's terms: on start it sets the title from the navigation arguments and loads the
 * URL-encoded document address as the url value of the viewer link, with missing arguments
 * becoming empty strings, and the close button closes the window.
 */
package app.benefit.terms

import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import java.net.URLEncoder
import javax.inject.Inject

class BenefitTermsPresenter @Inject constructor() : BasePresenter<BenefitTermsView>() {

    override fun onStart() {
        view?.run {
            navigationEvents?.let { eventData ->
                setTitle(eventData.getString("_ARG_BENEFIT_TYC_TITLE", "") ?: "")
                refreshView()
                // The terms document is rendered through the Google Docs viewer
                val documentUrl = URLEncoder.encode(eventData.getString("_ARG_BENEFIT_TYC_URL", "") ?: "", "UTF-8")
                loadUrl("https://docs.google.com/gview?embedded=true&url=$documentUrl")
            }
        }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btn_close -> view?.closeWindow()
        }
    }
}
