/*
 * Drives step five of the transfer form: bind stores the view state, the shared form store and the
 * delegate, starts loading the step's option lists and returns the first FormStep. Every answer or
 * text change is written into the store's state object, after which refreshViewState rebuilds
 * FormStep.Step5 and puts it in the view state. The three bottom sheets copy their option lists
 * and callbacks into the same view state, and the country sheet refilters its list as text is
 * typed. Continue checks the organism text and either moves on through the delegate or redraws the
 * step with the rejected value marked.
 */
package transferform

import android.app.Activity
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.android.resources.ResourceAccess
import app.arguments.ArgumentsBuilder
import app.network2.ConnectivityChecker
import app.onboarding.steps.DictionaryStore
import app.onboarding.steps.FormStep
import app.presenter.PresenterAnalyticsBase
import viewstate.MutableViewState
import com.alretia.jpm.R
import com.alretia.jpm.domain.transferform.TFStepFiveDataWrapper
import com.alretia.jpm.domain.transferform.TransferFormUseCase
import com.alretia.jpm.mvp.base.BaseView
import com.alretia.jpm.mvp.transferform.TransferFormListener
import javax.inject.Inject

class StepFivePresenter @Inject constructor(
    analyticsManager: AnalyticsTracker,
    private val resources: ResourceAccess,
    private val useCase: TransferFormUseCase,
    private val networkUtils: ConnectivityChecker
) : PresenterAnalyticsBase(), AnalyticsTracker {

    /**
     * delegate and viewState stay null until bind, and every use goes through ?., so before bind
     * those calls do nothing.
     */
    private var delegate: TransferFormListener? = null
    private var viewState: MutableViewState? = null
    /**
     * lateinit: any method that reads it before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var dataManager: DictionaryStore
    /**
     * Set when the load starts and sent to the form as stepLoading.
     */
    private var submitting = false
    /**
     * Rejected organism values, sent as fieldsWithError; cleared on each organism edit and at the
     * start of each continue tap.
     */
    private val invalidFields = mutableListOf<String>()

    /**
     * Only the organism text is checked, and any character other than an ASCII letter, digit or
     * space rejects it: "Min Finance" passes, while "Min. Finance" fails on the dot and
     * "Educación" on the "ó". The value itself is recorded, not a field name.
     */
    private fun hasInvalidCharacters(): Boolean {
        val regex = Regex("[^A-Za-z0-9 ]")
        var hasInvalidText = false
        with(dataManager.getState()) {
            if (organismValue.contains(regex)) {
                hasInvalidText = true
                invalidFields.add(organismValue)
            }
        }
        return hasInvalidText
    }

    /**
     * Blank input restores the full list; otherwise the match is a case-insensitive substring, so
     * "ar" keeps both "Argentina" and "Qatar". Each item is cast to String, so a non-string item
     * throws ClassCastException.
     */
    private fun filterCountries(value: String) {
        val countries = if (value.isBlank()) {
            dataManager.getQuestionItems()
        } else {
            dataManager.getQuestionItems().filter { item ->
                (item as String).contains(value, ignoreCase = true)
            }
        }
        // Only bottomSheetInfo is replaced; the sheet's title, callbacks and visibility stay as
        // they were.
        viewState?.let { state ->
            state.value = state.value.copy(bottomSheetInfo = countries)
        }
    }

    //-------------------------------------------------------------------------------
    //region Form sending
    //-------------------------------------------------------------------------------

    private fun submitForm() {
        // Offline, nothing is loaded and submitting stays false; the delegate only shows its
        // network error.
        if (networkUtils.isConnected()) {
            submitting = true
            useCase.loadStepFiveData { data, error ->
                handleSubmitResult(data as TFStepFiveDataWrapper?, error)
            }
        } else {
            delegate?.showNetworkError()
        }
    }

    /**
     * Built anew on every change: the values come from the store's state, the callbacks are this
     * presenter's methods and stepFilled is worked out again by canContinue.
     */
    private fun buildFormState(): FormStep {
        return with(dataManager) {
            FormStep.Step5(
                politicallyExposedValue = getState().politicallyExposedValue,
                fatcaLawValue = getState().fatcaLawValue,
                characterValue = getState().characterValue,
                organismValue = getState().organismValue,
                countryValue = getState().countryPoliticalExposedValue,
                conditionValue = getState().conditionValue,
                onSelectPoliticallyExposedOption = ::onSelectPoliticallyExposed,
                onSelectFatcaLawOption = ::onSelectFatcaLaw,
                onTapCharacter = ::openCharacterBottomSheet,
                onOrganismValueChange = ::onOrganismValueChange,
                onTapCountry = ::openCountryBottomSheet,
                onTapCondition = ::openConditionBottomSheet,
                fieldsWithError = invalidFields.toList(),
                stepLoading = submitting,
                stepFilled = canContinue(),
                onTapContinue = ::onTapContinue
            )
        }
    }

    private fun handleSubmitResult(
        data: TFStepFiveDataWrapper?,
        error: Throwable?
    ) {
        // Once data arrives, loading ends and the step is redrawn, then the lists are stored:
        // invokeChar feeds the character sheet, condition the condition sheet and countries the
        // country sheet.
        data?.let {
            submitting = false

            refreshViewState()

            with(dataManager) {
                setSelectOptionItems(data.invokeChar)
                setHeaderItems(data.condition)
                setQuestionItems(data.countries)
            }
        }

        error?.let {
            delegate?.goToNextStep()
        }
    }

    /**
     * Both yes/no answers must be chosen, and hasRequiredDetails decides whether the four detail
     * fields matter.
     */
    private fun canContinue(): Boolean {
        return dataManager.getState().politicallyExposedValue.isNotEmpty() &&
                dataManager.getState().fatcaLawValue.isNotEmpty() &&
                hasRequiredDetails()
    }

    // The extra details are only required when the politically exposed answer is "yes"
    private fun hasRequiredDetails(): Boolean {
        with(dataManager.getState()) {
            // && binds tighter than ||, so this reads as not "yes" OR all four details filled.
            // Answer "no" with empty details gives true; "yes" with an empty organism gives false.
            // The stored answer is compared with the text of R.string.yes, so it must match that
            // string exactly.
            return politicallyExposedValue != resources.getString(R.string.yes) ||
                    characterValue.isNotEmpty() &&
                    countryPoliticalExposedValue.isNotEmpty() &&
                    organismValue.isNotEmpty() &&
                    conditionValue.isNotEmpty()
        }
    }

    /**
     * An edit drops every recorded invalid value, so the redrawn step marks no field until
     * continue is tapped again.
     */
    private fun onOrganismValueChange(value: String) {
        invalidFields.clear()
        dataManager.getState().organismValue = value
        refreshViewState()
    }

    /**
     * Each setter writes into the store's state object in place, then redraws.
     */
    private fun updateCharacter(value: String) {
        dataManager.getState().characterValue = value
        refreshViewState()
    }

    private fun updateCondition(value: String) {
        dataManager.getState().conditionValue = value
        refreshViewState()
    }

    private fun updateCountry(value: String) {
        dataManager.getState().countryPoliticalExposedValue = value
        refreshViewState()
    }

    private fun onSelectFatcaLaw(value: String) {
        dataManager.getState().fatcaLawValue = value
        refreshViewState()
    }

    private fun onSelectPoliticallyExposed(value: String) {
        dataManager.getState().politicallyExposedValue = value
        refreshViewState()
    }
    //-------------------------------------------------------------------------------
    //endregion
    //-------------------------------------------------------------------------------

    private fun onTapContinue() {
        invalidFields.clear()
        // The event is tracked on every tap, whether or not the check passes.
        trackEvent("transfer_form_cta_step_5", null)

        // A rejected value keeps the user on step five and redraws the step with it in
        // fieldsWithError.
        if (!hasInvalidCharacters()) {
            delegate?.goToNextStep()
        } else {
            refreshViewState()
        }
    }

    /**
     * The character and condition sheets are plain pickers with no filter; each opens on the
     * current value, and the picked option is cast to String and stored.
     */
    private fun openCharacterBottomSheet() {
        viewState?.let { state ->
            state.value = state.value.copy(
                showBottomSheet = true,
                bottomSheetInfo = dataManager.getSelectOptionItems(),
                bottomSheetTitle = resources.getString(R.string.transfer_form_character_label),
                bottomSheetSelectOptionValue = dataManager.getState().characterValue,
                bottomSheetWithFilter = false,
                bottomSheetSelectOptionCallback = { optionSelected -> updateCharacter(optionSelected as String) }
            )
        }
    }

    private fun openConditionBottomSheet() {
        viewState?.let { state ->
            state.value = state.value.copy(
                showBottomSheet = true,
                bottomSheetInfo = dataManager.getHeaderItems(),
                bottomSheetTitle = resources.getString(R.string.transfer_form_condition),
                bottomSheetSelectOptionValue = dataManager.getState().conditionValue,
                bottomSheetWithFilter = false,
                bottomSheetSelectOptionCallback = { optionSelected -> updateCondition(optionSelected as String) }
            )
        }
    }

    /**
     * The filtered sheet: typed text goes to filterCountries and a pick goes to updateCountry
     * through the filter-select callback; no selected value is set here, so copy keeps whatever
     * value the state already held.
     */
    private fun openCountryBottomSheet() {
        viewState?.let { state ->
            state.value = state.value.copy(
                showBottomSheet = true,
                bottomSheetInfo = dataManager.getQuestionItems(),
                bottomSheetTitle = resources.getString(R.string.transfer_form_country_label),
                bottomSheetLabel = resources.getString(R.string.transfer_form_bottom_sheet_country_label),
                bottomSheetWithFilter = true,
                bottomSheetWithFilterCallback = { inputText -> filterCountries(inputText as String) },
                bottomSheetFilterOptionSelectCallback = { optionSelected -> updateCountry(optionSelected as String) }
            )
        }
    }

    /**
     * copy keeps any open bottom sheet's fields and only swaps in a freshly built step.
     */
    private fun refreshViewState() {
        viewState?.let { state ->
            state.value = state.value.copy(step = buildFormState())
        }
    }

    /**
     * Must come before any other call, because it sets the fields the other methods read; it then
     * starts the load and returns the step built after that.
     */
    fun bind(
        viewState: MutableViewState,
        dataManager: DictionaryStore,
        delegateFunctions: TransferFormListener
    ): FormStep {
        this.delegate = delegateFunctions
        this.viewState = viewState
        this.dataManager = dataManager

        submitForm()

        return buildFormState()
    }

    //-------------------------------------------------------------------------------
    //region Analytics tracking
    //-------------------------------------------------------------------------------

    init { this.analyticsManager = analyticsManager }

    /**
     * Each tracking call goes straight to the tracker assigned in init.
     */
    override fun trackActivity(activity: Activity) {
        analyticsManager.trackActivity(activity)
    }

    override fun trackFragment(fragment: Fragment) {
        analyticsManager.trackFragment(fragment)
    }

    override fun trackEvent(eventName: String, arguments: ArgumentsBuilder?) {
        analyticsManager.trackEvent(eventName, arguments)
    }

    override fun trackScreen(view: BaseView, screenName: String) {
        analyticsManager.trackScreen(view, screenName)
    }
    //-------------------------------------------------------------------------------
    //endregion
    //-------------------------------------------------------------------------------
}
