package peldavel

import app.arguments.ArgumentsBuilder
import com.alretia.data.model.transfer.domain.InvitationTeamDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.peldavel.PeldavelInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import flags.Flaggable
import app.player.displayAlert
import app.player.openScreen
import app.player.sendEvent
import app.player.setPlayerListener
import javax.inject.Inject

class MyTeamPresenter @Inject constructor(private val useCase: PeldavelInteractor) :
    BasePresenter<PeldavelTeamView>(), PeldavelFullView {

    private var destination = 0
    private var callback: Flaggable? = null
    private var status: PeldavelStatus = PeldavelStatus.ON_GOING
    private var arguments: ArgumentsBuilder? = null
    private var startDestination = 0
    private var fromOnboarding = false

    /**
     * Acts on the last status given to setStatus. ERROR_TEAM shows loading only after the
     * notification screen was opened from onboarding. This always returns false.
     */
    override fun isActive(): Boolean {
        when (status) {
            PeldavelStatus.GO_MY_TEAM -> openScreen(startDestination, arguments)
            PeldavelStatus.ON_GOING -> view?.pressBack()
            PeldavelStatus.ERROR_TEAM -> if (fromOnboarding) view?.finishScreen()
            PeldavelStatus.PROCESS_INVITATION -> callback?.isActive()
        }
        return false
    }

    /**
     * The destination is kept as startDestination for GO_MY_TEAM. The destination field is only
     * updated by the navigation listener.
     */
    override fun setStatus(
        status: PeldavelStatus,
        arguments: ArgumentsBuilder?,
        destination: Int
    ) {
        this.status = status
        this.arguments = arguments
        this.startDestination = destination
    }

    override fun setLoading(enable: Boolean) {
        view?.setLoading(enable)
    }

    /**
     * Reuses the invitation badge, so the id is shown as a count.
     */
    override fun showStatusCode(id: Int) {
        showPendingCount(id)
    }

    override fun setCallback(flaggable: Flaggable?) {
        callback = flaggable
    }

    override fun onStart() {
        view?.run {
            navigationEvents?.let {
                // Falls back to myPeldavelFragment when no start destination was passed.
                val start = it.getInt(
                        "START_DESTINATION_ID", R.id.myPeldavelFragment
                )
                displayAlert(start, R.navigation.activity_peldavel_navigation, router)
                if (it.hasExtra(" REDIRECT_TO_INVITE")) {
                    openScreen(R.id.action_myPeldavel_to_invitationGroup, router)
                }
                // Bound after the start screen is set, so destination follows every later
                // navigation.
                bindNavigationListener()
            }
        }
    }

    private fun bindNavigationListener() {
        setPlayerListener {
            destination = it as Int
            view?.apply {
                val enableBack: Boolean = when (it) {
                    R.id.myPeldaVelTeamFragment -> {
                        // Counts unread invitations from page 1, up to 20 items. Only this screen
                        // and onboarding enable back.
                        useCase.getNoReadInvitationsTeam("", 1, 20) { result, errors ->
                            countUnread(result as List<InvitationTeamDM>?, errors)
                        }
                        true
                    }
                    R.id.myTeamOnBoarding -> {
                        showTeam()
                        true
                    }
                    else -> false
                }
                setEnabled(enableBack)
            }
        }
    }

    /**
     * Errors are ignored. A null result leaves the badge as it was.
     */
    private fun countUnread(result: List<InvitationTeamDM>?, errors: Throwable?) {
        result?.let { result ->
            val countItem = result.filter {
                !it.read
            }
            showPendingCount(countItem.size)
        }
    }

    private fun showPendingCount(quantity: Int) {
        view?.run {
            // The badge shows only for a positive count, with the plain number as text, e.g. 3
            // shows "3".
            showInvitation(quantity > 0, quantity.toString())
        }
    }

    override fun onViewClicked(id: Int) {
        view?.apply {
            when (id) {
                R.id.iv_my_team_back -> pressBack()
                R.id.iv_notification -> {
                    sendEvent("tap_my_team_notification")
                    val bundle = ArgumentsBuilder()
                    // The route depends on the current screen. From any other screen, id 0 goes to
                    // openScreen.
                    val screen = when (destination) {
                        R.id.myPeldaVelTeamFragment -> R.id.action_myPeldaVelTeam_to_myTeamNotification
                        R.id.myTeamOnBoarding -> {
                            // Remembered so a later ERROR_TEAM status shows loading.
                            fromOnboarding = true
                            bundle.putBoolean("FROM_ONBOARDING", true)
                            R.id.action_myTeamOnBoarding_to_notifications
                        }
                        else -> 0
                    }
                    openScreen(screen, bundle)
                }
            }
        }
    }
}
