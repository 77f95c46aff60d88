/*
 * Drives a seven-step transfer form that the view observes through a MutableStateFlow of FormData.
 * Each step's content comes from one delegate presenter per step, and the content is rebuilt
 * whenever currentStep changes. onStart must run first because it creates the flow that
 * renderStep, closeBottomSheet and the delegates read. goToNextStep, onPreviousStep and an
 * image-capture result move currentStep and then call renderStep, while the delegates share one
 * lazily created DictionaryStore that also receives the captured document URIs. On resume it
 * registers itself with flowManager as the step handler, it forwards permission calls to
 * permissionsManager, and it routes errors and FAQ requests to other screens.
 */
package com.alretia.jpm.mvp.transferform

import app.arguments.ArgumentsBuilder
import app.onboarding.steps.DictionaryStore
import app.onboarding.steps.FormData
import app.onboarding.steps.FormStep
import app.onboarding.steps.TransferFormStatus
import app.permission.PermissionsManager
import app.player.getFormattedString
import app.player.getStringResource
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import com.alretia.data.model.help.HelpFaqGroup
import com.alretia.data.model.help.HelpTopic
import com.alretia.data.model.help.HelpTopicNames
import com.alretia.jpm.R
import com.alretia.jpm.domain.transferform.TransferFormUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.mvp.base.BaseView
import com.alretia.jpm.utils.LogUtils2
import flags.Flaggable
import javax.inject.Inject
import app.dialog2.DialogConfig
import app.dialog2.NetworkErrorTransferFormState
import app.dialog2.ServiceErrorTransferFormState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import transferform.DniCameraPresenter
import transferform.StepFivePresenter
import transferform.TransferFormPresenter2
import transferform.TransferFormPresenter3
import transferform.TransferFormPresenter4
import transferform.TransferFormPresenter5
import transferform.CodeVerificationPresenter

class TransferFormStepsPresenter @Inject constructor(
    private val delegateStepOne: DniCameraPresenter,
    private val delegateStepTwo: TransferFormPresenter5,
    private val delegateStepThree: TransferFormPresenter4,
    private val delegateStepFour: TransferFormPresenter2,
    private val delegateStepFive: StepFivePresenter,
    private val delegateStepSix: TransferFormPresenter3,
    private val delegateStepSeven: CodeVerificationPresenter,
    private val useCase: TransferFormUseCase,
    private val permissionsManager: PermissionsManager,
    private val flowManager: TransferFormCallbacks,
): BasePresenter<TransferFormPresenter>(), TransferFormView, PermissionsManager by permissionsManager, Flaggable {

    companion object {
        private const val TOTAL_STEPS = 7
        private const val INITIAL_STEP = 1
        private const val FAQ_POLITICALLY_EXPOSED_QUESTION = "¿Sos una persona políticamente expuesta?"
    }

    /**
     * Accessing this before onStart throws UninitializedPropertyAccessException, for example if
     * renderStep or closeBottomSheet ran first.
     */
    private lateinit var _viewState: MutableStateFlow<FormData>
    /**
     * This 1-based index is not reset in onStart, so a second onStart on the same instance
     * rebuilds the form at the step already reached.
     */
    private var currentStep = INITIAL_STEP
    /**
     * The store is created on first access, and every later access returns that same instance, so
     * all delegates and the image-capture path share the collected data.
     */
    private val lazyState = lazy { DictionaryStore() }
    private val stateHolder: DictionaryStore
        get() = lazyState.value

    override fun onStart() {
        // This resets the entry presenter's status so that its isActive forwards to this
        // presenter's isActive.
        flowManager.setFlowStatus(TransferFormStatus.STEP_FORM)
        val initialStep = currentStep
        val initialStepText = getFormattedString(
            R.string.transfer_form_stepper_text,
            initialStep,
            TOTAL_STEPS,
            getStepTitle(initialStep)
        )

        // The step is first built with the step-one delegate because buildStepContent for steps 2
        // to 7 reads _viewState, which does not exist until this assignment.
        _viewState = MutableStateFlow(
            FormData(
                stepAmount = TOTAL_STEPS,
                stepSelected = initialStep,
                stepText = initialStepText,
                onBackPressed = ::onPreviousStep,
                onQuestionPressed = ::goToFaq,
                step = delegateStepOne.bind(view, this),
                onCloseBottomSheet = ::closeBottomSheet,
                showBottomSheet = false,
                bottomSheetWithFilterCallback = {},
                bottomSheetSelectOptionCallback = {},
                bottomSheetFilterOptionSelectCallback = {},
            )
        )

        // This replaces the placeholder with the content for the real currentStep, now that the
        // flow exists.
        _viewState.value = _viewState.value.copy(step = buildStepContent(initialStep))
        // The view gets a read-only StateFlow, and every later updateViewState reaches it as a new
        // emission.
        view.showTransferDetails(_viewState.asStateFlow())
        observeImageCapture()
    }

    private fun observeImageCapture() {
        observeResume(0) { state ->
            if (state.get("ON_IMAGE_CAPTURE_SUCCESS") == true) {
                // No TOTAL_STEPS check is made here, unlike goToNextStep.
                val nextStep = currentStep + 1
                currentStep = nextStep
                renderStep(nextStep)

                // Extraemos las URIs
                val frontUri = state.get("ON_IMAGE_CAPTURE_URL_FRONT") as String?
                val backUri = state.get("ON_IMAGE_CAPTURE_URL_BACK") as String?

                stateHolder.getState().apply {
                    // A missing URI is stored as an empty string rather than null.
                    this.dniFront = frontUri.orEmpty()
                    this.dniBack = backUri.orEmpty()
                }

                LogUtils2.logDebug("imageCapture -> uriFront: $frontUri, uriBack: $backUri")

            }
            // Consumo del evento
            state.set("ON_IMAGE_CAPTURE_SUCCESS", false)
        }
    }

    override fun showServiceError() {
        showGenericError(ServiceErrorTransferFormState.instance)
    }

    override fun showNetworkError() {
        showGenericError(NetworkErrorTransferFormState.instance)
    }

    override fun goToNextStep() {
        // At the last step this does nothing. For example, step 6 advances to 7 and renders it,
        // but 7 stays at 7.
        if (currentStep < TOTAL_STEPS) {
            val nextStep = currentStep + 1
            currentStep = nextStep
            renderStep(nextStep)
        }
    }

    override fun showConfirmationDialog(goToConfig: Function0<*>) {
        // The wrapper lambda adapts a Function0 of any return type to the view's callback.
        view?.showPermissionSettingsDialog { goToConfig() }
    }

    override fun onResume() {
        // On resume, this presenter is registered with flowManager as the step handler.
        // onDestroyView2 clears it with null.
        flowManager.setStepHandler(this)
    }

    /**
     * These explicit overrides route to the same permissionsManager that the class delegation
     * uses.
     */
    override fun isGranted(grantResults: IntArray?, index: Int): Boolean =
        permissionsManager.isGranted(grantResults, index)

    override fun requestPermission(mView: BaseView, requestCode: Int, vararg permissions: String) {
        permissionsManager.requestPermission(mView, requestCode, *permissions)
    }

    override fun hasPermission(mView: BaseView, permission: String): Boolean =
        permissionsManager.hasPermission(mView, permission)

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the step-one camera delegate receives permission results, and the permissions array
        // is not passed on.
        delegateStepOne.onPermissionResult(requestCode, grantResults)
    }

    override fun onDestroyView2() {
        flowManager.setStepHandler(null)
    }

    private fun onPreviousStep() {
        when {
            currentStep > INITIAL_STEP -> {
                val previousStep = currentStep - 1
                currentStep = previousStep
                renderStep(previousStep)
            }
            // Step 1 has no previous step, so the screen is finished instead. Values
            // below 1 do nothing.
            currentStep == INITIAL_STEP -> {
                view.finishScreen()
            }
        }
    }

    override fun isActive(): Boolean {
        // flowManager's isActive reaches this method, which steps back one step or finishes the
        // screen at step 1, and it always returns false.
        onPreviousStep()
        return false
    }

    private fun updateViewState(state: FormData) {
        _viewState.value = state
    }

    /**
     * Selected index, stepper text and content are replaced in one copy so they always describe
     * the same step, and each call binds the delegate again.
     */
    private fun renderStep(step: Int) {
        updateViewState(
            _viewState.value.copy(
                stepSelected = step,
                stepText = getFormattedString(
                    R.string.transfer_form_stepper_text,
                    step,
                    TOTAL_STEPS,
                    getStepTitle(step)
                ),
                step = buildStepContent(step)
            )
        )
    }

    /**
     * Steps 2 to 7 get the shared flow and store so their delegates can read and update form
     * state. Any other number, including 1, falls back to the camera step.
     */
    private fun buildStepContent(stepNumber: Int): FormStep = when (stepNumber) {
        2 -> delegateStepTwo.bind(_viewState, stateHolder, this)
        // The !! throws NullPointerException if the step-three delegate returns null.
        3 -> delegateStepThree.bind(_viewState, stateHolder, this)!!
        4 -> delegateStepFour.bind(_viewState, stateHolder, this)
        5 -> delegateStepFive.bind(_viewState, stateHolder, this)
        6 -> delegateStepSix.bindViewState(_viewState, stateHolder, this)
        7 -> delegateStepSeven.bind(view, _viewState, stateHolder, this)
        else -> delegateStepOne.bind(view, this)
    }

    private fun getStepTitle(step: Int): String {
        // Step numbers outside 1..7, such as 8 from the unchecked image-capture path, pass
        // resource id 0 to getStringResource.
        val stepTitleRes = when (step) {
            1 -> R.string.transfer_form_title_step_1
            2 -> R.string.transfer_form_title_step_2
            3 -> R.string.transfer_form_title_step_3
            4 -> R.string.transfer_form_title_step_4
            5 -> R.string.transfer_form_title_step_5
            6 -> R.string.transfer_form_title_step_6
            7 -> R.string.transfer_form_title_step_7
            else -> 0
        }
        return getStringResource(stepTitleRes)
    }

    private fun closeBottomSheet() {
        // Only showBottomSheet changes; the step and callbacks stay as they are.
        updateViewState(
            _viewState.value.copy(
                showBottomSheet = false
            )
        )
    }

    private fun showGenericError(error: DialogConfig) {
        // The dialog config is converted and handed to the generic error screen as a parcelable
        // argument.
        openScreen(
            R.id.action_transferForm_to_genericErrorCompose,
            args = ArgumentsBuilder()
                .putParcelable(
                    "ARG_GENERIC_ERROR_DATA",
                    error.toErrorConfig(),
                )
        )
    }

    private fun goToFaq() {
        // The callback receives either topics or a throwable. The cast to ArrayList throws
        // ClassCastException if a non-null list of another type arrives.
        useCase.loadHelp(
            callback = { helpTopics, throwable ->
                openDecHelpTopic(helpTopics as ArrayList<HelpTopic>?, throwable)
            }
        )
    }

    private fun openDecHelpTopic(helpTopics: List<HelpTopic>?, throwable: Throwable?) {
        // The event is sent before the error check, so it is recorded on failure too.
        sendEvent("transfer_form_to_faq_dec")
        if (throwable != null) {
            showGenericError(ServiceErrorTransferFormState.instance)
            return
        }
        // Every topic whose code matches DEC opens the help screen, so duplicates open it more
        // than once. No match, or a null list, opens nothing.
        helpTopics?.forEach { helpTopic ->
            if (helpTopic.code ==  HelpTopicNames.DEC.code) {
                // The count becomes SUBSECTION_POSITION, the offset the help screen starts at.
                val decSectionPosition = countFaqItemsBefore(helpTopic.groups)
                openScreen(
                    R.id.action_transferForm_to_ypfHelp,
                    ArgumentsBuilder()
                        .putInt(
                            "START_DESTINATION_ID",
                            R.id.helpMenuDetailScreen
                        )
                        .putString("TITLE_TAG", helpTopic.name)
                        .putParcelable("HELP_TOPIC_TAG", helpTopic)
                        .putInt("SUBSECTION_POSITION", decSectionPosition)
                )
            }
        }
    }

    /**
     * Each group before the match adds 1 plus its question count. For example, groups with 3 and 2
     * questions followed by the matching group give (1+3)+(1+2)=7. If no group matches, the total
     * for all groups is returned.
     */
    private fun countFaqItemsBefore(groups: List<HelpFaqGroup>): Int {
        var count = 0
        for (group in groups) {
            // Groups with null or empty questions count as 1 and can never match.
            if (group.questions?.firstOrNull()?.question == FAQ_POLITICALLY_EXPOSED_QUESTION) return count
            count += 1 + (group.questions?.size ?: 0)
        }
        return count
    }
}
