/*
 * Runs an onboarding screen for a team feature. onStart registers a resume listener and fills a
 * three-slide carousel plus an error text. It then either loads invitations, when a stored
 * tutorial flag is set, or shows the refreshing state. Loading needs connectivity; offline it
 * opens an error dialog, and a later resume with RETRY_SERVICE true reloads. Loaded invitations
 * are counted by unread status and passed to flowManager. Creating a team opens an invitation
 * screen with a LiveDataBridge, and its OK result navigates onward.
 */
package app.myteam

import android.app.Activity
import app.account.AccountCountView
import app.arguments.ArgumentsBuilder
import app.dialog2.NetworkErrorDialogConfig
import app.livedata.LiveDataBridge
import app.model.fieldstate.DefaultFieldState
import app.model.myteam.CarrouselItem
import app.session3.NavResult
import app.navigation.StateBundle
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.player.getUserBoolean
import app.player.observeResume
import app.player.openScreen
import app.player.saveUserFlag
import app.player.sendEvent
import peldavel.PeldavelView as PeldavelFlowManager
import com.alretia.data.model.transfer.domain.InvitationTeamDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.peldavel.PeldavelInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class MyTeamOnboardingPresenter @Inject constructor(
    private val useCase: PeldavelInteractor,
    private val networkUtils: ConnectivityChecker,
    private val flowManager: PeldavelFlowManager
) : BasePresenter<PeldavelView>(), AccountCountView {

    // Reloads the invitations when a retry was requested, then clears the flag.
    private fun registerRetryListener() {
        observeResume(0, object : (StateBundle) -> Unit {
            override fun invoke(state: StateBundle) {
                if (state.get("RETRY_SERVICE") == true) loadInvitations()
                // This runs even when the flag was absent, so a later resume reloads only if
                // something sets it to true again.
                state.set("RETRY_SERVICE", false)
            }
        })
    }

    /**
     * This runs on the tutorial button. The saved flag makes later onStart calls load invitations
     * directly instead of showing the refreshing state.
     */
    private fun markTutorialSeen() {
        view.setRefreshing(false)
        saveUserFlag("MY_TEAM_TUTORIAL_SEEN", true)
    }

    private fun createInvitationDialog(): LiveDataBridge {
        // The bridge reaches the invitation screen through DefaultFieldState. Every value it emits
        // is cast to NavResult.
        return LiveDataBridge().apply { observe(view) { onActivityResult(it as NavResult) } }
    }

    private fun loadInvitations() {
        // The loader stays on until onInvitationsLoaded gets a result or an error.
        flowManager.setLoading(true)
        if (networkUtils.isConnected()) {
            // The use case hands back an untyped result, which is cast to a nullable
            // InvitationTeamDM list.
            useCase.getNoReadInvitationsTeam("", 1, 20) { result, error -> onInvitationsLoaded(result as List<InvitationTeamDM>?, error) }
        } else {
            openScreen(R.id.action_myTeamOnBoarding_to_errorDlg, ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", NetworkErrorDialogConfig(R.string.retry).toErrorConfig()))
        }
    }

    /**
     * Each slide pairs a drawable with a title and a description string, numbered 1 to 3 in the
     * same order.
     */
    private fun buildCarouselItems(): List<CarrouselItem> {
        return listOf(CarrouselItem(R.drawable.img_my_team_onboarding_carrousel_1, getStringResource(R.string.my_team_onboarding_title_carrousel_1), getStringResource(R.string.my_team_onboarding_description_carrousel_1)), CarrouselItem(R.drawable.img_my_team_onboarding_carrousel_2, getStringResource(R.string.my_team_onboarding_title_carrousel_2), getStringResource(R.string.my_team_onboarding_description_carrousel_2)), CarrouselItem(R.drawable.img_my_team_onboarding_carrousel_3, getStringResource(R.string.my_team_onboarding_title_carrousel_3), getStringResource(R.string.my_team_onboarding_description_carrousel_3)))
    }

    private fun onCreateTeamClick() {
        sendEvent("tap_create_team")
        openScreen(R.id.action_myTeamOnBoarding_to_groupInvitation, ArgumentsBuilder(), DefaultFieldState(action = createInvitationDialog()))
    }

    /**
     * Any result code other than RESULT_OK leaves the user on this screen.
     */
    private fun onActivityResult(result: NavResult) {
        if (result.resultCode == Activity.RESULT_OK) openScreen(R.id.action_myTeamOnBoarding_to_myPeldaVelTeam, ArgumentsBuilder().putBoolean("USER_WAIT_ACCEPT_INVITATION", true))
    }

    /**
     * Result and error are handled independently, so both branches run if both are non-null. For
     * example, 5 invitations with 2 read gives showStatusCode(3).
     */
    private fun onInvitationsLoaded(result: List<InvitationTeamDM>?, error: Throwable?) {
        result?.let {
            flowManager.setLoading(false)
            flowManager.showStatusCode(it.filter { invitation -> !invitation.read }.size)
        }
        error?.run {
            flowManager.setLoading(false)
            view?.setEmptyState(true)
        }
    }

    override fun onStart() {
        registerRetryListener()
        view?.run {
            // On a first visit the flag is false, so the screen refreshes instead of loading.
            if (getUserBoolean("MY_TEAM_TUTORIAL_SEEN")) loadInvitations() else setRefreshing(true)
            showBenefits(buildCarouselItems(), this@MyTeamOnboardingPresenter)
            showBenefit(getStringResource(R.string.txt_error_my_team_onboarding_title), getStringResource(R.string.txt_error_my_team_onboarding_description), getStringResource(R.string.ok))
        }
    }

    /**
     * Positions 0 and 1 get their own icons. Every other position, including negatives and values
     * of 2 or more, gets the step 3 icon.
     */
    override fun getCount(position: Int): Int = when (position) {
        0 -> R.drawable.ic_fw_carrousel_step_1
        1 -> R.drawable.ic_fw_carrousel_step_2
        else -> R.drawable.ic_fw_carrousel_step_3
    }

    /**
     * Clicks do nothing while the view is null, and unknown ids match no branch.
     */
    override fun onViewClicked(id: Int) {
        view?.run {
            when (id) {
                R.id.btn_create_team -> onCreateTeamClick()
                R.id.cl_tuto_button -> {
                    markTutorialSeen()
                    loadInvitations()
                }
                // Retry only hides the empty state; it does not reload.
                R.id.txtNetworkRetry -> setEmptyState(false)
                R.id.iv_my_team_back -> pressBack()
            }
        }
    }
}
