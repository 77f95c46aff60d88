/*
 * Shows a fixed list of three legal documents and, when one is tapped, sends its analytics event
 * and opens the terms screen for the matching page.
 */
package app.filter.select

import app.arguments.ArgumentsBuilder
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import app.legal.model.LegalInfoVM
import app.player.getStringResource
import app.player.sendEvent
import app.player.openScreen
import app.terms.GeneralTermsBanner
import app.terms.PrivacyPolicyTerms
import app.terms.PeldavelRegulationTerms
import app.terms.TermsPage
import javax.inject.Inject

class LegalInfoPresenter @Inject constructor() : BasePresenter<SelectListView>() {

    /**
     * Built on first access, so the string resources are read once, when onStart first passes the
     * list to the view.
     */
    private val items: List<LegalInfoVM> by lazy {
        listOf(
            LegalInfoVM(R.drawable.ic_pdf_doc, getStringResource(R.string.terms_and_conditions), "#TyCGeneral",
                "legal_info_tyc_tapped"),
            LegalInfoVM(R.drawable.ic_data_privacy, getStringResource(R.string.data_privacy_policy), "#Privacy",
                "legal_info_privacy_tapped"),
            LegalInfoVM(R.drawable.ic_peldavel_regulation, getStringResource(R.string.peldavel_regulation), "#Regulation",
                "legal_info_regulation_tapped"))
    }

    private fun onItemClick(index: Int) {
        // index comes from the showOptions callback and must be 0 to 2, or the lookup throws.
        val item = items[index]
        sendEvent(item.analytic)
        // Any section other than the first two tags, here only #Regulation, falls through to
        // PeldavelRegulationTerms.
        val page: TermsPage = when (item.section) {
            "#TyCGeneral" ->
                GeneralTermsBanner
            "#Privacy" ->
                PrivacyPolicyTerms
            else ->
                PeldavelRegulationTerms
        }
        openScreen(R.id.action_mainLegal_to_decTermsAndConditions, ArgumentsBuilder()
            .putParcelable("DATA", page))
    }

    override fun onStart() {
        view?.also { view ->
            view.showOptions(items, ::onItemClick)
        }
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.ibBack -> view?.pressBack()
        }
    }

}
