/*
 * Drives the screen where the user types a DNI to invite to a team, and routes the result of a
 * referrals lookup. A found person who uses the app goes to the member-info screen. A found
 * non-user or a 404 instead rebinds the view's selection callback, so the next selected DNI opens
 * the no-members screen. Flags that other screens write into a shared state map are handled in
 * observeStateChanges.
 */
package stationdetail

import app.arguments.ArgumentsBuilder
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.transfer.UserDataShortDm
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.Validator
import app.dialog2.AnalyticJdsErrorDialogConfig
import app.dialog2.NetworkErrorDialogConfig
import stationdetail.DetailView as GroupInviteView
import app.referrals.domain.ReferralsUseCase
import javax.inject.Inject
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.player.observeResume
import app.player.openScreen
import app.player.trackEvent

class GroupInvitePresenter @Inject constructor(
    private val groupInviteUseCase: ReferralsUseCase,
    private val networkUtils: ConnectivityChecker,
) : BasePresenter<GroupInviteView>() {

    /**
     * Becomes true when the lookup finds a person who does not use the app, and false on a 404.
     * The NO_MEMBER_DNI branch shows its inline error only while this is false.
     */
    private var userNotUseApp: Boolean = false

    private val invalidDniText = "DNI INVALIDO"

    init {
        this.setDomainBase(groupInviteUseCase)
    }

    override fun onStart() {
        view?.apply {
            trackEvent("pantalla_vista", mapOf("screenName" to "crear_equipo_intencion"))
            showMessage(getStringResource(R.string.txt_send_invitation_title))
            setOnConfirm { hasFocus: Boolean, dni: String ->
                validateDni(hasFocus, dni)
            }
        }
        observeStateChanges()
    }

    private fun observeStateChanges() {
        // Each branch resets its flag to false after acting, so a later callback does not repeat
        // the action. Because this is a when, only the first true flag is handled per callback.
        observeResume(0) {
            view?.apply {
                when {
                    it["NO_MEMBER_DNI"] == true -> {
                        setLoading(true)
                        if (!userNotUseApp) {
                            showStationName(getStringResource(R.string.txt_error_inline_no_member_dni))
                        }
                        it["NO_MEMBER_DNI"] = false
                    }
                    it["RETRY_SERVICE"] == true -> {
                        // Rebinds selection so the retried DNI runs the full inviteByDni path
                        // again, replacing any no-members routing set earlier.
                        setOnItemSelected {
                            inviteByDni(it)
                        }
                        it["RETRY_SERVICE"] = false
                    }
                    it["CLOSE_MAIN_VIEW"] == true -> {
                        finishScreen()
                        it["CLOSE_MAIN_VIEW"] = false
                    }
                }
            }
        }
    }

    private fun showGenericError() {
        openScreen(
            R.id.action_sendGroupInvite_to_genericErrorDialog, ArgumentsBuilder()
                .putParcelable("ARG_GENERIC_ERROR_DATA", AnalyticJdsErrorDialogConfig().toErrorConfig())
        )
    }

    private fun validateDni(hasFocus: Boolean, dni: String) {
        view?.apply {
            var isValid = true

            // Only length is checked here. For example, a 6-character entry makes isValid false
            // and, once the field has lost focus, shows the length error. A 7-character entry
            // passes, so setLoading receives true.
            if (dni.length < 7) {
                isValid = false
                if (!hasFocus) {
                    showStationName(getStringResource(R.string.txt_error_inline_length_dni))
                }
            }

            setLoading(isValid)
        }
    }

    private fun onInviteResult(dm: UserDataShortDm?, e: Throwable?) {
        view?.dismissDialogs()
        dm?.let { data ->
            if (!data.userUseApp) {
                userNotUseApp = true
                navigateToInviteByDni()
            } else {
                // Only the first word of each name part is kept: first name "A B" and last name "C
                // D" become "A C".
                openScreen(
                    R.id.action_sendGroupInvite_to_inviteMemberInfo, ArgumentsBuilder()
                        .putString(
                            "INVITE_MEMBER_NAME",
                            "${data.firstName.substringBefore(" ")} ${data.lastName.substringBefore(" ")}"
                        )
                        .putString("INVITE_MEMBER_DNI", data.dni)
                )
            }
        }
        e?.let { error ->
            LogUtils2.logException(error)
            view?.apply {
                if (error is YpfException) {
                    // A 404 means no such member rather than a failure. Since apply is inline, the
                    // return leaves onInviteResult entirely, so showGenericError is skipped.
                    if (error.rsCode == 404) {
                        userNotUseApp = false
                        navigateToInviteByDni()
                        return
                    }
                }
                showGenericError()
            }
        }
    }

    /**
     * Does not navigate at once. The next selected DNI opens the no-members screen under the key
     * "DNI", where InviteNoMembersPresenter reads it.
     */
    private fun navigateToInviteByDni() {
        view?.apply {
            setOnItemSelected {
                openScreen(
                    R.id.action_sendGroupInvite_to_inviteNoMembers, ArgumentsBuilder()
                        .putString("DNI", it)
                )
            }
        }
    }

    /**
     * Checks run in this order: format, then connectivity, then the remote lookup. When offline,
     * the network error dialog opens with a retry label. A bad format shows invalidDniText inline,
     * and no call is made.
     */
    private fun inviteByDni(dni: String) {
        if (isDniValid(dni)) {
            if (networkUtils.isConnected()) {
                view?.refreshView()
                groupInviteUseCase.fetchUserByDocument(
                    dni,
                    { dm, e -> onInviteResult(dm as UserDataShortDm?, e) },
                )
            } else {
                openScreen(
                    R.id.action_sendGroupInvite_to_genericErrorDialog,
                    ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", NetworkErrorDialogConfig(R.string.retry).toErrorConfig())
                )
            }
        } else {
            view?.showStationName(invalidDniText)
        }
    }

    private fun isDniValid(dni: String): Boolean = Validator.isValidPhone(dni)

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.btn_continue -> view?.setOnItemSelected { dni ->
                inviteByDni(dni)
            }
            R.id.icBackArrow -> {
                view?.finishScreen()
            }
        }
    }
}
