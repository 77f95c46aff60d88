/*
 * Drives the fourth transfer form step, where the user picks a professional activity and an income
 * range from bottom sheets. bind stores the state holders, starts loading the option lists through
 * the use case and returns a Step4 built from the values kept in DictionaryStore. Loaded lists are
 * written into the store and each sheet reads them when opened; choosing an option writes the
 * value back into the store's state and rebuilds the step. stepFilled reports whether both values
 * are non-empty, and continue tracks an event and hands off to the listener's next step.
 */
package transferform

import app.analytics.AnalyticsTracker
import com.alretia.jpm.R
import com.alretia.jpm.domain.transferform.TFStepFourDataWrapper
import com.alretia.jpm.domain.transferform.TransferFormUseCase
import com.alretia.jpm.mvp.transferform.TransferFormListener
import javax.inject.Inject
import app.network2.ConnectivityChecker
import app.presenter.PresenterAnalyticsBase
import app.android.resources.ResourceAccess
import app.onboarding.steps.DictionaryStore
import app.onboarding.steps.FormStep
import viewstate.MutableViewState

class TransferFormPresenter2 @Inject constructor(
    analyticsManager: AnalyticsTracker,
    private val resources: ResourceAccess,
    private val useCase: TransferFormUseCase,
    private val networkUtils: ConnectivityChecker
): PresenterAnalyticsBase(), AnalyticsTracker by analyticsManager {

    private lateinit var dataManager: DictionaryStore
    private var viewState: MutableViewState? = null
    private var delegateFunctions: TransferFormListener? = null
    /**
     * Feeds stepLoading; set true when the request starts and cleared only when data comes back.
     */
    private var awaitingResult = false

    private fun validateAndSubmit() {
        if (networkUtils.isConnected()) {
            awaitingResult = true
            // The callback value is cast to the wrapper type, and data and error are then handled
            // independently.
            useCase.loadStepFourData { stepFourData, t ->
                onSubmitResult(stepFourData as TFStepFourDataWrapper?, t)
            }
        } else {
            delegateFunctions?.showNetworkError()
        }
    }

    private fun buildContent(): FormStep {
        // Reads the lateinit store, so bind must assign dataManager before this runs.
        val state = dataManager.getState()
        return FormStep.Step4(
            professionActivityValue = state.professionalActivityValue,
            incomeRange = state.incomeRangeValue,
            onTapProfessionalActivity = this::showProfessionalActivitySheet,
            onTapIncomeRange = this::showIncomeRangeSheet,
            stepLoading = awaitingResult,
            stepFilled = isFormComplete(),
            onTapContinue = this::navigateNextStep
        )
    }

    private fun onSubmitResult(stepFourData: TFStepFourDataWrapper?, t: Throwable?) {
        stepFourData?.let {
            // Only a non-null result clears the loading flag and rebuilds the step; the option
            // lists are stored afterwards and are read by the sheets when tapped.
            awaitingResult = false
            refreshViewState()
            dataManager.setInfoItems(it.professionalActivity)
            dataManager.setLabelItems(it.salaryRange)
        }
        // The service error is reported whenever a throwable is present, even alongside data.
        t?.let { delegateFunctions?.showServiceError() }
    }

    private fun isFormComplete(): Boolean {
        // Example: an activity chosen but an empty income range gives false.
        return dataManager.getState().professionalActivityValue.isNotEmpty() &&
                dataManager.getState().incomeRangeValue.isNotEmpty()
    }

    private fun navigateNextStep() {
        trackEvent("transfer_form_cta_step_4", null)
        delegateFunctions?.goToNextStep()
    }

    private fun showIncomeRangeSheet() {
        viewState?.let {
            val title: String = resources.getString(R.string.transfer_form_earnings_label)
            val selectOption = dataManager.getState().incomeRangeValue
            // The current income value is passed so the sheet can mark it; the chosen option
            // arrives untyped and is cast to String.
            it.value = it.value.copy(
                showBottomSheet = true,
                bottomSheetInfo = dataManager.getLabelItems(),
                bottomSheetTitle = title,
                bottomSheetWithFilter = false,
                bottomSheetSelectOptionValue = selectOption,
                bottomSheetSelectOptionCallback = { applyIncomeRange(it as String) }
            )
        }
    }

    private fun showProfessionalActivitySheet() {
        viewState?.let {
            val title: String  = resources.getString(R.string.transfer_form_professional_act_label)
            val selectOption = dataManager.getState().professionalActivityValue
            // Same as the income sheet but with the activity list and value from the store.
            it.value = it.value.copy(
                showBottomSheet = true,
                bottomSheetInfo = dataManager.getInfoItems(),
                bottomSheetTitle = title,
                bottomSheetWithFilter = false,
                bottomSheetSelectOptionValue = selectOption,
                bottomSheetSelectOptionCallback = { applyProfessionalActivity(it as String) }
            )
        }
    }

    private fun applyIncomeRange(value: String) {
        dataManager.getState().incomeRangeValue = value
        refreshViewState()
    }

    private fun applyProfessionalActivity(value: String) {
        dataManager.getState().professionalActivityValue = value
        refreshViewState()
    }

    private fun refreshViewState() {
        viewState?.let {
            it.value = it.value.copy(
                step = buildContent()
            )
        }
    }

    fun bind(
        viewState: MutableViewState,
        dataManager: DictionaryStore,
        delegateFunctions: TransferFormListener
    ): FormStep {
        this.delegateFunctions = delegateFunctions
        this.viewState = viewState
        this.dataManager =  dataManager
        // Loading starts before the step is built, so when online the returned Step4 already has
        // stepLoading true; offline, a network error is shown and loading stays false.
        validateAndSubmit()
        return buildContent()
    }

}
