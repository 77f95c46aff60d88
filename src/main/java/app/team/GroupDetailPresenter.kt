/*
 * Drives the group detail screen: on start it lists the members passed under "MEMBER_INFO", with
 * this presenter as their listener, and sets the title. Tapping a member that has a color opens
 * the point transfer screen when the TRANSFER_POINTS feature is on, and otherwise opens an
 * inactive-feature dialog. Leaving the group goes through a confirmation dialog whose callback is
 * leaveGroup. When offline, leaveGroup shows a retry dialog, and a resume observer runs leaveGroup
 * again once "RETRY_SERVICE" is set.
 */
package app.team

import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.dialog2.DialogConfig
import app.dialog2.LeaveGroupErrorDialogConfig
import app.dialog2.NetworkErrorDialogConfig2
import app.dialog2.TransferPointInactiveDialogConfig
import app.model.myteam.MemberListener
import app.model.myteam.MyTeamMemberItem
import app.model.peldavel.MemberSummary
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.player.hasPreference
import app.player.observeResume
import app.player.openScreen
import app.player.setPlayerFlag
import com.alretia.jpm.R
import com.alretia.jpm.domain.peldavel.PeldavelInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import dialogs.LeaveGroupDialogState
import javax.inject.Inject
import io.reactivex.functions.Action

class GroupDetailPresenter @Inject constructor(
    private val useCase: PeldavelInteractor,
    private val networkUtils: ConnectivityChecker,
) : BasePresenter<PeldavelListView>(), MemberListener {

    /**
     * Every error on this screen uses the same navigation action and passes the config, converted
     * by toErrorConfig, under "ARG_GENERIC_ERROR_DATA".
     */
    private fun showErrorDialog(config: DialogConfig) {
        openScreen(
            R.id.action_msDetailGroup_to_errorDlg,
            ArgumentsBuilder().putParcelable(
                "ARG_GENERIC_ERROR_DATA",
                config.toErrorConfig()
            )
        )
    }

    //region Server calls
    private fun leaveGroup() {
        // With no view attached nothing happens, not even the network check.
        val d = view ?: return
        if (networkUtils.isConnected()) {
            d.refreshView()
            // The request reports back through two callbacks: on success actionOnDelete clears the
            // player flag for myPeldavelFragment, and on failure the leave-group error dialog
            // opens.
            useCase.leaveGroup(
                actionOnDelete = Action {
                    setPlayerFlag(R.id.myPeldavelFragment, false)
                },
                onError = {
                    showErrorDialog(LeaveGroupErrorDialogConfig())
                }
            )
            // The cached user is deleted right after the request is issued, not from its
            // callbacks, so it runs whatever the request's outcome.
            useCase.deleteCachedUser(interactor.uniqueKey)
        } else {
            //Dismiss dialogs
            d.apply {
                // Open dialogs are dismissed before the network error dialog with a retry button
                // appears; a later resume with "RETRY_SERVICE" set calls leaveGroup again.
                dismissDialogs()
                showErrorDialog(
                    NetworkErrorDialogConfig2(
                        buttonTextRes = R.string.retry
                    )
                )
            }
        }
    }
    //endregion

    //region Lifecycle
    override fun onStart() {
        view?.apply {
            //Set data
            navigationEvents?.apply {
                // toList hands showBenefits a read-only copy of whatever the previous screen put
                // under "MEMBER_INFO".
                val members = getParcelableList("MEMBER_INFO")
                showBenefits(members.toList(), this@GroupDetailPresenter)
            }
            showTitle(getStringResource(R.string.txt_tite_myteam))
        }
        registerRetryState()
    }

    private fun registerRetryState() {
        // Flags are compared with == true, so a missing or null entry counts as false.
        // "RETRY_SERVICE" is checked before "CLOSE_MAIN_VIEW", and each handled flag is reset to
        // false so the same value does not fire again on the next resume.
        observeResume(0) {
            val retry = it.get("RETRY_SERVICE") == true
            if (retry) {
                //Retry server call
                leaveGroup()
                it.set("RETRY_SERVICE", false)
            } else {
                val closeMainView = it.get("CLOSE_MAIN_VIEW") == true
                if (closeMainView) {
                    setPlayerFlag(R.id.myPeldavelFragment, false)
                    it.set("CLOSE_MAIN_VIEW", false)
                }
            }
        }
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.icBackArrow -> view?.pressBack()
        }
    }

    override fun onMemberSelected(member: MyTeamMemberItem) {
        // A tap on a member whose color is null does nothing.
        member.color?.let {
            val preferenceManager = hasPreference(FeatureFlag.TRANSFER_POINTS)
            if (preferenceManager){
                openScreen(
                    target = R.id.action_msDetailGroup_to_myPeldaVelTransfer,
                    args = ArgumentsBuilder().putParcelable(
                        "MEMBER_TO_TRANSFER_POINTS",
                        MemberSummary(
                            member.firstName,
                            member.lastName,
                            member.color ?: 0,
                            member.dni,
                            member.profileImg
                        )
                    )
                )
            } else showErrorDialog(TransferPointInactiveDialogConfig())


        }
    }

    override fun onLeaveGroupClick() {
        // The dialog state holds a reference to leaveGroup, so the server call starts only when
        // that dialog invokes it.
        view?.showBenefit(LeaveGroupDialogState(::leaveGroup))
    }
    //endregion

}
