/*
 * Shows the member chosen on the previous screen and sends them a team invite by DNI. onStart
 * copies the name and DNI from the navigation arguments into fields that sendInvite and
 * showInviteSuccess rely on, so it must run first. On success, a message is shown and RESULT_OK is
 * reported after the same delay. On error, a dialog opens whose config depends on the first error
 * code. That dialog's RETRY_SERVICE or CLOSE_MAIN_VIEW flag is handled when the observer fires.
 */
package stationdetail

import android.app.Activity
import app.arguments.ArgumentsBuilder
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.referrals.InvitedMemberDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import app.dialog2.AlreadyInTeamErrorState
import app.dialog2.AnalyticJdsErrorDialogConfig
import app.dialog2.NetworkErrorDialogConfig
import stationdetail.DetailStatusView as InviteMemberInfoView
import javax.inject.Inject
import app.network2.ConnectivityChecker
import app.player.getFormattedString
import app.player.observeResume
import app.player.openScreen
import app.error.ReferralsInteractor

class InviteMemberInfoPresenter @Inject constructor(
    private val referralsUseCase: ReferralsInteractor,
    private val networkUtils: ConnectivityChecker,
) : BasePresenter<InviteMemberInfoView>() {

    /**
     * Set only in onStart when navigationEvents is non-null. Reading either before that throws,
     * because they are lateinit.
     */
    private lateinit var memberName: String
    private lateinit var memberDNI: String

    /**
     * Becomes true only on error 3928. It decides whether closing the error dialog calls
     * pressBack or finishScreen.
     */
    private var alreadyInTeam = false

    /**
     * Serves both as the message display time and as the delay before RESULT_OK, so the result is
     * sent as the message ends.
     */
    private val successDelayMillis = 3500

    override fun onStart() {
        view?.apply {
            navigationEvents?.let { args ->
                val memberNameData = args.getString("INVITE_MEMBER_NAME", "")
                this.showWarning(memberNameData)
                memberName = memberNameData
                val memberDNIData = args.getString("INVITE_MEMBER_DNI", "")
                this.showSuccess(memberDNIData)
                memberDNI = memberDNIData
            }
        }
        observeStateChanges()
    }

    private fun observeStateChanges() {
        observeResume(0) {
            view?.apply {
                when {
                    it["RETRY_SERVICE"] == true -> {
                        sendInvite()
                        it["RETRY_SERVICE"] = false
                    }
                    it["CLOSE_MAIN_VIEW"] == true -> {
                        if (alreadyInTeam) {
                            view?.pressBack()
                        } else {
                            finishScreen()
                        }
                        it["CLOSE_MAIN_VIEW"] = false
                    }
                }
            }
        }
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.btnInvite -> sendInvite()
            R.id.btnCancel -> view?.finishScreen()
            R.id.ivBack -> view?.pressBack()
        }
    }

    private fun sendInvite() {
        if (networkUtils.isConnected()) {
            view?.refreshView()
            // The raw result is cast to InvitedMemberDM? and passed, with any error, to
            // onInviteResult.
            referralsUseCase.getReferralByMemberDni(memberDNI, { dm, e -> onInviteResult(dm as InvitedMemberDM?, e) })
        } else {
            openScreen(
                R.id.action_inviteMemberInfoFragment_to_genericErrorDialog,
                ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", NetworkErrorDialogConfig(R.string.retry).toErrorConfig())
            )
        }
    }

    private fun onInviteResult(dm: InvitedMemberDM?, e: Throwable?) {
        detachView()
        dm?.let { showInviteSuccess() }
        e?.let { error ->
            LogUtils2.logException(error)
            val errorConfig = if (error is YpfException) {
                // Only the first error's code is inspected. Code 3928 selects the already-in-team
                // texts and marks alreadyInTeam. Any other code, a missing code or a
                // non-YpfException falls back to the default analytics dialog.
                when (error.errors?.firstOrNull()?.errorCode) {
                    3928 -> {
                        alreadyInTeam = true
                        AlreadyInTeamErrorState(
                            R.string.txt_already_in_the_team_error_title_2,
                            R.string.txt_already_in_the_team_error_description_2
                        )
                    }

                    else -> AnalyticJdsErrorDialogConfig()
                }
            } else {
                AnalyticJdsErrorDialogConfig()
            }
            openScreen(
                R.id.action_inviteMemberInfoFragment_to_genericErrorDialog,
                ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", errorConfig.toErrorConfig())
            )
        }
    }

    private fun showInviteSuccess() {
        // The message uses only the first word of the name, so "A B" shows as "A".
        view?.showErrorCode(getFormattedString(R.string.txt_invite_succeed, memberName.substringBefore(" ")), successDelayMillis)
        RxUtils.scheduleMillis(successDelayMillis) {
            finishAfterDelay(this@InviteMemberInfoPresenter)
        }
    }

    /**
     * Reads the presenter's view only when the timer fires, so if no view is present then, no
     * result is sent.
     */
    private fun finishAfterDelay(presenter: InviteMemberInfoPresenter) {
        presenter.view?.showResult(Activity.RESULT_OK)
    }
}
