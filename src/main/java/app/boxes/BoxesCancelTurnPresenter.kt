/*
 * Drives the screen that cancels a boxes turn passed in the navigation arguments. onStart picks
 * the path: a past-dated turn closes the screen, a missing turn goes home, and otherwise the
 * reminder dialog or the turn itself is shown. Confirming a cancel from the reminder sends the
 * request. On errorCode "0" its callback removes the turn from TurnCache and finishes the view
 * three seconds later. isActive reports false while the request runs.
 */
package app.boxes

import app.barcode.source.CacheEvent
import app.boxes.pending.TurnCache
import app.boxes.turn.BoxesTurnVM
import app.player.getFormattedString
import app.player.sendEvent
import com.alretia.data.model.boxes.domain.cancelturn.BoxesCancelTurnDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.boxes.TurnRequestUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import javax.inject.Inject

class BoxesCancelTurnPresenter @Inject
constructor(private val boxesTurnHelpUseCase: TurnRequestUseCase,
            private val boxesTurnsManager: TurnCache) : BasePresenter<PaymentView>() {

    // Set before the request and cleared first thing in its callback.
    private var cancelInProgress = false

    private fun cancelTurn(boxesTurnVM: BoxesTurnVM) {
        view?.setConfirmEnabled(true)
        view?.refreshView()
        cancelInProgress = true
        boxesTurnHelpUseCase.requestTurn(boxesTurnVM.turnId.orEmpty(), boxesTurnVM.apies.orEmpty()) { result, error ->
            onCancelTurnResult(boxesTurnVM, result as BoxesCancelTurnDM?, error)
        }
    }

    private fun onCancelTurnResult(boxesTurnVM: BoxesTurnVM, result: BoxesCancelTurnDM?, error: Throwable?) {
        cancelInProgress = false
        // The flag is cleared even when the view is gone and nothing else runs.
        val view = view ?: return
        view.dismissDialogs()
        if (result != null) {
            // Only "0" counts as success. Any other code is logged, confirm is disabled and
            // loading is hidden.
            if (result.errorCode == "0") {
                view.close()
                sendEvent("boxes_cancel_from_appointment_reminder")
                sendEvent("cancel_appointment")
                boxesTurnVM.turnId?.let {
                    boxesTurnsManager.remove(it)
                }
                // The delayed finish uses the view captured when the result arrived.
                RxUtils.scheduleSeconds(3) {
                    view.finishView()
                }
            } else {
                LogUtils2.logInfo(result.errorMessage)
                view.setConfirmEnabled(false)
                view.hideLoading()
            }
        }
        // Checked separately from result, so a callback carrying both runs both branches.
        if (error != null) {
            view.setConfirmEnabled(false)
            view.hideLoading()
            LogUtils2.logException(error)
        }
    }

    private fun showCancelReminder(boxesTurnVM: BoxesTurnVM) {
        val view = view ?: return
        // The flag is cleared and BoxesChanged is signalled even when there is no user data and no
        // dialog appears.
        interactor.putFlag("BOXES_PENDING_NOTIFICATION", false)
        interactor.storage.setReader(CacheEvent.BoxesChanged)
        val user = interactor.getUserData()
        if (user != null) {
            // The choices are: view the turn, cancel through a confirmation leading to cancelTurn,
            // or dismiss, which finishes the view.
            view.showOptionsDialog(
                    getFormattedString(R.string.reminder_turn_title, user.firstName, DateUtils.toSpanishLongDate(boxesTurnVM.date)),
                    { view.presenterHelper.showTurn(boxesTurnVM, false) },
                    { view.showConfirmation({ cancelTurn(boxesTurnVM) }, view::finishView) },
                    view::finishView
            )
        }
    }

    override fun onStart() {
        setDomainBase(boxesTurnHelpUseCase)
        val view = view ?: return
        val args = view.navigationEvents ?: return
        val boxesTurnVM = args.getParcelable<BoxesTurnVM>("TURN_IN_DETAIL_TAG")
        val showDialog = args.getBoolean("REMINDER_TURN_DIALOG")
        val date = boxesTurnVM?.date
        // A null date falls through, so only a dated, non-future turn closes at once.
        if (date != null && !DateUtils.isFutureShortDate(date)) {
            view.finishView()
        } else {
            if (boxesTurnVM == null) {
                helper?.showHomeFragment()
            } else {
                if (showDialog) {
                    showCancelReminder(boxesTurnVM)
                } else {
                    helper?.showTurn(boxesTurnVM, false)
                }
            }
        }
    }

    override fun isActive(): Boolean {
        return if (cancelInProgress) false else super.isActive()
    }

}
