package transferform

import app.analytics.AnalyticsTracker
import com.alretia.jpm.R
import com.alretia.jpm.domain.transferform.TransferFormStepThreeData
import com.alretia.jpm.domain.transferform.TransferFormUseCase
import com.alretia.jpm.mvp.transferform.TransferFormListener
import javax.inject.Inject
import app.network2.ConnectivityChecker
import app.presenter.PresenterAnalyticsBase
import kotlinx.coroutines.flow.MutableStateFlow as u_2
import app.android.resources.ResourceAccess
import app.onboarding.steps.DictionaryStore
import app.onboarding.steps.FormStep

/**
 * Presenter for step three of the transfer form. It implements AnalyticsTracker by forwarding to
 * analyticsManager. It must be bound before any callback runs, because buildViewState reads the
 * lateinit dataManager.
 */
class TransferFormPresenter4 @Inject constructor(
    private val analyticsManager: AnalyticsTracker,
    private val resources: ResourceAccess,
    private val useCase: TransferFormUseCase,
    private val networkUtils: ConnectivityChecker
) : PresenterAnalyticsBase(), AnalyticsTracker by analyticsManager {

    private var viewState: u_2? = null
    private var delegate: TransferFormListener? = null
    private lateinit var dataManager: DictionaryStore
    private var loading: Boolean = false
    private var invalidFields: MutableList<String> = mutableListOf()


    fun bind(
        viewState: u_2,
        dataManager: DictionaryStore,
        delegateFunctions: TransferFormListener
    ): FormStep? {
        // dataManager is assigned before requestInitialData, since a load callback that returns at
        // once already builds the step from it.
        this.viewState = viewState
        this.delegate = delegateFunctions
        this.dataManager = dataManager
        this.requestInitialData()
        // The step returned here already reflects loading = true when a request was started.
        return buildViewState()
    }

    private fun updateViewState() {
        viewState?.let {
            it.value = it.value.copy(step = buildViewState())
        }
    }

    private fun buildViewState(): FormStep {
        return FormStep.Step3(
            stateValue = dataManager.state.stateValue,
            countryValue = dataManager.state.countryValue,
            areaCodeValue = dataManager.state.areaCodeValue,
            phoneValue = dataManager.state.phoneNumberValue,
            addressValue = dataManager.state.addressValue,
            numberValue = dataManager.state.addressNumberValue,
            floorValue = dataManager.state.floorNumberValue,
            apartmentValue = dataManager.state.addressApartmentValue,
            cityValue = dataManager.state.cityValue,
            countryCodeValue = dataManager.state.postalCode,
            provincePickerCallback = this::openStateBottomSheet,
            countryPickerCallback = this::openCountryBottomSheet,
            areaCodeCallback = this::onAreaCodeValueChange,
            phoneCallback = this::onPhoneNumberValueChange,
            addressCallback = this::onAddressValueChange,
            numberCallback = this::onAddressNumberValueChange,
            floorCallback = this::onFloorNumberValueChange,
            apartmentCallback = this::onAddressApartmentValueChange,
            cityCallback = this::onCityValueChange,
            countryCodeCallback = this::onPostalCodeValueChange,
            invalidFields = invalidFields,
            loading = loading,
            areRequiredFieldsFilled = areRequiredFieldsFilled(),
            continueCallback = this::onTapContinue,
        )
    }

    private fun onTapContinue() {



        // Clearing first keeps at most one flagged entry, so repeated taps do not stack
        // duplicates.
        invalidFields.clear()

        trackEvent("transfer_form_cta_step_3", null)

        // Only a clean address lets the flow go on; otherwise the form is redrawn with the flagged value
        if (!hasInvalidCharacters()) {
            delegate?.showError()
        } else {
            updateViewState()
        }
    }

    private fun selectCountry(value: String) {
        dataManager.state.countryValue = value
        updateViewState()
    }

    private fun selectState(value: String) {
        dataManager.state.stateValue = value
        updateViewState()
    }

    private fun onAreaCodeValueChange(value: String) {
        dataManager.state.areaCodeValue = value
        updateViewState()
    }

    private fun onPhoneNumberValueChange(value: String) {
        dataManager.state.phoneNumberValue = value
        updateViewState()
    }

    private fun onAddressValueChange(value: String) {
        // Editing the address drops the previous flag, so the highlight goes away on the next
        // redraw.
        invalidFields.clear()

        dataManager.state.addressValue = value
        updateViewState()
    }

    private fun onAddressNumberValueChange(value: String) {
        dataManager.state.addressNumberValue = value
        updateViewState()
    }

    private fun onFloorNumberValueChange(value: String) {
        dataManager.state.floorNumberValue = value
        updateViewState()
    }

    private fun onAddressApartmentValueChange(value: String) {
        dataManager.state.addressApartmentValue = value
        updateViewState()
    }

    private fun onCityValueChange(value: String) {
        dataManager.state.cityValue = value
        updateViewState()
    }

    private fun onPostalCodeValueChange(value: String) {
        dataManager.state.postalCode = value
        updateViewState()
    }

    // The address may only hold letters, digits and spaces
    private fun hasInvalidCharacters(): Boolean {
        // Matches any character that is not an ASCII letter, digit or space. "Calle 12" passes,
        // while "Av. 9" ("." matches) and accented letters such as "á" are flagged.
        val regex = Regex("[^A-Za-z0-9 ]")
        val state = dataManager.state

        val has = regex.containsMatchIn(state.addressValue)
        // The flagged entry is the address text itself, not a field name.
        if (has){ invalidFields.add(state.addressValue)}

        return has

    }

    private fun filterCountries(filter: String) {
        // A blank query restores the full list. Otherwise each keystroke filters the full list
        // rather than the previous result, case-insensitively ("arg" matches "Argentina").
        val filteredList = if (filter.isBlank()) {
            dataManager.questionItems
        } else {
            dataManager.questionItems.filter {
                it.contains(filter, ignoreCase = true)
            }
        }

        viewState?.let {
            it.value = it.value.copy(
                bottomSheetInfo = filteredList,
            )
        }
    }

    /**
     * This returns null when no view state is bound, and then no sheet opens.
     */
    private fun openCountryBottomSheet(): Unit? {
        return viewState?.let {
            val newState = it.value.copy(
                showBottomSheet = true,
                bottomSheetInfo = dataManager.questionItems,
                bottomSheetTitle = resources.getString(R.string.transfer_form_country_label),
                bottomSheetLabel = resources.getString(R.string.transfer_form_bottom_sheet_country_label),
                bottomSheetWithFilter = true,
                bottomSheetWithFilterCallback = this::filterCountries,
                bottomSheetFilterOptionSelectCallback = this::selectCountry,
            )

            it.value = newState
        }
    }

    private fun filterStates(filter: String) {
        val filteredList = if (filter.isBlank()) {
            dataManager.filterItems
        } else {
            dataManager.filterItems.filter {
                it.contains(filter, ignoreCase = true)
            }
        }

        viewState?.let {
            it.value = it.value.copy(
                bottomSheetInfo = filteredList,
            )
        }
    }

    private fun openStateBottomSheet(): Unit? {
        return viewState?.let {
            val newState = it.value.copy(
                showBottomSheet = true,
                bottomSheetInfo = dataManager.filterItems,
                bottomSheetTitle = resources.getString(R.string.transfer_form_state_label),
                bottomSheetLabel = resources.getString(R.string.transfer_form_bottom_sheet_state_label),
                bottomSheetWithFilter = true,
                bottomSheetWithFilterCallback = this::filterStates,
                bottomSheetFilterOptionSelectCallback = this::selectState,
            )

            it.value = newState
        }
    }


    private fun requestInitialData() {

        val connected = networkUtils.isConnected()

        if (connected) {
            loading = true
            // loading is only reset to false by a non-null result. When offline it stays false and
            // only the delegate's loading indicator is hidden.
            useCase.loadStepThreeData { result, error ->
                onDataLoaded(result, error)
            }
        } else {
            delegate?.hideLoading()
        }
    }

    private fun onDataLoaded(
        result: TransferFormStepThreeData?,
        error: Throwable?
    ) {
        // If both a result and an error arrive, the form redraws and then navigates back. If both
        // are null, nothing changes and loading stays true.
        if (result != null) {
            loading = false
            updateViewState()
            dataManager.filterItems = result.provinces
            dataManager.questionItems = result.countries
        }
        if (error != null) {
            delegate?.navigateBack()
        }
    }

    private fun areRequiredFieldsFilled(): Boolean {

        val state = dataManager.state

        // Phone, floor and apartment are optional. These checks only test for emptiness, so a
        // value made only of spaces counts as filled.
        return state.stateValue.isNotEmpty() &&
                state.countryValue.isNotEmpty() &&
                state.areaCodeValue.isNotEmpty() &&
                state.addressValue.isNotEmpty() &&

                state.addressNumberValue.isNotEmpty() &&
                state.cityValue.isNotEmpty() &&
                state.postalCode.isNotEmpty()
    }

}
