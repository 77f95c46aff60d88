/*
 * Cancels a booked turn at a station. onStart reads the turn id, station, address and origin from
 * the navigation arguments. The cancel button asks for confirmation and then requests the
 * cancellation. An errorCode of "0" plays a sound, sends analytics, drops the turn from TurnCache
 * and navigates three seconds later. The help button opens a call dialog whose onCall dials the
 * help number once the "CALL_PHONE123" permission is granted, using request code 13.
 */
package boxes.cancelturn

import app.arguments.ArgumentsBuilder
import audio.SoundManager
import app.boxes.pending.TurnCache
import com.alretia.data.model.boxes.domain.cancelturn.BoxesCancelTurnDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.boxes.TurnRequestUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import app.device.DeviceUtils
import app.dialogs.CallStoreDialog
import javax.inject.Inject
import app.permission.PermissionsManager
import app.player.getStringResource
import app.player.sendEvent

/**
 * Drives the cancel-turn screen. View clicks arrive through onViewClicked as view ids, and every
 * view call is skipped when no BoxesView is attached.
 */
class CancelTurnPresenter
@Inject constructor(
    private val deviceUtils: DeviceUtils,
    private val boxesTurnHelpUseCase: TurnRequestUseCase,
    private val boxesTurnsManager: TurnCache,
    private val permissionsManager: PermissionsManager,
    private val soundUtil: SoundManager

) : BasePresenter<BoxesView>(), CallStoreDialog.Listener {
    // These defaults hold until onStart overwrites them from the navigation arguments. stationId
    // is sent as a string in the request and as an int in analytics.
    private var cameFromList = false
    private var stationId = 0
    private var stationAddress: String? = ""
    private var boxesTurnId = "0"
    private val soundResId = R.raw.transaction_sound
    // Enables the view, shows the refresh state and hides the target before sending the turn id
    // and station id.
    private fun cancelTurn() {
        with(view) {
            this?.setEnabled(true)
            this?.refreshView()
            this?.setVisible(false)
        }

        boxesTurnHelpUseCase.requestTurn(
            boxesTurnId,
            stationId.toString()
        ) { bolData, error ->
            onCancelTurnResult(bolData as BoxesCancelTurnDM?, error)
        }
    }

    // An error with a null message is dropped without any view change.
    private fun onCancelTurnResult(bolData: BoxesCancelTurnDM?, error: Throwable?) {
        with(view) {
            this?.dismissDialogs()
        }

        bolData?.let { handleCancelResponse(it) }
        error?.let {
            it.message?.let { message -> showError(message) }
        }
    }

    // Logs the message and sets the view state opposite to cancelTurn's setup: progress is shown,
    // the view is made visible and it is disabled.
    private fun showError(msg: String) {
        with(view) {
            this?.let {
                LogUtils2.logInfo(msg)
                this.showProgress()
                this.setVisible(true)
                this.setEnabled(false)
            }
        }
    }

    private fun handleCancelResponse(bolData: BoxesCancelTurnDM) {
        with(view) {
            this?.let {
                // Only the exact string "0" counts as success, and any other code shows the
                // response's errorMessage.
                if (bolData.errorCode == "0") {
                    this.hideProgress()
                    // The sound is loaded, played and released in that order on each success.
                    soundUtil.load(soundResId)
                    soundUtil.play()
                    soundUtil.release()
                    sendEvent(this@CancelTurnPresenter, "boxes_cancel_from_appointment_help", null)
                    sendEvent(
                        this@CancelTurnPresenter, "cancel_appointment", ArgumentsBuilder()
                            .putInt("station_id", stationId)
                            .putString("station_address", stationAddress)
                    )
                    // The turn leaves the cache before the delayed navigation runs.
                    boxesTurnsManager.remove(boxesTurnId)
                    // Navigates after three seconds using the view captured now, not whichever
                    // view is attached then.
                    RxUtils.scheduleSeconds(3) { navigateAfterCancel(it, this@CancelTurnPresenter) }
                } else {
                    showError(bolData.errorMessage)
                }
            }
        }
    }

    // When cameFromList is false it opens main with "BOXES_HOME_REDIRECT", otherwise with
    // "REDIRECTO_TO_BOXES_LIST".
    private fun navigateAfterCancel(view: BoxesView, presenter: CancelTurnPresenter) {
        view.getPresenterHelper()?.openMainWithTag(
            presenter.takeIf { !it.cameFromList }?.let {
                "BOXES_HOME_REDIRECT"
            } ?: "REDIRECTO_TO_BOXES_LIST"
        )
    }

    // Dials at once when the permission is held. Otherwise it requests the permission with code
    // 13, which onRequestPermissionsResult matches. With no view attached it does nothing.
    override fun onCall() {
        with(view) {
            if (this?.let {
                    permissionsManager.hasPermission(
                        it, "CALL_PHONE123"
                    )
                } == true) {
                deviceUtils.dialPhone(
                    "tel:${getStringResource(R.string.ypf_help_number)}", this
                )
            } else {
                this?.let {
                    permissionsManager.requestPermission(
                        it,
                        13,
                        "CALL_PHONE123"
                    )
                }
            }
        }
    }

    // Dials only when the request code is 13 and the first grant result is granted. Any other
    // outcome shows the call_permission_needed message.
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>?, grantResult: IntArray?
    ) {
        val isMsg = permissionsManager.isGranted(grantResult, 0)
        val isReq = requestCode == 13
        with(view) {
            this?.let {
                if (isReq && isMsg) {
                    deviceUtils.dialPhone(
                        "tel:${getStringResource(R.string.ypf_help_number)}", it
                    )
                } else {
                    it.showCount(R.string.call_permission_needed)
                }
            }
        }
    }

    // Missing keys fall back to station 0, an empty address and turn id "0".
    override fun onStart() {
        with(view) {
            this?.getNavigationEvents()?.apply {
                cameFromList = getBoolean("CAME_FROM_LIST")
                stationId = getInt("STATION_ID", 0)
                stationAddress = getString("STATION_ADDRESS", "")
                boxesTurnId = getString("BOXES_TURN_ID_TAG", "0")
            }
        }
        setDomainBase(boxesTurnHelpUseCase)
    }


    // Cancellation runs only from the confirmation callback, so no request is sent without a
    // confirmed dialog.
    override fun onViewClicked(what: Int) {
        when (what) {
            R.id.btn_cancel_turn -> {
                with(view) {
                    this?.showConfirmation {
                        cancelTurn()
                    }
                }
            }
            R.id.ivBack -> {
                with(view) {
                    this?.finishScreen()
                }
            }
            R.id.btn_call_help -> {
                with(view) {
                    this?.showDialog(this@CancelTurnPresenter, "BOXES_HELP_DIALOG_TAG")
                }
            }
        }
    }
}
