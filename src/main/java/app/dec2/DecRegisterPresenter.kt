/*
 * Handles the DEC registration step inside a FlowManager-driven flow. onStart applies a status
 * passed in the navigation extras and registers the presenter as the flow callback. The start
 * button runs a transaction search keyed by the user's universal ID, and its Boolean result
 * decides which DEC screens are queued. Failures show an info dialog. isActive dismisses a
 * redirected flow and returns false.
 */
package app.dec2

import app.arguments.ArgumentsBuilder
import flags.Flaggable
import com.alretia.jpm.R
import com.alretia.jpm.domain.dec.DecInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2.logException
import app.rennedor.CreateDecInfo
import app.player.getFormattedString
import app.player.getStringResource
import app.player.openScreen
import app.player.sendEvent
import wallet.FlowManager
import javax.inject.Inject
import app.terms.TermsType

class DecRegisterPresenter @Inject constructor(
    private val decUseCase: DecInteractor,
    private val flowManager: FlowManager
) : BasePresenter<DecView>(), Flaggable {

    private fun showDecError(error: Throwable) {
        logException(error)
        flowManager.showInfoDialog(
            getStringResource(R.string.generic_cuil_error_title),
            getStringResource(R.string.dialog_refresh_error_message_2),
            getStringResource(R.string.label_understood_mayusc)
        ) { _, _ -> sendEvent("dec_renaper_validation_error_understood") }
    }

    /**
     * Queues the DEC screens for the given renaper flag and processes the queue at once, so
     * callers need no further step.
     */
    private fun applyDecStatus(hasRenaper: Boolean) {
        flowManager.run {
            enqueueDecScreens(hasRenaper)
            processQueue(null, null, false)
        }
    }

    private fun startDecSearch() {
        flowManager.setLoading(true)
        sendEvent("create_ypf_dec_btn_start")
        // Falls back to an empty ID when no login data exists, so the search still runs.
        val universalId = interactor?.loginData?.universalId ?: ""
        decUseCase.searchTransactions(getFormattedString(R.string.dec_register_search, universalId)) { result, error ->
            flowManager.setLoading(false)
            if (result != null) applyDecStatus(result as Boolean)
            if (error != null) showDecError(error)
        }
    }

    private fun openTermsAndConditions() {
        sendEvent("create_ypf_dec_link_tyc")
        openScreen(
            R.id.action_ypfAmOnBoarding_to_decTermsAndConditions,
            ArgumentsBuilder().putParcelable("DATA", TermsType.DEC)
        )
    }

    override fun onStart() {
        // Without the CREATE_DEC_INFO extra, no screens are queued and canProceed stays as it is.
        // The callback is registered either way.
        view?.navigationEvents?.getParcelable<CreateDecInfo>("CREATE_DEC_INFO")?.let {
            applyDecStatus(it.hasRenaper)
            flowManager.setCanProceed(it.shouldCloseView)
        }
        flowManager.setCallback(this)
    }

    override fun isActive(): Boolean = when {
        // When redirected, the flow is dismissed and false is returned without consulting the base
        // class.
        flowManager.isRedirected() -> flowManager.dismiss().let { false }
        else -> super.isActive()
    }

    override fun onViewClicked(id: Int) = when(id) {
        R.id.btnStart -> startDecSearch()
        R.id.tvTcLink -> openTermsAndConditions()
        else -> Unit
    }
}
