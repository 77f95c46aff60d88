/*
 * Runs the screen that confirms moving the user into another team from one invitation. onStart
 * reads the invitation id, the push origin and the sender's name from the navigation bundle, and
 * loads the persisted disabled-invitation set. A confirm tap, or a retry flag from the error
 * dialog, fetches the invitation detail. handleAcceptResult then opens the team screen or an error
 * dialog and adds the id to the disabled set stored under "DISABLED_INVITATIONS".
 * MyTeamNotificationPresenter reads and writes the same key, so an invitation disabled here also
 * shows as disabled in that list.
 */
package app.team

import app.arguments.ArgumentsBuilder
import app.arguments.Arguments as ArgumentsBundle
import app.dialog2.AlreadyInTeamErrorState
import app.dialog2.AnalyticJdsErrorDialogConfig
import app.dialog2.DialogConfig
import app.dialog2.TeamDisbandedErrorState
import app.dialog2.TeamErrorState
import app.player.getFormattedString
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import flags.Flaggable
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.msmyteam.domain.AcceptInvitationDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.peldavel.PeldavelInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import peldavel.PeldavelStatus
import peldavel.PeldavelView
import javax.inject.Inject

class ChangeTeamPresenter @Inject constructor(private val useCase: PeldavelInteractor,
                                              private val flowManager: PeldavelView
):BasePresenter<PeldavelFormView>(), Flaggable {

    /**
     * Read from "ISFROMPUSH" in onStart; it decides whether CLOSE_MAIN_VIEW finishes the whole
     * screen or only goes back.
     */
    private var fromPush: Boolean = false

    /**
     * Stays null until onStart finds a navigation bundle; while null, confirm taps and retries
     * send no request.
     */
    private var invitationId: Long? = null

    /**
     * While true, isActive reports false. It is set on the confirm tap and cleared when an
     * invitation detail or an error comes back.
     */
    private var acceptInProgress = false

    /**
     * The whole set is written back on each addition, so it must first be loaded from the
     * preference in onStart.
     */
    private var disabledInvitations = mutableSetOf<Long>()

    private fun observeState() {
        // The callback gets a mutable flag map and handles only the first true flag, checked in
        // the order RETRY_SERVICE, then CLOSE_MAIN_VIEW. With neither flag set it returns early
        // and writes nothing back.
        observeResume(0) {
            val key: String
            if (it["RETRY_SERVICE"] == true) {
                key = "RETRY_SERVICE"
                // Repeats the confirm-tap request, clearing the cached user first, so a retry
                // sends the same calls as the original tap.
                invitationId?.let { id ->
                    useCase.deleteCachedUser(interactor.uniqueKey)
                    useCase.getInvitationDetail(id) { dm, e ->
                        handleAcceptResult(dm as AcceptInvitationDM?, e)
                    }
                }
            } else if (it["CLOSE_MAIN_VIEW"] == true) {
                key = "CLOSE_MAIN_VIEW"
                if (fromPush) {
                    view?.finishScreen()
                } else {
                    view?.pressBack()
                }
            } else {
                return@observeResume
            }
            // Reset the handled flag so it is not processed again
            it[key] = false
        }
    }

    /**
     * Does nothing while invitationId is null. Otherwise it stores the set as joinToString output,
     * e.g. {12, 34} becomes "12, 34", the format that loadDisabledInvitations splits.
     */
    private fun addDisabledInvitation() {
        invitationId?.let {
            disabledInvitations.add(it)
            interactor.putStringPref("DISABLED_INVITATIONS", disabledInvitations.joinToString())
        }
    }

    private fun showError(config: DialogConfig) {
        openScreen(R.id.action_changeTeam_to_genericErrorDlg,
            ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", config.toErrorConfig()))
    }

    private fun navigateToPeldaVelTeam() {
        openScreen(R.id.action_changeTeam_to_myPeldaVelTeam,
            ArgumentsBuilder().putBoolean("IS_INVITE",true))
    }

    /**
     * Splits on ", ", the default joinToString separator used when saving, so "12, 34" gives {12,
     * 34}. An empty preference gives an empty set.
     */
    private fun loadDisabledInvitations() {
        val jsonString = interactor.getStringPref("DISABLED_INVITATIONS")
        disabledInvitations = if (jsonString.isNotEmpty()) {
            jsonString.split(", ").map { id -> id.toLong() }.toMutableSet()
        } else {
            mutableSetOf()
        }
    }

    /**
     * The dm branch and the e branch are checked separately rather than as an if/else. Each branch
     * that runs clears acceptInProgress, which makes isActive defer to the base class again.
     */
    private fun handleAcceptResult(dm: AcceptInvitationDM?, e: Throwable?) {
        val v = view
        v?.setSubmitEnabled(false)

        if (dm != null) {
            acceptInProgress = false
            addDisabledInvitation()
            navigateToPeldaVelTeam()
        }
        e?.let {
            acceptInProgress = false
            LogUtils2.logException(it)
            val data = when(it){

                is YpfException -> {
                    // Only the first error's code is checked. 3917, 3918 and 3919 each disable the
                    // invitation and pick their own dialog state. Any other code, a missing list,
                    // and any exception other than YpfException fall back to
                    // AnalyticJdsErrorDialogConfig.
                    val errorCode = it.errors?.firstOrNull()?.errorCode
                    when (errorCode) {
                        3917 -> {
                            addDisabledInvitation()
                            TeamErrorState()
                        }
                        3918 -> {
                            addDisabledInvitation()
                            TeamDisbandedErrorState()
                        }
                        3919 -> {
                            addDisabledInvitation()
                            AlreadyInTeamErrorState(
                                R.string.txt_already_in_the_team_error_title,
                                R.string.txt_already_in_the_team_error_description
                            )
                        }
                        else -> {
                            AnalyticJdsErrorDialogConfig()
                        }
                    }
                }
                else -> {
                    AnalyticJdsErrorDialogConfig()
                }
            }
            showError(data)
        }
    }

    override fun onStart() {
        observeState()
        loadDisabledInvitations()
        // Called before the bundle is read, with a null argument bundle and 0 as the last value.
        flowManager.setStatus(PeldavelStatus.PROCESS_INVITATION, null, 0)

        val v = view
        v?.let {
            val bundle: ArgumentsBundle?= it.getNavigationEvents()
            bundle?.let{
                it.also {
                    // This is the view's own showError, given the title formatted with the
                    // sender's first name (empty by default). It is not the presenter's
                    // dialog-opening showError.
                    v.showError(
                        getFormattedString(
                            R.string.my_team_change_team_title,
                            it.getString("MEMBER_FIRST_NAME","")
                        ))
                    invitationId = it.getLong("INVITATION_ID")
                    fromPush = it.getBoolean("ISFROMPUSH")
                }

            }
        }
    }

    override fun onResume() {
        // The presenter is registered with flowManager from resume until onDestroyView2 passes
        // null, so flowManager holds no callback after the view is gone.
        flowManager.setCallback(this)
    }

    override fun onDestroyView2() {
        flowManager.setCallback(null)
    }

    override fun isActive(): Boolean {
        return if (!acceptInProgress) {
            super.isActive()
        } else false
    }

    override fun onViewClicked(id: Int) {
        view?.let { v ->
            when (id) {
                R.id.close_btn -> {
                    v.finishScreen()
                }
                R.id.confirm_invitation -> {
                    sendEvent("tap_confirm_change_team")

                    // A null invitationId means the tap only sends the analytics event. Otherwise
                    // acceptInProgress is set before the request, so isActive returns false until
                    // handleAcceptResult runs.
                    invitationId?.let { id ->
                        v.setSubmitEnabled(true)
                        acceptInProgress = true
                        useCase.deleteCachedUser(interactor.uniqueKey)
                        useCase.getInvitationDetail(id) { dm, e ->
                            handleAcceptResult(dm as AcceptInvitationDM?,e)
                        }
                    }

                }
            }
        }
    }
}
