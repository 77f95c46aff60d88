/*
 * Loads the points dashboard on each resume when the device is connected, builds the cards and
 * header through PeldavelCardFactory, and opens the generic error screen when offline or when the
 * load reports an error. The tutorial walk keeps its position in tutorialStep: advanceTutorial
 * skips steps that are switched off or already dismissed, and the close-tutorial click saves the
 * current step's flag before moving on. Flags read by observeState on resume can trigger a reload
 * or close the screen.
 */
package app.evlazo

import android.content.Context
import app.arguments.ArgumentsBuilder
import app.barcode.source.CacheEvent
import app.build.FeatureFlag
import app.dialog2.AnalyticJdsErrorDialogConfig
import app.dialog2.DialogConfig
import app.dialog2.NetworkErrorDialogConfig
import app.myteam.listeners.PeldavelListener
import app.model.peldavel.PeldavelCardFactory
import app.model.peldavel.PeldavelHeader
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.player.getUserBoolean
import app.player.hasPreference
import app.player.observeResume
import app.player.openScreen
import app.player.saveUserFlag
import app.player.sendEvent
import app.ui.adapter.SkeletonConfig
import com.alretia.jpm.R
import com.alretia.jpm.domain.peldavel.PeldavelDashboardData
import com.alretia.jpm.domain.peldavel.PeldavelInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.LogUtils2
import javax.inject.Inject

/**
 * Drives the Peldavel home screen: the dashboard load, the tutorial overlay steps, and the clicks
 * dispatched through onViewClicked by view id.
 */
class PeldavelHomePresenter @Inject constructor(
    useCase: PeldavelInteractor,
    private val networkUtils: ConnectivityChecker,
    private val context: Context
) : BasePresenter<PeldavelView>(), PeldavelListener {

    /**
     * This is a step index, not a count: by the companion values the steps run 0 transfer, 1
     * change, 2 team.
     */
    private var tutorialStep = STEP_TRANSFER
    private val peldavelUseCase = useCase

    /**
     * Because it is lazy, the factory reads interactor and navigator on first use rather than
     * during construction.
     */
    private val helper3 by lazy {
        PeldavelCardFactory(
            interactor,
            navigator,
            context
        )
    }

    init {
        setDomainBase(useCase)
    }

    private fun observeState() {
        // Each handled flag is reset to false so the same request is not repeated on a later
        // resume; the retry flag is checked first, so if both are set only the reload runs that
        // time and the close waits for the next resume.
        observeResume(0) { param ->
            when {
                param["RETRY_SERVICE"] == true -> {
                    loadPeldavelData()
                    param["RETRY_SERVICE"] = false
                }
                param["CLOSE_MAIN_VIEW"] == true -> {
                    view?.finishScreen()
                    param["CLOSE_MAIN_VIEW"] = false
                }
            }

        }
    }

    private fun loadPeldavelData() {
        if (networkUtils.isConnected()) {
            // Asks for page 1 with three items; the feature flags decide whether group and
            // expired-points data are checked.
            peldavelUseCase.loadPeldavelDashboard(
                fromPage = 1,
                pageSize = 3,
                checkGroup = hasPreference(FeatureFlag.IS_MY_TEAM_ACTIVE),
                checkExpired = hasPreference(FeatureFlag.IS_PELDAVEL_EXPIRED_POINTS_CARD_ACTIVE)
            ) { dashboard, error ->
                onPeldavelLoaded(dashboard as PeldavelDashboardData?, error)
            }
        } else {
            showGenericError(
                NetworkErrorDialogConfig(
                    R.string.retry,
                    R.string.dialog_network_error_title2,
                    isShowClose = true
                )
            )
        }
    }

    private fun showGenericError(dialogConfig: DialogConfig) {
        openScreen(
            R.id.action_myPeldavel_to_genericErrorDlg,
            ArgumentsBuilder().putParcelable(
                "ARG_GENERIC_ERROR_DATA",
                dialogConfig.toErrorConfig()
            )
        )
    }

    /**
     * The dashboard and error branches are independent: if both arrive, the cards are shown and
     * the error screen also opens. The dashboard is ignored when no view is attached.
     */
    private fun onPeldavelLoaded(dashboard: PeldavelDashboardData?, error: Throwable?) {

        dashboard?.let { data ->
            view?.apply {
                // The points go into the storage cache as a Long as well as into the formatted
                // message.
                interactor.storage.setReader(
                    CacheEvent.UpdateSCBalanceCacheEvent(
                        data.userPoints.toLong()
                    )
                )
                showMessage(FormatUtils.formatLong(data.userPoints.toLong()).toString())
                showItems(helper3.buildCards(data, hasPreference(FeatureFlag.IS_MY_TEAM_ACTIVE)))
            }
        }
        error?.let {
            sendEvent("try_without_connection")
            LogUtils2.logException(it)
            showGenericError(
                AnalyticJdsErrorDialogConfig(
                    analytic = "tap_error_service_peldavel"
                )
            )
        }
    }

    override fun onMyTeamClicked() {
        sendEvent("tap_peldavel_my_team_component")
        // There are three cases: with a group, the team screen opens without arguments; with no
        // group but an invitation sent, the team screen opens with USER_WAIT_ACCEPT_INVITATION set
        // to true; with neither, the team tutorial opens.
        openScreen(
            target = if (helper3.hasGroup || helper3.invitationSent) {
                R.id.action_myPeldavelHome_to_myPeldaVelTeam
            } else {
                R.id.action_myPeldavelHome_to_myTeamTutorial
            },
            args = if (helper3.hasGroup || !helper3.invitationSent) {
                null
            } else {
                ArgumentsBuilder().putBoolean(
                    "USER_WAIT_ACCEPT_INVITATION",
                    true
                )
            }
        )
    }

    /**
     * Does nothing when no view is attached. The progress view is turned on only while the
     * informative tutorial has not been acknowledged through txtTutoInfoOK.
     */
    override fun onStart() {
        view?.run {
            observeState()
            this.showBenefit(SkeletonConfig.Builder()
                .skeletonNumber(1)
                .skeletonLayout(R.layout.skeleton_home_peldavel)
                .overwriteSkeleton(true)
                .build(), this@PeldavelHomePresenter)
            showPointsSummary(helper3.getDefaultHeader())
            showImage(helper3.getFormattedDni())
            view?.setButtonEnabled(hasPreference(FeatureFlag.TRANSFER_POINTS))
            advanceTutorial()
            if (!
                getUserBoolean(
                    "MY_PELDAVEL_TUTORIAL_INFORMATIVE"
                )
            ) {
                setProgressVisible(true)
            }
        }
    }


    private fun showPointsSummary(header: PeldavelHeader) {
        view
            ?.showDialog(
                getStringResource(header.titleRes),
                getStringResource(header.pointsLabelRes),
                getStringResource(header.serialLabelRes)
            )

    }

    override fun onResume() {
        // The dashboard loads here rather than in onStart, so each return to the screen refreshes
        // it.
        loadPeldavelData()
    }

    override fun onMovementsClicked() {
        openScreen(R.id.action_myPeldavel_to_peldavelMovements)
    }

    // Shows the first tutorial step that applies and was not dismissed yet; the team step is the last one.
    private fun advanceTutorial() {
        // Example: the transfer feature is on but already dismissed, and change is not dismissed;
        // step 0 falls through, the step becomes 1 and the change step is shown. The team branch
        // always returns without incrementing, and any step past 2 stops the walk.
        when (tutorialStep) {
            STEP_TRANSFER -> {
                if (hasPreference(FeatureFlag.TRANSFER_POINTS) && !getUserBoolean(
                        "MY_PELDAVEL_TUTORIAL_TRANSFER"
                    )
                ) {
                    showTutorialStep()
                    return
                }
            }
            STEP_MY_TEAM -> {
                if (!(getUserBoolean("MY_PELDAVEL_TUTORIAL_MY_TEAM") || !hasPreference(
                        FeatureFlag.IS_MY_TEAM_ACTIVE
                    ))
                ) {
                    showTutorialStep()
                } else {
                    view?.setRefreshing(false)
                }
                return
            }
            STEP_CHANGE -> {
                if (!getUserBoolean("MY_PELDAVEL_TUTORIAL_CHANGE")) {
                    showTutorialStep()
                    return
                }
            }
            else -> return
        }
        ++tutorialStep
        advanceTutorial()
    }

    private fun showTutorialStep() {
        view?.run {
            // Steps at or beyond the factory's tutorial count show nothing.
            if (tutorialStep < helper3.getTutorialCount()) {
                val pair = helper3.getTutorialPair(tutorialStep)
                val firstRes = pair.first
                val secondRes = pair.second

                // Only the change step clears the content with showEmpty first, and only the team
                // step hides the message.
                when (tutorialStep) {
                    STEP_TRANSFER -> {
                        showLink(getStringResource(firstRes), getStringResource(secondRes))
                        setRefreshing(true)
                    }
                    STEP_CHANGE -> {
                        showEmpty()
                        showLink(getStringResource(firstRes), getStringResource(secondRes))
                        setRefreshing(true)
                    }
                    STEP_MY_TEAM -> {
                        this.setRefreshing(true)
                        hideMessage()
                        showLink(getStringResource(firstRes), getStringResource(secondRes))
                    }
                }
            }
        }
    }

    override fun onViewClicked(viewId: Int) {
        view?.run {
            // Zero means no navigation; only the exchange and transfer buttons set a target, so
            // the back arrow just finishes the screen.
            var targetView = 0
            when (viewId) {
                R.id.btnExchangePointsOrMore -> {
                    targetView = R.id.action_myPeldavel_to_newBenefits
                }
                R.id.ic_back_arrow -> finishScreen()
                R.id.txtTutoInfoOK -> {
                    // Saving this flag stops onStart from turning the progress view on again.
                    saveUserFlag("MY_PELDAVEL_TUTORIAL_INFORMATIVE", true)
                    view?.setProgressVisible(false)
                    return@run
                }

                R.id.btnTransferPointsOrAdd -> {
                    sendEvent("my_peldavel_transfer_points_tapped")
                    targetView = R.id.action_myPeldavel_to_belraLio
                }
                R.id.btn_close_tutorial -> {
                    // The saved dismissal makes advanceTutorial skip this step from then on. The
                    // team step is last, so closing it turns refreshing off instead of advancing.
                    when (tutorialStep) {
                        STEP_TRANSFER -> saveUserFlag("MY_PELDAVEL_TUTORIAL_TRANSFER", true)
                        STEP_MY_TEAM -> saveUserFlag(
                            "MY_PELDAVEL_TUTORIAL_MY_TEAM", true
                        )
                        STEP_CHANGE -> saveUserFlag("MY_PELDAVEL_TUTORIAL_CHANGE", true)
                    }
                    if (tutorialStep != STEP_MY_TEAM) {
                        ++tutorialStep
                        advanceTutorial()
                    } else {
                        setRefreshing(false)
                    }
                }
            }
            if (targetView > 0) openScreen(targetView)
        }
    }

    /**
     * Declaration order differs from numeric order; the walk follows the numbers, so change (1)
     * comes before team (2).
     */
    companion object {
        private const val STEP_TRANSFER = 0
        private const val STEP_MY_TEAM = 2
        private const val STEP_CHANGE = 1
    }
}
