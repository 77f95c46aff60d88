/*
 * Drives a locker screen that either takes a locker or frees one, depending on the LockerAction
 * read from the navigation bundle in onStart. onStart also stores that action and its id, and
 * subscribes to resume state so that a retry from an error screen re-runs the same request. The
 * understood button calls openLocker, which dispatches to takeLocker or setFreeLocker. Each of
 * these checks connectivity, sends an analytic and calls PadlockInteractor, whose callback reaches
 * a result handler. The handler logs any error and picks a modal or generic error dialog, or on a
 * result opens the space-access feedback.
 */
package app.result

import app.arguments.ArgumentsBuilder
import app.locker.AcceptLockerAction
import app.locker.ErrorDialogState
import app.locker.LockerAction
import app.locker.LockerAssignedFeedback
import app.locker.LockerClosedFeedback
import app.locker.NetworkErrorSetFreeLockerDialog
import app.locker.NetworkErrorTakeLockerDialog
import app.locker.OpenLockerAction
import app.locker.OpenLockerGenericErrorDialog
import app.locker.TakeLockerGenericErrorDialog
import app.model.fieldstate.DefaultFieldState
import app.model3.ItemState
import app.network2.ConnectivityChecker
import app.player.getFormattedString
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import app.terms.TermsPage
import app.ui.error.ErrorDialogData
import app.ui.error.LockerCloseErrorDialog
import app.ui.error.LockerOpenErrorDialog
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.lockerroom.domain.LROpenLockerDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import javax.inject.Inject
import padlock.PadlockInteractor

class LockerRoomPresenter @Inject constructor(
    private val lockerRoomUseCase: PadlockInteractor,
    private val networkUtils: ConnectivityChecker
) : BasePresenter<ResultView>() {

    /**
     * Null until onStart reads an action. While it is null, openLocker does nothing and
     * closeLockerView only finishes the screen.
     */
    private var lockerState: LockerAction? = null

    /**
     * Set from the action's locker id (the number its user sees) and used in the assigned-locker feedback title.
     */
    private var lockerNumber: String = ""

    /**
     * Sends the decline analytic that matches the current action, then finishes the screen.
     */
    private fun closeLockerView() {
        when (lockerState) {
            is AcceptLockerAction -> {
                sendEvent("tap_no_take_locker")
            }
            is OpenLockerAction -> {
                sendEvent("tap_no_set_free_locker")
            }
            null -> {}
        }

        view
            ?.finishScreen()
    }

    private fun observeState() {
        // RETRY_SERVICE wins over CLOSE_MAIN_VIEW. For example, with both set to true only
        // openLocker runs. The retry flag is reset to false after every pass, so a later resume
        // does not resend the request; CLOSE_MAIN_VIEW is not reset here.
        observeResume(0) { state ->
            if (state["RETRY_SERVICE"] as? Boolean == true) {
                openLocker()
            } else if (state["CLOSE_MAIN_VIEW"] as? Boolean == true) {
                view
                    ?.finishScreen()
            }

            state["RETRY_SERVICE"] = false
        }
    }

    private fun setFreeLocker(lockerHash: String) {
        view
            ?.refreshView()

        // When offline, no analytic or request is sent, and the network error dialog opens
        // instead.
        if (networkUtils.isConnected()) {
            sendEvent("tap_set_free_locker")
            // The untyped callback result is cast to LROpenLockerDM? before it is handled.
            lockerRoomUseCase.requestPadlockByHash(lockerHash) { lockerOpenedDM, throwable ->
                handleOpenLockerResult(lockerOpenedDM as LROpenLockerDM?, throwable)
            }
        } else {
            showGenericError(NetworkErrorSetFreeLockerDialog())
        }
    }

    private fun showGenericError(
        dialog: ErrorDialogState
    ) {
        view
            ?.dismissDialogs()

        // The dialog's state is passed as a parcelable under ARG_GENERIC_ERROR_DATA.
        openScreen(
            R.id.action_openCloseLocker_to_genericErrorDlg,
            ArgumentsBuilder()
                .putParcelable("ARG_GENERIC_ERROR_DATA", dialog.toState())
        )
    }

    private fun showModalError(
        info: ErrorDialogData,
        fieldState: DefaultFieldState
    ) {
        view
            ?.dismissDialogs()

        openScreen(
            R.id.action_openCloseLocker_to_genericNewModal,
            ArgumentsBuilder()
                .putParcelable("INFO_ERROR", info),
            fieldState
        )
    }

    private fun openLocker() {
        // Reuses the stored action, so a retry repeats the same hash and device id.
        with(lockerState) {
            when (this) {
                is AcceptLockerAction -> takeLocker(hash, deviceId)
                is OpenLockerAction -> setFreeLocker(hash)
                null -> {}
            }
        }
    }

    private fun takeLocker(lockerHash: String, deviceId: String) {
        view
            ?.refreshView()

        if (networkUtils.isConnected()) {
            sendEvent("tap_take_locker")
            lockerRoomUseCase.requestPadlockForDevice(lockerHash, deviceId) { dm, err ->
                handleTakeLockerResult(dm as LROpenLockerDM?, err)
            }
        } else {
            showGenericError(NetworkErrorTakeLockerDialog())
        }
    }

    private fun handleOpenLockerResult(dm: LROpenLockerDM?, err: Throwable?) {
        view
            ?.dismissDialogs()

        // The title item points at this locker fragment, enabled. It is passed on to both the
        // error modal and the success feedback.
        val fieldState = DefaultFieldState(
            title = ItemState(
                index = R.id.openCloseLockerFragment,
                enabled = true
            )
        )

        // Only the first reported error's code is checked. For example, errors [3821, 500] give
        // the modal, while any other code, a missing code or a non-YpfException gives the generic
        // dialog.
        err?.let { e ->
            LogUtils2.logException(e)

            (e as? YpfException)
                ?.let {
                    when (it.errors?.firstOrNull()?.errorCode) {
                        3820, 3821, 3823 -> {
                            showModalError(LockerOpenErrorDialog, fieldState)
                        }
                        else -> showGenericError(OpenLockerGenericErrorDialog())
                    }
                }
                ?: run { showGenericError(OpenLockerGenericErrorDialog()) }
        }

        // Any non-null result opens the locker-closed feedback.
        dm?.let {
            navigateToSpaceAccess(LockerClosedFeedback, fieldState)
        }
    }

    private fun handleTakeLockerResult(dm: LROpenLockerDM?, err: Throwable?) {
        // Built like the open handler's state, except that the title item points at the terms
        // fragment.
        val fieldState = DefaultFieldState(
            title = ItemState(
                index = R.id.termsAndConditionsFragment,
                enabled = true
            )
        )

        view
            ?.dismissDialogs()

        err?.let { e ->
            LogUtils2.logException(e)

            (e as? YpfException)
                ?.let {
                    when (it.errors?.firstOrNull()?.errorCode) {
                        3820, 3821, 3823 -> {
                            showModalError(LockerCloseErrorDialog, fieldState)
                        }
                        else -> showGenericError(TakeLockerGenericErrorDialog())
                    }
                }
                ?: run { showGenericError(TakeLockerGenericErrorDialog()) }
        }

        dm?.let {
            // The title is written onto LockerAssignedFeedback itself. lockerNumber from onStart
            // fills the string's placeholder.
            val feedback: TermsPage = LockerAssignedFeedback
            feedback.compositeTitle = getFormattedString(
                R.string.txt_title_feedback_locker_assigned,
                lockerNumber
            )

            navigateToSpaceAccess(feedback, fieldState)
        }
    }

    /**
     * Both success paths share this route and pass the page under DATA.
     */
    private fun navigateToSpaceAccess(terms: TermsPage, fieldState: DefaultFieldState) {
        openScreen(
            R.id.action_openCloseLocker_to_SpaceAccess,
            ArgumentsBuilder()
                .putParcelable("DATA", terms),
            fieldState
        )
    }

    override fun onStart() {
        observeState()

        view
            ?.apply {
                // If DATA_LOCKER is absent, lockerState stays null and lockerNumber stays empty.
                // observeState has already been registered by this point.
                navigationEvents?.getParcelable<LockerAction>("DATA_LOCKER")
                    ?.let {
                        showResult(it)
                        lockerNumber = it.getIdLocker()
                        lockerState = it
                    }
            }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btn_cancel -> closeLockerView()
            // Starts the request for the stored action, and also serves as the manual retry.
            R.id.btn_understood -> openLocker()
        }
    }

}
