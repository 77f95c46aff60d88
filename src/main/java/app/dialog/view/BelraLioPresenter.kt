/*
 * Drives a two-step dialog for moving points to another member. The user first enters a document
 * number, which is looked up through the interactor, then an amount that is checked against the
 * loaded balance before the resume screen opens. inputMode records which step is showing, and
 * every confirm click, back query and label refresh branches on it. onStart wires the confirm and
 * text callbacks, starts the balance fetch, shows the current step, and can jump to the amount
 * step when navigation arguments carry a member. The retry manager gets this presenter on resume
 * and null when the view is destroyed.
 */
package app.dialog.view

import androidx.annotation.StringRes
import app.arguments.ArgumentsBuilder
import flags.Flaggable
import app.domain.points.BelraLioInteractor
import app.model.peldavel.MemberSummary
import app.player.getStringResource
import app.player.openScreen
import app.points.BelraLioWrapper
import app.retry.state.RetryPresenter
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.transfer.UserDataShortDm
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.Validator
import com.alretia.jpm.utils.LogUtils2
import java.net.HttpURLConnection
import javax.inject.Inject

class BelraLioPresenter @Inject constructor(
    private val useCase: BelraLioInteractor,
    private val manager: RetryPresenter
) : BasePresenter<DialogView>(), Flaggable {

    private var dni: String = ""
    private var points: String = ""
    private var firstName: String = ""
    /**
     * Stays 0 until the balance fetch reports back, so until then every positive amount fails the
     * maximum check in validateAmount.
     */
    private var userPoints: Long = 0
    private var lastName: String = ""
    /**
     * Current step; showInputMode is the only place that assigns it.
     */
    private var inputMode: InputMode = InputMode.DNI

    init {
        setDomainBase(useCase)
    }

    private enum class InputMode {
        DNI,
        POINTS
    }

    private fun onActionClick(value: String) {
        fun showPointsInput() {
            submitPoints(value)
        }
        fun showDniInput() {
            submitDni(value)
        }
        // Clears any inline error and closes the view before the entered value is handled by the
        // current step.
        view?.run {
            showBody(null)
            finishView()
        }
        when (inputMode) {
            InputMode.DNI -> showDniInput()
            InputMode.POINTS -> showPointsInput()
        }
    }

    private fun submitDni(dni: String) {
        fun attachInteractor() {
            useCase.fetchUserByDocument(this.dni) { data, exception ->
                onUserLoaded(data as UserDataShortDm?, exception)
            }
        }
        fun showInvalidPhoneError() {
            showError(R.string.pt_inline_error_not_valid)
        }
        fun showValidInput() {
            // Stored before the lookup because the request reads this.dni rather than the
            // parameter.
            this.dni = dni
            view?.refreshView()
            attachInteractor()
        }
        when {
            // Input that fails the check shows the not-valid error, and no request is sent.
            Validator.isValidPhone(dni) -> showValidInput()
            else -> return showInvalidPhoneError()
        }
    }

    private fun submitPoints(points: String) {
        fun validateAndTransfer() {
            this.points = points
            // Non-numeric or out-of-range text becomes 0, which validateAmount then rejects with
            // the minimum-amount error.
            val longValue = try {
                points.toLong()
            } catch (e: Exception) {
                0L
            }
            validateAmount(longValue) {
                view?.finishView()
                // Passes the member's names, document and chosen amount as a parcelable under KEY,
                // plus the whole balance under USER_POINTS.
                openScreen(
                        target = R.id.action_belraLio_to_belraLioResume,
                        args = ArgumentsBuilder().putParcelable(
                                "KEY", BelraLioWrapper(
                                firstName = firstName,
                                dni = dni,
                                points = longValue,
                                lastName = lastName
                        )
                        ).putSerializable("USER_POINTS", userPoints)
                )
            }
        }

        validateAndTransfer()
    }

    private fun onTextChange() {
        // Clears the error text only once the view reports its input as valid; otherwise the
        // current message stays.
        view?.takeIf { it.isValid() }?.run {
            showBody(null)
        }
    }

    /**
     * With a balance of 500, an amount of 0 or -5 shows the minimum error, 600 shows the maximum
     * error, and 300 runs onValid; an amount equal to the balance is accepted.
     */
    private fun validateAmount(amount: Long, onValid: () -> Unit) {
        when {
            amount <= 0 -> showError(R.string.pt_inline_error_minimum_amount)
            amount > userPoints -> showError(R.string.pt_inline_error_maximum_amount)
            else -> onValid()
        }
    }

    private fun showError(@StringRes resId: Int) {
        view?.run {
            showBody(getStringResource(resId))
        }
    }

    private fun showInputMode(mode: InputMode) {
        view?.run {
            inputMode = mode
            // Each step refills the label with the value last stored for it, then sets its own
            // icon, hint and subtitle.
            val subtitle = when (mode) {
                InputMode.DNI -> {
                    showLabel(dni)
                    showIconRes(8)
                    showHint(getStringResource(R.string.pt_dni_input_screen_hint_dni))
                    R.string.pt_dni_input_screen_subtitle_dni
                }
                InputMode.POINTS -> {
                    showLabel(points)
                    showIconRes(10)
                    showHint(getStringResource(R.string.pt_dni_input_screen_hint_points))
                    R.string.pt_dni_input_screen_subtitle_points
                }
            }
            showSubtitle(getStringResource(subtitle))
        }
    }

    private fun restoreSelectedUser(
        firstName: String, lastName: String, dni: String
    ) {
        fun restoreDniData() {
            this.dni = dni
            this.firstName = firstName
            this.lastName = lastName
            showInputMode(InputMode.POINTS)
        }

        // Nothing is restored when no view is attached, so the dialog stays on its current step.
        view?.let {
            restoreDniData()
        }
    }

    private fun handleRequestError(throwable: Throwable) {
        fun logException() {
            LogUtils2.logException(throwable)
        }

        fun handleNotFoundError() {
            // Only an HTTP 404 carried by a YpfException shows a message; other errors are only
            // logged.
            when ((throwable as? YpfException)?.rsCode) {
                HttpURLConnection.HTTP_NOT_FOUND -> showError(R.string.pt_inline_error_not_found)
            }
        }
        logException()
        handleNotFoundError()
    }

    private fun onUserLoaded(data: UserDataShortDm?, throwable: Throwable?) {
        // Lambda to orchestrate the event handling
        val handleEvents = {
            view?.run {
                dismissDialogs()
                // Runs only with an attached view; on success the names are kept for the resume
                // screen and the dialog moves to the amount step.
                data?.let { userData ->
                    firstName = userData.firstName
                    lastName = userData.lastName
                    showInputMode(InputMode.POINTS)
                    dismiss()
                }
                throwable?.let { exception ->
                    handleRequestError(exception)
                }
            }
        }

        handleEvents()
    }

    private fun onBalanceLoaded(points: Int?, throwable: Throwable?) {
        fun logException() {
            LogUtils2.logException(throwable)
        }

        // Stores the balance as a Long and hands its formatted text to the consumer, here
        // setTitle; a null balance leaves the title unchanged.
        fun Int.setBalance(consumer: String.() -> Unit) {
            userPoints = this.toLong()
            consumer(FormatUtils.formatLong(userPoints))
        }

        // Lambda to orchestrate the event handling
        val handleEvents = {
            view?.run {
                dismissDialogs()
                points?.setBalance { setTitle(this) }
                logException()
            }
        }

        handleEvents()
    }


    override fun onStart() {
        // Lambda to configure initial dialog settings
        val configureDialog = lambda@{
            view?.run {
                showConfirm(
                        { onActionClick(it) }, { onTextChange() })
                refreshView()
                useCase.fetchUserPoints { points, throwable -> onBalanceLoaded(points as Int?, throwable) }
            }
        }

        // Lambda to set the input mode
        val setInputMode = { showInputMode(inputMode) }

        // Lambda to handle navigation events
        val handleNavigationEvents = lambda@{
            // A member passed in the navigation arguments fills the name and document fields and
            // switches to the amount step, after setInputMode has already shown the document step.
            view?.run {
                (navigationEvents.getParcelable("MEMBER_TO_TRANSFER_POINTS") as MemberSummary?)?.let {
                    restoreSelectedUser(it.firstName, it.lastName, it.dni)
                }
            }
        }

        // Orchestrate the initial setup events
        configureDialog()
        setInputMode()
        handleNavigationEvents()
    }

    override fun onResume() {
        manager.onResult(this)
    }

    override fun onDestroyView2() {
        manager.onResult(null)
    }

    /**
     * In the document step it returns true; in the amount step it clears the entered amount, goes
     * back to the document step and returns false.
     */
    override fun isActive(): Boolean = when (inputMode) {
        InputMode.DNI -> true
        InputMode.POINTS -> {
            points = ""
            showInputMode(InputMode.DNI)
            false
        }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            // The back arrow closes the view and then triggers back navigation.
            R.id.ivBackArrow -> view?.run {
                finishView()
                pressBack()
            }
        }
    }
}
