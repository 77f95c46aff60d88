/*
 * Records acceptance of a fixed terms section at version "1.0" when the screen starts, and shows a
 * confirmation with terms and OK actions. When the hosted-terms flag preference is set, the terms
 * list is fetched first and the matching entry is stored and accepted; otherwise acceptance is
 * sent directly. Outcomes are kept only as user flags, and the confirmation is shown without
 * waiting for either call.
 */
package app.confirm

import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.player.hasPreference
import app.player.openScreen
import app.player.saveUserFlag
import app.player.sendEvent
import app.terms.ModalYdiTerms
import app.terms2.TermsConditionsService
import com.alretia.data.model.termsconditions.AcceptedTermsDM
import com.alretia.data.model.termsconditions.TermsDataDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import dialogs2.ActionScheduler
import javax.inject.Inject

class TermsPresenter @Inject constructor(
    private val useCase: TermsConditionsService,
    private val pendingActionManager: ActionScheduler
) : BasePresenter<ConfirmView>() {

    private val version = "1.0"
    /**
     * Set only in the flagged path once a matching entry arrives; until then, and always in the
     * other path, onTermsClicked passes a null document URL.
     */
    private var selectedTerms: TermsDataDM? = null

    init {
        setDomainBase(useCase)
    }

    private fun onOkClicked() {
        sendEvent("app_migration_modal_presented")
        view?.finishScreen()
    }

    private fun onTermsClicked() {
        val args = ArgumentsBuilder()
        args.putInt("START_DESTINATION_ID", R.id.decTermsAndConditions)
        openScreen(R.id.action_home_to_ypfHelp, args.putString("TYC_URL", selectedTerms?.documentUrl).putParcelable(
            "DATA", ModalYdiTerms))
    }

    override fun onStart() {
        if (hasPreference(FeatureFlag.IS_TYC_HOSTED_BY_AZURE)) {
            view?.refreshView()
            useCase.getServiceTerms(ModalYdiTerms.tycSection) { result, throwable ->
                view?.dismissDialogs()
                (result as List<TermsDataDM>?)?.find { it.serviceId == ModalYdiTerms.tycSection }?.apply {
                    selectedTerms = this
                    useCase.acceptTerms(serviceId, version) { result: Any?, throwable ->
                        if (result != null) {
                            saveUserFlag("IS_MIGRATION_MODAL", true)
                            saveUserFlag("MIGRATION_MODAL_BE_FAILED", false)
                        }
                        // Runs after the success branch, so if both a result and an error arrive
                        // the failure flag ends up true.
                        throwable?.apply {
                            LogUtils2.logException(this)
                            saveUserFlag("MIGRATION_MODAL_BE_FAILED", true)
                        }
                    }
                }

                throwable?.apply {
                    LogUtils2.logException(this)
                }

            }
        } else {
            useCase.acceptTerms(ModalYdiTerms.tycSection, version) { result: Any?, throwable ->
                if (result != null) {
                    saveUserFlag("IS_MIGRATION_MODAL", true)
                    saveUserFlag("MIGRATION_MODAL_BE_FAILED", false)
                }
                throwable?.apply {
                    LogUtils2.logException(this)
                    saveUserFlag("MIGRATION_MODAL_BE_FAILED", true)
                }
            }
        }

        // Reached right after the requests start, so the confirmation can appear before either
        // callback has run.
        view?.showConfirmation(::onTermsClicked, ::onOkClicked)
    }

    override fun onDestroyView2() {
        // Resumes the action scheduler once this view is destroyed.
        pendingActionManager.resume()
    }
}
