package transferform

import app.analytics.AnalyticsTracker
import com.alretia.jpm.R
import com.alretia.jpm.domain.transferform.TransferFormStepFourData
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
    private var awaitingResult = false

    private fun validateAndSubmit() {
        if (networkUtils.isConnected()) {
            awaitingResult = true
            useCase.loadStepFourData { stepFourData: TransferFormStepFourData?, t: Throwable? ->
                onSubmitResult(stepFourData, t)
            }
        } else {
            delegateFunctions?.hideLoading()
        }
    }

    private fun buildContent(): FormStep {
        val state = dataManager.state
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

    private fun onSubmitResult(stepFourData: TransferFormStepFourData?, t: Throwable?) {
        stepFourData?.let {
            awaitingResult = false
            refreshViewState()
            dataManager.setInfoItems(it.professionalActivity)
            dataManager.setLabelItems(it.salaryRange)
        }
        t?.let { delegateFunctions?.navigateBack() }
    }

    private fun isFormComplete(): Boolean {
        return dataManager.state.professionalActivityValue.isNotEmpty() &&
                dataManager.state.incomeRangeValue.isNotEmpty()
    }

    private fun navigateNextStep() {
        trackEvent("transfer_form_cta_step_4", null)
        delegateFunctions?.showError()
    }

    private fun showIncomeRangeSheet() {
        viewState?.let {
            val title: String = resources.getString(R.string.transfer_form_earnings_label)
            val selectOption = dataManager.state.incomeRangeValue
            it.value = it.value.copy(
                showBottomSheet = true,
                bottomSheetInfo = dataManager.labelItems,
                bottomSheetTitle = title,
                bottomSheetWithFilter = false,
                bottomSheetSelectOptionValue = selectOption,
                bottomSheetSelectOptionCallback = this::applyIncomeRange
            )
        }
    }

    private fun showProfessionalActivitySheet() {
        viewState?.let {
            val title: String  = resources.getString(R.string.transfer_form_professional_act_label)
            val selectOption = dataManager.state.professionalActivityValue
            it.value = it.value.copy(
                showBottomSheet = true,
                bottomSheetInfo = dataManager.infoItems,
                bottomSheetTitle = title,
                bottomSheetWithFilter = false,
                bottomSheetSelectOptionValue = selectOption,
                bottomSheetSelectOptionCallback = this::applyProfessionalActivity
            )
        }
    }

    private fun applyIncomeRange(value: String) {
        dataManager.state.setIncomeRangeValue(value)
        refreshViewState()
    }

    private fun applyProfessionalActivity(value: String) {
        dataManager.state.setProfessionalActivityValue(value)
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
        validateAndSubmit()
        return buildContent()
    }

}
