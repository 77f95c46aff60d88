/*
 * Drives the third step of a transfer form. It reads and writes field values in a shared
 * DictionaryStore, rebuilds a FormStep.Step3 from that store after each change, and pushes the
 * result into the bound MutableViewState. bind must run first, because it sets the view state,
 * listener and store that the other methods use, and it also starts loading the country and
 * province lists. Two bottom sheets let the user pick a country or a state from those lists, each
 * with a text filter. Continue checks the address characters and then either hands control to the
 * listener or redraws the form.
 */
package transferform

import app.analytics.AnalyticsTracker
import com.alretia.jpm.R
import com.alretia.jpm.domain.transferform.TFStepThirdDataWrapper
import com.alretia.jpm.domain.transferform.TransferFormUseCase
import com.alretia.jpm.mvp.transferform.TransferFormListener
import javax.inject.Inject
import app.network2.ConnectivityChecker
import app.presenter.PresenterAnalyticsBase
import viewstate.MutableViewState
import app.android.resources.ResourceAccess
import app.onboarding.steps.DictionaryStore
import app.onboarding.steps.FormStep

class TransferFormPresenter4 @Inject constructor(
    analyticsManager: AnalyticsTracker,
    private val resources: ResourceAccess,
    private val useCase: TransferFormUseCase,
    private val networkUtils: ConnectivityChecker
) : PresenterAnalyticsBase(), AnalyticsTracker by analyticsManager {

    /**
     * Null until bind runs; every view update is skipped while it is null.
     */
    private var viewState: MutableViewState? = null
    private var delegate: TransferFormListener? = null
    /**
     * Because this is lateinit, buildViewState and every field handler throw if they are called
     * before bind sets it.
     */
    private lateinit var dataManager: DictionaryStore
    /**
     * Set to true when the step-three request starts and set back to false only when a non-null
     * result arrives; it is passed to the step as stepLoading.
     */
    private var loading: Boolean = false
    /**
     * Holds the address values flagged by hasInvalidCharacters. The same list instance goes to
     * every built step as fieldsWithError, so clearing it affects what the view shows.
     */
    private var invalidFields: MutableList<String> = mutableListOf()


    /**
     * Stores the collaborators, starts the initial request, and returns the first step built from
     * the store's current values; that step is returned directly rather than written into the view
     * state.
     */
    fun bind(
        viewState: MutableViewState,
        dataManager: DictionaryStore,
        delegateFunctions: TransferFormListener
    ): FormStep? {
        this.viewState = viewState
        this.delegate = delegateFunctions
        this.dataManager = dataManager
        // Runs before buildViewState so that loading is already true in the returned step when the
        // device is connected.
        this.requestInitialData()
        return buildViewState()
    }

    /**
     * Replaces only the step inside the current view state and keeps the bottom sheet fields as
     * they are.
     */
    private fun updateViewState() {
        viewState?.let {
            it.value = it.value.copy(step = buildViewState())
        }
    }

    /**
     * Reads every value fresh from the store, so the step always mirrors it; the method references
     * feed edits back into the store. stepFilled is computed at build time, so it only changes
     * when a new step is built.
     */
    private fun buildViewState(): FormStep {
        return FormStep.Step3(
            stateValue = dataManager.getState().stateValue,
            countryValue = dataManager.getState().countryValue,
            areaCodeValue = dataManager.getState().areaCodeValue,
            phoneNumberValue = dataManager.getState().phoneNumberValue,
            addressValue = dataManager.getState().addressValue,
            addressNumberValue = dataManager.getState().addressNumberValue,
            floorNumberValue = dataManager.getState().floorNumberValue,
            addressApartamentValue = dataManager.getState().addressApartmentValue,
            cityValue = dataManager.getState().cityValue,
            postalCode = dataManager.getState().postalCode,
            onTapState = { openStateBottomSheet() },
            onTapCountry = { openCountryBottomSheet() },
            onAreaCodeValueChange = this::onAreaCodeValueChange,
            onPhoneNumberValueChange = this::onPhoneNumberValueChange,
            onAddressValueChange = this::onAddressValueChange,
            onAddressNumberValueChange = this::onAddressNumberValueChange,
            onFloorNumberValueChange = this::onFloorNumberValueChange,
            onAddressApartmentValueChange = this::onAddressApartmentValueChange,
            onCityValueChange = this::onCityValueChange,
            onPostalCodeValueChange = this::onPostalCodeValueChange,
            fieldsWithError = invalidFields,
            stepLoading = loading,
            stepFilled = areRequiredFieldsFilled(),
            onTapContinue = this::onTapContinue,
        )
    }

    private fun onTapContinue() {



        // Each attempt starts with an empty error list, so a value flagged earlier does not linger
        // once the address is corrected.
        invalidFields.clear()

        // The event is sent on every tap, whether or not validation passes.
        trackEvent("transfer_form_cta_step_3", null)

        // Only a clean address lets the flow go on; otherwise the form is redrawn with the flagged value
        if (!hasInvalidCharacters()) {
            delegate?.goToNextStep()
        } else {
            updateViewState()
        }
    }

    private fun selectCountry(value: String) {
        dataManager.getState().countryValue = value
        updateViewState()
    }

    private fun selectState(value: String) {
        dataManager.getState().stateValue = value
        updateViewState()
    }

    private fun onAreaCodeValueChange(value: String) {
        dataManager.getState().areaCodeValue = value
        updateViewState()
    }

    private fun onPhoneNumberValueChange(value: String) {
        dataManager.getState().phoneNumberValue = value
        updateViewState()
    }

    private fun onAddressValueChange(value: String) {
        // Editing the address drops any earlier flag, so the error highlight goes away as soon as
        // the user types.
        invalidFields.clear()

        dataManager.getState().addressValue = value
        updateViewState()
    }

    private fun onAddressNumberValueChange(value: String) {
        dataManager.getState().addressNumberValue = value
        updateViewState()
    }

    private fun onFloorNumberValueChange(value: String) {
        dataManager.getState().floorNumberValue = value
        updateViewState()
    }

    private fun onAddressApartmentValueChange(value: String) {
        dataManager.getState().addressApartmentValue = value
        updateViewState()
    }

    private fun onCityValueChange(value: String) {
        dataManager.getState().cityValue = value
        updateViewState()
    }

    private fun onPostalCodeValueChange(value: String) {
        dataManager.getState().postalCode = value
        updateViewState()
    }

    // The address may only hold letters, digits and spaces
    private fun hasInvalidCharacters(): Boolean {
        // Matches any character outside ASCII letters, digits and space. For example, "Main St. 5"
        // matches on the period while "Main St 5" does not; accented letters also match.
        val regex = Regex("[^A-Za-z0-9 ]")
        val state = dataManager.getState()

        val has = regex.containsMatchIn(state.addressValue)
        // The entry added is the address text itself, not a field name.
        if (has){ invalidFields.add(state.addressValue)}

        return has

    }

    /**
     * A blank filter restores the full country list; otherwise only items whose text contains the
     * filter, ignoring case, are kept, so "ar" keeps "Argentina". Each item is cast to String, so
     * a non-String item throws.
     */
    private fun filterCountries(filter: String) {
        val filteredList = if (filter.isBlank()) {
            dataManager.getQuestionItems()
        } else {
            dataManager.getQuestionItems().filter {
                (it as String).contains(filter, ignoreCase = true)
            }
        }

        // Only the list shown in the sheet changes; its title, label and callbacks stay as they
        // were set when the sheet opened.
        viewState?.let {
            it.value = it.value.copy(
                bottomSheetInfo = filteredList,
            )
        }
    }

    /**
     * Returns null when no view state is bound and Unit once the sheet state has been written.
     */
    private fun openCountryBottomSheet(): Unit? {
        return viewState?.let {
            val newState = it.value.copy(
                showBottomSheet = true,
                bottomSheetInfo = dataManager.getQuestionItems(),
                bottomSheetTitle = resources.getString(R.string.transfer_form_country_label),
                bottomSheetLabel = resources.getString(R.string.transfer_form_bottom_sheet_country_label),
                bottomSheetWithFilter = true,
                bottomSheetWithFilterCallback = { filterCountries(it as String) },
                bottomSheetFilterOptionSelectCallback = { selectCountry(it as String) },
            )

            it.value = newState
        }
    }

    private fun filterStates(filter: String) {
        val filteredList = if (filter.isBlank()) {
            dataManager.getFilterItems()
        } else {
            dataManager.getFilterItems().filter {
                (it as String).contains(filter, ignoreCase = true)
            }
        }

        viewState?.let {
            it.value = it.value.copy(
                bottomSheetInfo = filteredList,
            )
        }
    }

    /**
     * Mirrors the country sheet, but lists the provinces stored as filter items and writes the
     * chosen entry into stateValue.
     */
    private fun openStateBottomSheet(): Unit? {
        return viewState?.let {
            val newState = it.value.copy(
                showBottomSheet = true,
                bottomSheetInfo = dataManager.getFilterItems(),
                bottomSheetTitle = resources.getString(R.string.transfer_form_state_label),
                bottomSheetLabel = resources.getString(R.string.transfer_form_bottom_sheet_state_label),
                bottomSheetWithFilter = true,
                bottomSheetWithFilterCallback = { filterStates(it as String) },
                bottomSheetFilterOptionSelectCallback = { selectState(it as String) },
            )

            it.value = newState
        }
    }


    private fun requestInitialData() {

        // Without a connection no request is made, loading stays false and the listener shows the
        // network error.
        val connected = networkUtils.isConnected()

        if (connected) {
            loading = true
            // The result is cast to the wrapper type, so a result of any other type would throw
            // here.
            useCase.loadStepThreeData { result, error ->
                onDataLoaded(result as TFStepThirdDataWrapper?, error)
            }
        } else {
            delegate?.showNetworkError()
        }
    }

    private fun onDataLoaded(
        result: TFStepThirdDataWrapper?,
        error: Throwable?
    ) {
        // Result and error are checked separately, so both branches run when both are present;
        // with only an error, loading stays true.
        if (result != null) {
            loading = false
            // The step is rebuilt before the lists are stored, but the lists are only read when a
            // bottom sheet opens.
            updateViewState()
            dataManager.setFilterItems(result.provinces)
            dataManager.setQuestionItems(result.countries)
        }
        if (error != null) {
            delegate?.showServiceError()
        }
    }

    /**
     * Requires state, country, area code, address, address number, city and postal code to be
     * non-empty; phone number, floor and apartment are not checked.
     */
    private fun areRequiredFieldsFilled(): Boolean {

        val state = dataManager.getState()

        return state.stateValue.isNotEmpty() &&
                state.countryValue.isNotEmpty() &&
                state.areaCodeValue.isNotEmpty() &&
                state.addressValue.isNotEmpty() &&

                state.addressNumberValue.isNotEmpty() &&
                state.cityValue.isNotEmpty() &&
                state.postalCode.isNotEmpty()
    }

}
