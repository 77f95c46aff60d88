/*
 * Shows a confirmation step for transferring points to a recipient. onStart reads the recipient
 * wrapper and the user's balance from the navigation arguments, fills the view, and stores the id
 * and amount that submitTransfer later sends. The confirm button, or a RetryPresenter whose
 * previous state is DIRECT, calls useCase.transferPoints, and its callback goes to
 * onTransferSuccess or handleTransferError. A YpfException fetches retry info by error code, sets
 * the shared RetryPresenter state and opens an error screen carrying errorDialog. Any other
 * failure shows a generic dialog.
 */
package app.belralio

import app.arguments.ArgumentsBuilder
import app.domain.points.BelraLioInteractor
import app.model.fieldstate.DefaultFieldState
import app.model3.ItemState
import app.barcode.source.CacheEvent
import app.player.getFormattedString
import app.player.getStringResource
import app.player.isPlayerVisible
import app.player.openScreen
import app.player.sendEvent
import app.player.trackEvent
import app.points.BelraLioErrorWrapper
import app.points.BelraLioWrapper
import app.retry.state.RetryPresenter
import app.retry.state.RetryState
import audio.SoundManager
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.error.domain.RetryableErroInfoDM
import com.alretia.data.model.belralio.domain.BelraLioDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import javax.inject.Inject

class BelraLioPresenter
    @Inject
    constructor(
        private val useCase: BelraLioInteractor,
        private val soundUtils: SoundManager,
        private val manager: RetryPresenter,
    ) : BasePresenter<ValidationView>() {
        // Recipient data taken from the "KEY" argument; stays null if it is absent, and
        // onTransferSuccess then reports "null null", an empty dni and 0 points.
        private var transfer: BelraLioWrapper? = null
        // transferId and amount are what submitTransfer sends; only onStart sets them, so they
        // keep "" and 0 when the arguments lack "KEY".
        private var transferId: String = ""
        private var amount: Long = 0
        // Balance before the transfer; the success event reports it minus the transferred points,
        // e.g. 5000 - 1200 = 3800.
        private var userPoints: Long = 0
        // Reused for every error and filled in stages: title and message in showApiErrors, button
        // label in showRetryError, then passed as a parcelable under "KEY".
        private val errorDialog = BelraLioErrorWrapper()

        init {
            setDomainBase(useCase)
        }

        // Joins the two capitalised parts with one space, e.g. "JUAN" and "PEREZ" give "Juan
        // Perez".
        private fun formatName(
            s: String,
            n: String,
        ) = String.format("%s %s", cap(s), cap(n))

        // Lowercases the whole string and then titlecases only the first character, so "mARIA"
        // becomes "Maria"; an empty string is returned unchanged.
        private fun cap(str: String): String {
            var s = str.lowercase()

            if (s.isNotEmpty()) {
                s = s[0].titlecase() + s.substring(1)
            }
            return s
        }

        private fun formatPointsMessage(pts: Long) =
            getFormattedString(
                R.string.move_in_list_pts,
                FormatUtils.formatLong(pts),
            )

        // A false retry flag wins whatever the name is; names are compared after uppercasing, so
        // ("direct", true) gives DIRECT, and an unknown name with retry true gives NO_ERROR.
        private fun parseRetryAction(
            name: String,
            retry: Boolean,
        ) = when {
            !retry -> RetryState.NO_RETRY
            name.uppercase() == "EDITING" -> RetryState.EDIT
            name.uppercase() == "DIRECT" -> RetryState.DIRECT
            else -> RetryState.NO_ERROR
        }

        private fun onCancelTapped() {
            sendEvent("tp_on_cancel_tapped")
            view?.finishScreen()
        }

        private fun showGenericError() {
            // Open dialogs are dismissed first, then the generic title and message come from
            // string resources.
            view?.let { v ->
                v.dismissDialogs()
                v.showCredentials(
                    getStringResource(R.string.pt_dlg_error_title),
                    getStringResource(R.string.pt_dlg_error_msg),
                )
            }
        }

        private fun handleTransferError(t: Throwable) {
            // Every failure is logged before the dialog type is chosen.
            LogUtils2.logException(t)

            when (t) {
                is YpfException -> showApiErrors(t)
                else -> showGenericError()
            }
        }

        private fun showApiErrors(t: YpfException) {
            // Falls back to the generic error when there is no error code to look up
            t.errors?.firstOrNull()?.let { err ->

                err.message?.let { msg ->
                    errorDialog.title = msg.userTitle.orEmpty()
                    errorDialog.message = msg.userMessage.orEmpty()
                }

                // The error code is used to fetch retry info; when the code is null, only title
                // and message are set and no screen is opened.
                err.errorCode?.let { id ->
                    useCase.fetchBelraLio(id) { a, b ->
                        handleRetryResult(a as RetryableErroInfoDM?, b)
                    }
                }
            } ?: run { showGenericError() }
        }

        private fun handleRetryResult(
            m: RetryableErroInfoDM?,
            t: Throwable?,
        ) {
            // The result and the error are handled independently, so a callback carrying both
            // would open the retry screen and also show the generic error.
            m?.let { showRetryError(it) }
            t?.let {
                LogUtils2.logException(it)
                showGenericError()
            }
        }

        private fun showRetryError(msg: RetryableErroInfoDM) {
            view?.dismissDialogs()
            // The state has to be set here because manager.state is read below to pick the field
            // state.
            manager.setState(parseRetryAction(msg.retryType, msg.retryable))

            errorDialog.button = getStringResource(
                if (msg.retryable) R.string.retry else R.string.understood,
            )

            // Only the EDIT state passes a field state pointing at belraLioFragment; every other
            // state passes null.
            val b =
                if (manager.state == RetryState.EDIT) {
                    DefaultFieldState(title = ItemState(R.id.belraLioFragment))
                } else {
                    null
                }

            openScreen(
                R.id.action_belraLioResumeFragment_to_belraLioErrorFragment,
                ArgumentsBuilder()
                    .putParcelable("KEY", errorDialog),
                b,
            )
        }

        private fun submitTransfer() {
            view?.refreshView()
            useCase.transferPoints(transferId, amount) { a, b ->
                onTransferResult(a as BelraLioDM?, b)
            }
        }

        private fun onTransferResult(
            pts: BelraLioDM?,
            t: Throwable?,
        ) {
            pts?.let { onTransferSuccess() }
            t?.let { handleTransferError(it) }
        }

        private fun onTransferSuccess() {
            trackEvent(
                "transferencia_ptos_ok",
                mapOf(
                    "receptor_nombre" to "${transfer?.firstName} ${transfer?.lastName}",
                    "receptor_dni" to transfer?.dni.orEmpty(),
                    "cantidad_puntos" to (transfer?.points ?: 0L),
                    "saldo_puntos" to (userPoints - (transfer?.points ?: 0L)),
                ),
            )
            // The view is detached before the sound plays and before the delayed steps run.
            detachView()
            soundUtils.load(R.raw.transaction_sound)
            soundUtils.play()
            manager.showRetryMessage(getStringResource(R.string.pt_feedback_message))
            // The sound is released after 1 second and closeView runs after 4 seconds.
            RxUtils.scheduleSeconds(1) { releaseSound() }
            RxUtils.scheduleSeconds(4) { closeView() }

            // Posts a reload event to the interactor's storage once the transfer has succeeded.
            interactor.storage.setReader(CacheEvent.ReloadCacheEvent)
        }

        private fun releaseSound() = soundUtils.release()

        private fun closeView() =
            view?.finishScreen()

        override fun onViewClicked(
            id: Int,
        ) {
            when (id) {
                R.id.btnCancel -> onCancelTapped()

                R.id.btnConfirm -> {
                    sendEvent("tp_on_transfer_tapped")
                    submitTransfer()
                }

                R.id.ivBack -> isPlayerVisible()
            }
        }

        override fun onStart() {
            view?.let { v ->
                v.navigationEvents?.let {
                    // When "KEY" is missing, the view is left unfilled and the fields keep their
                    // defaults, but USER_POINTS is still read.
                    it.getParcelable<BelraLioWrapper>("KEY")?.let { resumeData ->
                        transfer = resumeData

                        resumeData.dni.let {
                            v.showPasswordError(it)
                            transferId = it
                        }

                        v.showError(formatName(resumeData.firstName, resumeData.lastName))
                        resumeData.points.let {
                            v.showEmailError(formatPointsMessage(it))
                            amount = it
                        }
                    }

                    userPoints = it.getLong("USER_POINTS")
                }
            }

            // This runs after the arguments above are read, so a DIRECT retry resubmits with the
            // restored id and amount.
            if (manager.previousState == RetryState.DIRECT) {
                submitTransfer()
            }
        }
    }
