/*
 * Runs the second step of a transfer form, which collects nationality, marital status and place of
 * birth. bind stores the view state, the shared data store and the listener, starts loading the
 * country and marital-status lists, and returns a step model built from the store. User actions
 * come back through callbacks placed in that model or in the view state's bottom-sheet fields.
 * Each callback writes to the store and rebuilds the step through refreshViewState. The analytics
 * overrides pass every call to the injected tracker.
 */
package transferform

import android.app.Activity
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.arguments.ArgumentsBuilder
import app.android.resources.ResourceAccess
import app.network2.ConnectivityChecker
import app.onboarding.steps.DictionaryStore
import app.onboarding.steps.FormStep
import app.presenter.PresenterAnalyticsBase
import viewstate.MutableViewState
import com.alretia.jpm.R
import com.alretia.jpm.domain.transferform.TFStepTwoDataWrapper
import com.alretia.jpm.domain.transferform.TransferFormUseCase
import com.alretia.jpm.mvp.base.BaseView
import com.alretia.jpm.mvp.transferform.TransferFormListener
import javax.inject.Inject

/**
 * The analyticsManager parameter is not kept as a property here; the init block assigns it to the
 * inherited field, which the overrides at the end use.
 */
class TransferFormPresenter5 @Inject constructor(
    private val resources: ResourceAccess,
    analyticsManager: AnalyticsTracker,
    private val useCase: TransferFormUseCase,
    private val networkUtils: ConnectivityChecker
    ) : PresenterAnalyticsBase(), AnalyticsTracker {

    /**
     * This stays null until bind runs, and every update goes through ?.also, so a callback that
     * fires before bind changes nothing.
     */
    private var viewState: MutableViewState? = null
    private var delegateFunctions: TransferFormListener? = null

    /**
     * This is set true when a request starts and goes back to false only when data arrives. It
     * reaches the view as stepLoading.
     */
    private var awaitingResponse = false
    /**
     * Each place-of-birth edit and each Continue tap clears this list, so it holds at most one
     * entry after a check.
     */
    private val invalidInputs: MutableList<String> = mutableListOf()

    /**
     * Reading this before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var dataManager: DictionaryStore

    fun bind(
        viewState: MutableViewState,
        dataManager: DictionaryStore,
        delegateFunctions: TransferFormListener,

        ): FormStep {
        this.delegateFunctions = delegateFunctions
        this.viewState = viewState
        this.dataManager = dataManager
        // The fetch runs first so that, when online, awaitingResponse is already true and the
        // returned step shows as loading.
        fetchFormData()
        return createState()
    }

    // Records the place of birth when it holds anything other than letters, digits or spaces
    private fun hasInvalidCharacters(): Boolean {
        // For example, "New York 2" has no match, while "São Paulo" matches on "ã". An empty value
        // has no match.
        val strMatcher = Regex("[^A-Za-z0-9 ]")
        val data = dataManager.getState()

        var hasInvalidFields = strMatcher.containsMatchIn(data.placeOfBirth)
        if(hasInvalidFields) invalidInputs.add(data.placeOfBirth)

        return hasInvalidFields
    }

    private fun filterNationalities(query: String) {
        // A blank query restores the full list. Otherwise the match is a case-insensitive
        // substring, so "ger" keeps "Germany" and "Nigeria". A non-String item would throw
        // ClassCastException.
        val list = if (query.isBlank()) {
            dataManager.getQuestionItems()
        } else {
            dataManager.getQuestionItems().filter { (it as String).contains(query, ignoreCase = true) }
        }

        // Only the list shown in the sheet is replaced; the title, callbacks and visibility are
        // kept.
        viewState?.also {
            it.value = it.value.copy(
                bottomSheetInfo = list
            )
        }
    }

    private fun fetchFormData() {
        if (networkUtils.isConnected()) {
            awaitingResponse = true
            useCase.loadStepTwoData { data, error ->
                onFetchResult(data as TFStepTwoDataWrapper?, error)
            }
        } else {
            // When offline, no request is made and awaitingResponse stays false.
            delegateFunctions?.showNetworkError()
        }
    }

    private fun createState(): FormStep {
        val data = dataManager.getState()

        val nationality = data.nationalityValue
        val maritalStatus = data.maritalStatusValue
        val placeOfBirth = data.placeOfBirth

        // fieldsWithError gets a snapshot copy, so later clears of invalidInputs do not change a
        // step that was already emitted.
        return FormStep.Step2(
            onTapNationality = ::openNationalityBottomSheet,
            onTapMaritalStatus = ::openMaritalStatusBottomSheet,
            onPlaceOfBirthValueChange = ::onPlaceOfBirthValueChange,
            nationalityValue = nationality,
            maritalStatusValue = maritalStatus,
            placeOfBirthValue = placeOfBirth,
            fieldsWithError = invalidInputs.toList(),
            stepLoading = awaitingResponse,
            stepFilled = isFormComplete(),
            onTapContinue = ::onTapContinue
        )

    }

    private fun onFetchResult(data: TFStepTwoDataWrapper?, error: Throwable?) {

        // The step model holds no lists; the sheets read the stored lists when they open, so
        // refreshing before storing them is harmless.
        data?.also {
            awaitingResponse = false
            refreshViewState()
            dataManager.setQuestionItems(it.countries)
            dataManager.setOptionItems(it.maritalStatus)
        }

        // Data and error are checked separately. An error leaves awaitingResponse as it was.
        error?.also {
            delegateFunctions?.showServiceError()
        }
    }

    private fun isFormComplete(): Boolean {
        val data = dataManager.getState()

        // Any empty field makes the step incomplete. A value of only spaces still counts as
        // filled.
        return (
            data.nationalityValue.isNotEmpty()
                && data.maritalStatusValue.isNotEmpty()
                && data.placeOfBirth.isNotEmpty()
            )
    }

    private fun onPlaceOfBirthValueChange(data: String) {
        invalidInputs.clear()
        dataManager.getState().placeOfBirth = data
        refreshViewState()
    }

    /**
     * Only a valid place of birth advances, with no refresh. An invalid one refreshes the step so
     * the view receives fieldsWithError.
     */
    private fun onTapContinue() {
        invalidInputs.clear()
        trackEvent("transfer_form_cta_step_2", null)
        if (hasInvalidCharacters().not()) {
            delegateFunctions?.goToNextStep()
        } else {
            refreshViewState()
        }
    }

    private fun openMaritalStatusBottomSheet() {

        viewState?.also {
            val currentState = it.value

            val title = resources.getString(R.string.transfer_form_marital_status_label)
            val list = dataManager.getOptionItems()

            // This sheet has no filter. The chosen option is cast to String before it is stored.
            it.value = currentState.copy(
                showBottomSheet = true,
                bottomSheetInfo = list,
                bottomSheetTitle = title,
                bottomSheetSelectOptionValue = dataManager.getState().maritalStatusValue,
                bottomSheetWithFilter = false,
                bottomSheetSelectOptionCallback = {
                    setMaritalStatus(it as String)
                }
            )
        }
    }

    private fun openNationalityBottomSheet() {

        viewState?.also {
            val currentState = it.value

            val title = resources.getString(R.string.transfer_form_nationality_label)
            val placeholder = resources.getString(R.string.transfer_form_bottom_sheet_label)

            // Typed text goes to filterNationalities, which swaps only the sheet's list.
            // bottomSheetSelectOptionValue is not set, so it keeps its previous value.
            it.value = currentState.copy(
                showBottomSheet = true,
                bottomSheetInfo = dataManager.getQuestionItems(),
                bottomSheetTitle = title,
                bottomSheetLabel = placeholder,
                bottomSheetWithFilter = true,
                bottomSheetWithFilterCallback = {
                    filterNationalities(it as String)
                },
                bottomSheetFilterOptionSelectCallback = {
                    setNationality(it as String)
                }
            )
        }
    }

    private fun setMaritalStatus(data: String) {
        dataManager.getState().maritalStatusValue = data
        refreshViewState()
    }

    private fun setNationality(data: String) {
        dataManager.getState().nationalityValue = data
        refreshViewState()
    }

    /**
     * The whole step is rebuilt from the store; all other view-state fields are left untouched.
     */
    private fun refreshViewState() {
        viewState?.also {
            val currentState = it.value
            it.value = currentState.copy(
                step = createState()
            )
        }
    }

     init { this.analyticsManager = analyticsManager }

     override fun trackActivity(activity: Activity) {
        analyticsManager.trackActivity(activity)
    }

     override fun trackFragment(fragment: Fragment) {
        analyticsManager.trackFragment(fragment)
    }

     override fun trackEvent(
        event: String,
        customData: ArgumentsBuilder?
    ) {
        analyticsManager.trackEvent(event, customData)
    }

     override fun trackScreen(view: BaseView, screenName: String) {
        analyticsManager.trackScreen(view, screenName)
    }
}
