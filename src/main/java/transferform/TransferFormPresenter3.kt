package transferform

import app.analytics.AnalyticsTracker
import app.arguments.ArgumentsBuilder
import com.alretia.jpm.R
import com.alretia.jpm.domain.transferform.TransferFormUseCase
import com.alretia.jpm.mvp.transferform.TransferFormListener
import app.onboarding.steps.DictionaryStore
import app.onboarding.steps.FormData
import app.onboarding.steps.FormStep
import app.network2.ConnectivityChecker
import app.presenter.PresenterAnalyticsBase
import app.android.resources.ResourceAccess
import app.terms.GeneralTermsAlt
import viewstate.MutableViewState
import javax.inject.Inject

/**
 * Presenter for one form step: it keeps the checkbox and loading flags, rebuilds a FormStep.Step6
 * from the bound DictionaryStore whenever a flag changes, and pushes that step into the bound view
 * state. Analytics calls are delegated to the injected tracker.
 */
class TransferFormPresenter3 @Inject constructor(
    analyticsManager: AnalyticsTracker,
    private val resources: ResourceAccess,
    private val networkUtils: ConnectivityChecker,
    private val useCase: TransferFormUseCase
) : PresenterAnalyticsBase(), AnalyticsTracker by analyticsManager {

    /**
     * Both checkbox flags start false and change only through the view's check callbacks; they are
     * never read from the data store.
     */
    private var tycChecked = false
    private var dataChecked = false

    /**
     * Set only by bindViewState; building the step before that throws, because the property is
     * lateinit.
     */
    private lateinit var dataManager: DictionaryStore

    /**
     * Null until bound, so refreshViewState does nothing before bindViewState.
     */
    private var viewState: MutableViewState? = null
    private var delegate: TransferFormListener? = null
    /**
     * True while sendCode is in flight; the view receives it as stepLoading.
     */
    private var loading = false

    /**
     * Joins street and number with a space, then adds floor and apartment only when they are
     * non-empty. For "Main", "123", floor "4" and no apartment, the result is "Main 123 - Piso 4".
     */
    private fun buildAddress(): String {
        val state = dataManager.getState()
        val address = StringBuilder(state.addressValue + SEPARATOR + state.addressNumberValue)

        if (state.floorNumberValue.isNotEmpty()) {
            address.append(" - Piso ${state.floorNumberValue}")
        }

        if (state.addressApartmentValue.isNotEmpty()) {
            address.append(" - Depto ${state.addressApartmentValue}")
        }

        return address.toString()
    }

    private fun buildViewState(): FormStep {
        val state = dataManager.getState()
        // Reads the current store state on every call, so store edits appear on the next refresh.
        // isPoliticallyExposed is true only when the stored text exactly equals the localized yes
        // string. The callbacks are function references back into this presenter.
        return FormStep.Step6(
            nationalityValue = state.nationalityValue,
            placeOfBirthValue = state.placeOfBirth,
            maritalStatusValue = state.maritalStatusValue,
            phoneNumberValue = state.areaCodeValue + SEPARATOR + state.phoneNumberValue,
            addressValue = buildAddress(),
            cityValue = state.cityValue + " - " + state.postalCode + " - " + state.stateValue + " - " + state.countryValue,
            professionActivityValue = state.professionalActivityValue,
            incomeRangeValue = state.incomeRangeValue,
            politicallyExposedValue = state.politicallyExposedValue,
            isPoliticallyExposed = state.politicallyExposedValue == resources.getString(R.string.yes),
            characterValue = state.characterValue,
            organismValue = state.organismValue,
            countryValue = state.countryPoliticalExposedValue,
            conditionValue = state.conditionValue,
            fatcaLawValue = state.fatcaLawValue,
            isTyCChecked = tycChecked,
            isDataOkChecked = dataChecked,
            stepLoading = loading,
            onCheckTyC = ::onCheckTyC,
            onCheckDataOk = ::onCheckDataOk,
            onTapTyC = ::onTapTyC,
            onTapContinue = ::onTapContinue
        )
    }

    /**
     * Each check callback stores its flag and then rebuilds the whole step.
     */
    private fun onCheckDataOk(checked: Boolean) {
        dataChecked = checked
        refreshViewState()
    }

    private fun onCheckTyC(checked: Boolean) {
        tycChecked = checked
        refreshViewState()
    }

    private fun onTapContinue() {
        // Records the tap first, even when there is no connection.
        trackEvent(ANALYTICS_STEP_6_CONTINUE, null)

        if (networkUtils.isConnected()) {
            // Sets loading and refreshes before the request, so the view can show progress during
            // sendCode.
            loading = true
            refreshViewState()
            // Both consumers clear the loading flag, but only the success consumer advances
            // through the delegate.
            useCase.sendCode(
                errorConsumer = { loading = false },
                successConsumer = {
                    loading = false
                    delegate?.goToNextStep()
                }
            )
        } else {
            // An offline tap only reports a network error and leaves loading unchanged.
            delegate?.showNetworkError()
        }
    }

    private fun onTapTyC() {
        trackEvent("transfer_form_step6_tyc", null)
        // Sends the navigation action id with arguments for the terms destination, a localized
        // title and GeneralTermsAlt.
        paymentSession?.onActivityResult(
            R.id.action_transferForm_to_ypfHelp,
            ArgumentsBuilder()
                .putInt("START_DESTINATION_ID", R.id.decTermsAndConditions)
                .putString("CUSTOM_TITLE", resources.getString(R.string.terms_and_conditions))
                .putParcelable("DATA", GeneralTermsAlt)
        )
    }

    private fun refreshViewState() {
        // copy replaces only the step field of the current value and keeps its other fields.
        viewState?.let { state ->
            state.value = state.value.copy(step = buildViewState())
        }
    }

    /**
     * Must run before any callback fires. It stores the collaborators and returns the initial step
     * instead of pushing it into the view state.
     */
    fun bindViewState(viewState: MutableViewState, dataManager: DictionaryStore, delegateFunctions: TransferFormListener): FormStep {
        this.delegate = delegateFunctions
        this.viewState = viewState
        this.dataManager = dataManager
        return buildViewState()
    }

    companion object {
        /**
         * Placed between street and number and between area code and phone number.
         */
        private const val SEPARATOR = " "

        private const val ANALYTICS_STEP_6_CONTINUE = "transfer_form_cta_step_6"
    }
}
