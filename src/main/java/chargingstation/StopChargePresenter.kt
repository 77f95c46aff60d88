/*
 * Drives a two-step stop-charge screen for an electric charging station. onStart registers a
 * resume listener and shows step one, whose confirm button reads the stop parameters from the
 * navigation events and calls stopChargeWithRetry. That method checks connectivity, calls the use
 * case and passes its callback to onStopCompleted, which shows step two on success and opens an
 * error modal on failure. The resume listener reacts to the RETRY_SERVICE and CLOSE_MAIN_VIEW
 * flags, and every screen change goes through updateViewState.
 */
package chargingstation

import androidx.compose.runtime.mutableStateOf
import app.arguments.ArgumentsBuilder
import app.dialog2.DialogConfig
import app.dialog2.NetworkErrorDialogConfig2
import app.model5.StopChargeError
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import app.ui.error.ErrorDialogData
import app.ui.error.GenericErrorDialog
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.briberex.domain.StopEChargeDM
import com.alretia.data.model.briberex.domain.UnLockChargerDataDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.chargingstation.ChargingStationUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.view.composable.charginstation.ContentVM
import com.alretia.jpm.view.composable.charginstation.FooterVM
import com.alretia.jpm.view.composable.charginstation.HeaderVM
import com.alretia.jpm.view.composable.charginstation.StopElectricChargeVM
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

class StopChargePresenter @Inject constructor(
    private val useCase: ChargingStationUseCase,
    private val networkUtils: ConnectivityChecker
) : BasePresenter<ChargingStationView>() {

    /**
     * Both are set only by updateViewState, which assigns them before reading them, so their
     * lateinit access does not throw.
     */
    private lateinit var _viewState: MutableStateFlow<StopElectricChargeVM>
    private lateinit var stopElectricChargeData: StopElectricChargeVM

    /**
     * Becomes true after a stop reports success and is never set back to false in this class;
     * isActive reads it.
     */
    private val stopSuccessState = mutableStateOf(false)

    /**
     * Read once, on first use, from the navigation events; lazy keeps that result, so if the view
     * or the parcelable is absent at that moment it stays null and every later stop request is
     * skipped.
     */
    private val stopParams by lazy {
        view?.getNavigationEvents()?.getParcelable<StopEChargeDM>(
            "STOP_ECHARGE_PARAMS"
        )
    }

    init {
        setDomainBase(useCase)
    }

    private fun registerStateListener() {
        // Each flag is acted on and then cleared, so the same action does not run again on the
        // next resume; with neither flag true, nothing happens.
        observeResume(0) { state ->
            when {
                state["RETRY_SERVICE"] == true -> {
                    // Step one is shown again before the retry so the screen restarts from the
                    // confirmation state, even when the parameters are missing and no request is
                    // made.
                    updateViewState(buildStepOne())
                    readStopParams()?.let(::stopChargeWithRetry)
                    state["RETRY_SERVICE"] = false
                }

                state["CLOSE_MAIN_VIEW"] == true -> {
                    view?.finishScreen()
                    state["CLOSE_MAIN_VIEW"] = false
                }

                else -> return@observeResume
            }
        }
    }

    /**
     * Each call builds a new MutableStateFlow instead of emitting into the old one, so the view
     * has to use the flow passed in this call.
     */
    private fun updateViewState(stopElectricChargeVM: StopElectricChargeVM) {
        stopElectricChargeData = stopElectricChargeVM
        _viewState = MutableStateFlow(stopElectricChargeVM)
        view?.showChargingStation(
            _viewState.asStateFlow(),
            stopElectricChargeData
        )
    }

    private fun readStopParams(): StopEChargeDM? {
        return stopParams
    }

    private fun buildStepOne(): StopElectricChargeVM {

        // Confirming starts the stop with the navigation params, and does nothing if they are
        // missing; cancelling only calls finishScreen.
        return StopElectricChargeVM(
            header = HeaderVM(
                headerImg = R.drawable.img_stop_charge_step_one
            ),
            body = ContentVM(
                title = getStringResource(R.string.txt_title_stop_charge_step_one),
                description = getStringResource(R.string.txt_description_stop_charge_step_one)
            ),
            footer = FooterVM(
                firstBtnLabel = getStringResource(R.string.label_btn_one_step_one),
                firstBtnAction = {
                    sendEvent("PE_confirm_stop_charge")
                    readStopParams()?.let(::stopChargeWithRetry)

                },
                secondBtnLabel = getStringResource(R.string.label_btn_two_step_one),
                secondBtnAction = {
                    sendEvent("PE_cancel_stop_charge")
                    view?.finishScreen()
                },
                secondBtnVisibility = true
            )
        )
    }

    /**
     * Step two has no description and no second button; its only button sends the finish event and
     * passes the thanks text to showError.
     */
    private fun buildStepTwo(): StopElectricChargeVM {
        return StopElectricChargeVM(
            header = HeaderVM(
                headerImg = R.drawable.img_stop_charge_step_two
            ),
            body = ContentVM(
                title = getStringResource(
                    R.string.txt_title_stop_charge_step_two
                ),
                description = ""
            ),
            footer = FooterVM(
                firstBtnLabel = getStringResource(R.string.label_btn_one_step_two),
                firstBtnAction = {
                    sendEvent("PE_finished_stop_charge")
                    view?.showError(
                        getStringResource(R.string.txt_title_stop_charge_step_thanks)
                    )
                }
            )
        )
    }

    private fun showGenericError(dialogConfig: DialogConfig) {
        view?.dismissDialogs()

        openScreen(
            R.id.action_stopElectricCharge_to_genericErrorDlg2,
            args = ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", dialogConfig.toErrorConfig())
        )
    }

    /**
     * Errors that are not YpfException map to GenericErrorDialog. A null or empty error list reaches
     * the else branch.
     */
    private fun resolveErrorModal(e1: Throwable): ErrorDialogData {
        return when (e1) {
            is YpfException -> {
                // every error code currently leads to the same dialog
                when (e1.errors?.firstOrNull()
                    ?.errorCode) {

                    4559,
                    4560,
                    4561,
                    4562
                        -> StopChargeError

                    else -> StopChargeError
                }
            }

            else -> GenericErrorDialog.instance
        }
    }

    /**
     * Only the charger, connector and session ids are copied into the request. Without a
     * connection no request is made, and a network error dialog with a retry label opens instead.
     */
    private fun stopChargeWithRetry(dm: StopEChargeDM) {
        view?.refreshView()
        if (networkUtils.isConnected()) {
            useCase.stopCharging(
                StopEChargeDM(
                    chargerId = dm.chargerId,
                    connectorId = dm.connectorId,
                    sessionId = dm.sessionId
                )
            ) { result, error -> onStopCompleted(result as StopEChargeDM?, error) }
        } else {
            showGenericError(NetworkErrorDialogConfig2(buttonTextRes = R.string.retry))
        }
    }

    /**
     * Result and error are handled independently, so a callback carrying both would show step two
     * and also open the error modal. The charger unlock runs for any non-null result, even one
     * whose success is false.
     */
    private fun onStopCompleted(result: StopEChargeDM?, error: Throwable?) {
        view?.dismissDialogs()

        result?.let { event ->
            if (event.success) {
                updateViewState(buildStepTwo())
                stopSuccessState.value = true
            }
            useCase.unlockCharger(UnLockChargerDataDM("", "", ""))
        }

        error?.let {
            val errorModal = resolveErrorModal(it)
            openScreen(
                R.id.action_stopElectricCharge_to_genericNewModal,
                args = ArgumentsBuilder().putParcelable("INFO_ERROR", errorModal)
            )
        }
    }

    override fun onStart() {
        registerStateListener()
        updateViewState(buildStepOne())
    }

    /**
     * After a successful stop, every call resets the screen to step one and reports the presenter
     * inactive, because the success flag is never cleared; otherwise the base class decides.
     */
    override fun isActive(): Boolean =
        if (stopSuccessState.value) {
            updateViewState(buildStepOne())
            false
        } else {
            super.isActive()
        }
}
