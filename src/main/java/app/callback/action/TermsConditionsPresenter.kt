/*
 * Loads a terms-and-conditions document when the presenter starts, and reports the user's accept
 * or decline back through the view's router. onStart calls fetchTerms, which uses a stored feature
 * preference to choose one of two service calls. The list path keeps the entry with the "general"
 * service id and passes its URL to handleDocumentUrl, so both paths end in showConfirm or
 * onCancel. With no connection, fetching is handed to the view as a retry action instead.
 */
package app.callback.action

import android.app.Activity
import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.network2.ConnectivityChecker
import app.player.hasPreference
import app.terms.GeneralTermsBanner
import app.terms2.TermsConditionsService
import com.alretia.data.model.termsconditions.TermsDataDM
import com.alretia.jpm.R.id as ViewIds
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import javax.inject.Inject

class TermsConditionsPresenter @Inject constructor(
    private val useCase: TermsConditionsService,
    private val networkUtils: ConnectivityChecker,
) : BasePresenter<ActionView>() {
    /**
     * This is assigned only when a matching entry is found, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var showingTerms: TermsDataDM
    private val serviceId = "general"

    init {
        setDomainBase(useCase)
    }

    private fun fetchTerms() {
        if (networkUtils.isConnected()) {
            view?.refreshView()
            if (hasPreference(FeatureFlag.IS_TYC_HOSTED_BY_AZURE)) {
                useCase.getServiceTerms(GeneralTermsBanner.tycSection) { termsList, ex ->
                    handleTermsList(termsList as List<TermsDataDM>?, ex)
                }
            } else {
                useCase.getTycTerms { document, ex ->
                    handleDocumentUrl(document as String?, ex)
                }
            }
        } else {
            // The retry lambda calls fetchTerms again, so each run checks connectivity again and
            // can set up another retry.
            view?.runAction {
                fetchTerms()
            }
        }
    }

    private fun handleDocumentUrl(
        document: String?,
        ex: Throwable?,
    ) {
        detachView()
        document?.let {
            view?.showConfirm(it) {
                detachView()
            }
        }
        ex?.let {
            LogUtils2.logException(it)
            view?.onCancel()
        }
    }

    private fun handleTermsList(
        termsList: List<TermsDataDM>?,
        ex: Throwable?,
    ) {
        termsList?.let { terms ->
            val position = terms.indexOfFirst { it.serviceId == serviceId }
            if (position >= 0) {
                showingTerms = terms[position]
                handleDocumentUrl(showingTerms.documentUrl, ex)
            }
        }
        ex?.let {
            detachView()
            LogUtils2.logException(it)
            view?.onCancel()
        }
    }

    override fun onStart() {
        fetchTerms()
    }

    override fun onViewClicked(viewId: Int) {
        // Any other view id is ignored. Accept sends RESULT_OK with the flag set to true, and
        // decline sends RESULT_CANCELED with false.
        if (viewId == ViewIds.btn_accept || viewId == ViewIds.btn_not_accept) {
            val newAccount = viewId == ViewIds.btn_accept
            val accepted =
                ArgumentsBuilder()
                    .apply {
                        setRequestCode(if (newAccount) Activity.RESULT_OK else Activity.RESULT_CANCELED)
                        putBoolean("arg_accepted_terms_and_conditions", newAccount)
                    }
            view?.setRouter(accepted)
        }
    }
}
