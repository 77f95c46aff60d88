/*
 * Presents a team invitation and handles accepting it. onStart reads the inviter's name and the
 * invitation id from the arguments, shows a formatted title and reloads the saved set of disabled
 * invitation ids. Accepting checks connectivity, then loads the user's data: a user who already
 * has a groupId is sent to the change-team screen, and any other user gets an invitation request
 * whose result goes to handleAcceptResult. A success, or one of three known error codes, adds the
 * id to the disabled set, which is saved as a preference string. Every error is shown by opening
 * the generic error screen with a converted dialog config.
 */
package app.invitation

import app.arguments.ArgumentsBuilder
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.msmyteam.domain.AcceptInvitationDM
import com.alretia.data.model.session.entity.UserDataEntity
import com.alretia.jpm.R
import com.alretia.jpm.domain.peldavel.PeldavelInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import flags.Flaggable
import app.dialog2.AlreadyInTeamErrorState
import app.dialog2.AnalyticJdsErrorDialogConfig
import app.dialog2.DialogConfig
import app.dialog2.NetworkErrorDialogConfig2
import app.dialog2.TeamDisbandedErrorState
import app.dialog2.TeamErrorState
import app.network2.ConnectivityChecker
import app.player.getFormattedString
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import peldavel.PeldavelView as PeldavelFlow
import peldavel.PeldavelStatus
import javax.inject.Inject

class AcceptInvitationPresenter @Inject constructor(
    private val useCase: PeldavelInteractor,
    private val networkUtils: ConnectivityChecker,
    private val flowManager: PeldavelFlow
) : BasePresenter<PeldavelView>(), Flaggable {

    /**
     * Stays null until onStart reads the arguments; while it is null, retrying, confirming,
     * accepting and disabling do nothing for the invitation.
     */
    private var invitationId: Long? = null
    /**
     * Set when an accept is started and cleared when the accept request answers; isActive reports
     * false while it is set.
     */
    private var processing: Boolean = false
    /**
     * Mirrors the DISABLED_INVITATIONS preference, stored as ids joined by ", ", and is replaced
     * on each onStart.
     */
    private var disabledInvitations: MutableSet<Long> = mutableSetOf()

    override fun onStart() {
        registerStateListener()
        restoreDisabledInvitations()
        view?.let { view ->
            view.navigationEvents?.let { args ->
                firstName = args.getString("NOTIFICATION_FIRST_NAME", "")
                lastName = args.getString("NOTIFICATION_LAST_NAME", "")
                val name = getFormattedString(
                    R.string.my_team_invitation_screen_title,
                    firstName, lastName
                )
                view.showCode(name)

                invitationId = args.getLong("INVITATION_ID")
            }
        }
    }

    override fun onResume() {
        // The flow manager holds this presenter as its callback from onResume until onDestroyView2
        // clears it.
        flowManager.setCallback(this)
    }

    override fun onDestroyView2() {
        flowManager.setCallback(null)
    }

    override fun isActive(): Boolean = !processing && super.isActive()

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.accept_invitation -> acceptInvitation()
            R.id.close_btn -> returnToMyPeldavel()
        }
    }

    private fun registerStateListener() {
        // Only the first true flag is handled per callback, checked in the order RETRY_SERVICE,
        // CLOSE_MAIN_VIEW, CONFIRM_INVITATION. Each handled flag is reset to false so the same
        // state is not acted on again.
        observeResume(this, 0) { states ->
            when {
                states["RETRY_SERVICE"] == true -> {
                    invitationId?.let { id ->
                        useCase.deleteCachedUser(interactor.uniqueKey)
                        // Retry and confirm follow the same path: clear the cached user, request
                        // the invitation again and route the result to handleAcceptResult.
                        useCase.getInvitationDetail(id) { dm, e -> handleAcceptResult(dm as AcceptInvitationDM?, e) }
                    }
                    states["RETRY_SERVICE"] = false
                }
                states["CLOSE_MAIN_VIEW"] == true -> {
                    returnToMyPeldavel()
                    states["CLOSE_MAIN_VIEW"] = false
                }
                states["CONFIRM_INVITATION"] == true -> {
                    invitationId?.let { id ->
                        useCase.deleteCachedUser(interactor.uniqueKey)
                        useCase.getInvitationDetail(id) { dm, e -> handleAcceptResult(dm as AcceptInvitationDM?, e) }
                    }
                    states["CONFIRM_INVITATION"] = false
                }
            }
        }
    }

    private fun acceptInvitation() {
        // When offline, processing is not set and a full-screen network error with a retry button
        // is opened instead.
        if (networkUtils.isConnected()) {
            processing = true
            // processing is set before any request, so isActive is false while the accept is in
            // flight.
            flowManager.setStatus(PeldavelStatus.PROCESS_INVITATION, null, 0)
            sendEvent(this, "tap_join_team")
            (view as PeldavelView).setProgress(true)
            // What happens next depends on the user data and is decided in onUserDataLoaded.
            useCase.subscribeUserData { user, e -> onUserDataLoaded(user as UserDataEntity?, e) }
        } else {
            val config = NetworkErrorDialogConfig2(
                titleRes = R.string.dialog_network_error_title2,
                buttonTextRes = R.string.retry,
                fullScreen = true
            )
            showError(config)
        }
    }

    private fun handleAcceptResult(responseDM: AcceptInvitationDM?, error: Throwable?) {
        // The progress indicator is hidden for both a response and an error.
        view?.setProgress(false)
        if (responseDM != null) {
            processing = false
            disableInvitation()
            navigateToMyPeldavelTeam()
        }

        if (error != null) {
            processing = false
            LogUtils2.logException(error)
            // A YpfException is mapped by the code of its first error. 3917, 3918 and 3919 each
            // disable the invitation and pick their own state. Any other code, an empty or null
            // error list, or any other exception type gives the generic
            // AnalyticJdsErrorDialogConfig.
            val alternativeError: DialogConfig = if (error is YpfException) {
                when (error.errors?.firstOrNull()?.errorCode) {
                    3917 -> {
                        disableInvitation()
                        TeamErrorState()
                    }
                    3918 -> {
                        disableInvitation()
                        TeamDisbandedErrorState()
                    }
                    3919 -> {
                        disableInvitation()
                        AlreadyInTeamErrorState(
                            R.string.txt_already_in_the_team_error_title,
                            R.string.txt_already_in_the_team_error_description
                        )
                    }
                    else -> AnalyticJdsErrorDialogConfig()
                }
            } else {
                AnalyticJdsErrorDialogConfig()
            }
            showError(alternativeError)
        }
    }

    /* ---- Invitation Details ---- */
    private var firstName: String = ""
    private var lastName: String = ""

    private fun navigateToChangeTeam(firstName: String) {
        // invitationId goes in as a serializable Long, so it may be null if onStart never read
        // one.
        val args = ArgumentsBuilder()
            .putString("MEMBER_FIRST_NAME", firstName)
            .putSerializable("INVITATION_ID", invitationId)
            .putBoolean("ISFROMPUSH", true)

        openScreen(this, R.id.action_invitationGroup_to_changeTeam, args)
    }

    private fun onUserDataLoaded(user: UserDataEntity?, error: Throwable?) {
        view?.run {
            user?.let {
                // A non-null groupId means the user is already in a team, so the flow moves to the
                // change-team screen instead of accepting directly.
                if (it.groupId != null) {
                    setProgress(false)
                    navigateToChangeTeam(firstName = firstName)
                } else {
                    // Not in a team yet: accept the invitation directly
                    invitationId?.let { invitationId ->
                        useCase.deleteCachedUser(interactor.uniqueKey)
                        useCase.getInvitationDetail(invitationId) { acceptInvitationResponse, error ->
                            handleAcceptResult(acceptInvitationResponse as AcceptInvitationDM?, error)
                        }
                    }
                }
            }
            // This runs apart from the user branch above, so an error opens the generic error
            // screen even when user data was also delivered.
            if (error != null) showError(AnalyticJdsErrorDialogConfig())
        }
    }

    /* ---- Navigate ---- */
    private fun navigateToMyPeldavelTeam() {
        // IS_INVITE is set to true for the team screen opened after a successful accept.
        val args = ArgumentsBuilder().putBoolean("IS_INVITE", true)
        openScreen(this, R.id.action_invitationGroup_to_myPeldavelTeam, args)
    }

    private fun returnToMyPeldavel() {
        openScreen(this, R.id.action_invitationGroup_to_myPeldavel)
    }

    /**
     * Evaluates to null when there is no invitation id. Otherwise the whole set is rewritten, so
     * disabling 40 with {12} saved stores "12, 40", the default joinToString separator.
     */
    private fun disableInvitation() = invitationId?.let {
        disabledInvitations.add(it)
        interactor.putStringPref("DISABLED_INVITATIONS", disabledInvitations.joinToString())
    }

    private fun restoreDisabledInvitations() {
        interactor.getStringPref("DISABLED_INVITATIONS").run {
            // Splitting on ", " matches the joinToString separator, so "12, 40" becomes {12, 40},
            // and an empty preference gives an empty set.
            disabledInvitations = if (this.isNotEmpty()) {
                this.split(", ").map { it.toLong() }.toMutableSet()
            } else {
                mutableSetOf()
            }
        }
    }

    /* ---- ErrorConfig ---- */
    private fun showError(config: DialogConfig) {
        // The dialog config is converted with toErrorConfig and passed to the generic error screen
        // under ARG_GENERIC_ERROR_DATA.
        val errorArgs = ArgumentsBuilder()
            .putParcelable("ARG_GENERIC_ERROR_DATA", config.toErrorConfig())
        openScreen(this, R.id.action_invitationGroup_to_genericError, errorArgs)
    }
}
