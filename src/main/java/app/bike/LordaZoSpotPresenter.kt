/*
 * Drives the unlock and lock flow of one bike point spot. onStart reads the spot and flags from
 * the navigation arguments and calls updateSpotState. That shows the open animation and starts a
 * spot use by position or by code. Each spot-use response stores the returned id and requests the
 * padlock status, which moves the spot to in use, polls again, closes with feedback or shows an
 * error. The spot's status field is shared state: markSpotInUse raises it from 1 to 2, which
 * changes how later status codes are read. Any error opens the generic error dialog, and a resume
 * with RETRY_SERVICE repeats the failed step.
 */
package app.bike

import app.arguments.ArgumentsBuilder
import app.lordazo.padlock.LordaZoPadlockService
import app.dialog2.DialogConfig
import app.dialog2.GenericJdsErrorState
import app.dialog2.JdsErrorDialogConfig
import app.dialog2.NetworkErrorDialogConfig
import app.dialog2.PadlockErrorDialogConfig
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.player.isPlayerVisible
import app.player.observeResume
import app.player.openScreen
import lordazo.BikeAnimation
import lordazo.BikeCloseAnimation
import lordazo.BikeOpenAnimation
import lordazo.MonoBikeCloseAnimation
import lordazo.MonoBikeOpenAnimation
import lordazo.SpotUse
import com.alretia.data.model.lordazo.domain.SpotUseDtoDM
import com.alretia.data.model.lordazo.domain.StatusDtoDm
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import javax.inject.Inject

/**
 * Presenter for a bike point spot.
 * @property lordaZoUseCase performs the spot use and status requests
 * @property networkUtils checks connectivity before each request
 */
class LordaZoSpotPresenter @Inject constructor(
    private val lordaZoUseCase: LordaZoPadlockService,
    private val networkUtils: ConnectivityChecker
) : BasePresenter<BikeTypefaceView>() {
    /**
     * Parcelable spot from the arguments. Its status is mutated in place by markSpotInUse.
     */
    private var currentSpot: SpotUse? = null
    private var spotCode = ""
    /**
     * Starts as the spot's idSpotUse and is replaced by the id in each spot-use response.
     * loadSpotStatus sends it together with spotCode.
     */
    private var spotId = ""
    private var spotType = 0
    /**
     * Chooses the back navigation in scheduleBackNavigation: finishScreen when true,
     * isPlayerVisible otherwise.
     */
    private var fromHome: Boolean = false

    override fun onStart() {
        view?.apply {
            setItalic(true)
            setUnderlined(false)
            navigationEvents?.let { args ->
                observeResume(0) {
                    if (it["RETRY_SERVICE"] == true) {
                        // An empty spotId means no spot use is known yet, so the whole start is
                        // repeated; otherwise only the status query is retried.
                        if (spotId.isEmpty()) updateSpotState()
                        else loadSpotStatus()
                        it["RETRY_SERVICE"] = false
                    } else if (it["CLOSE_MAIN_VIEW"] == true) {
                        // A CLOSE_MAIN_VIEW flag closes this screen, and the flag is cleared so it
                        // acts once.
                        view?.finishScreen()
                        it["CLOSE_MAIN_VIEW"] = false
                    }
                }

                currentSpot = args.getParcelable<SpotUse>("DATA_SPOT")
                fromHome = args.getBoolean("FROM_HOME")
                spotType = args.getInt("ID_SPOT_TYPE", 0)
                // Runs only when navigationEvents is non-null. Without arguments, currentSpot
                // stays null and no request starts.
                updateSpotState()
            }
        }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            // The closed-bike button re-queries the padlock status, which can move a spot with
            // status 2 to the feedback and close path.
            R.id.btn_bike_closed -> loadSpotStatus()
        }
    }

    private fun updateSpotState() {
        currentSpot?.apply {
            spotCode = hash
            spotId = idSpotUse
            // The open message is shown before connectivity is checked, so it stays visible even
            // when the network error follows.
            applyBikeMessage(spotOpen)

            if (networkUtils.isConnected()) {
                showLoading()
                // Active spots start by hash and position; inactive ones start by hash only. Both
                // responses end in handleSpotUse.
                if (active) {
                    startSpotUse(hash, position)
                } else {
                    startSpotUseByCode(hash)
                }
            } else {
                showError(NetworkErrorDialogConfig())
            }
        }
    }

    //*********** CALLS SERVICES
    private fun loadSpotStatus() {
        if (networkUtils.isConnected()) {
            // The view is refreshed only once status is above 1, for example after markSpotInUse
            // set it to 2. A null spot counts as 0.
            if ((currentSpot?.status ?: 0) > 1) {
                view?.refreshView()
            }
            lordaZoUseCase.fetchPadlockByIdSpot(spotCode, spotId) { data, throwable ->
                handleStatusUpdate(data as StatusDtoDm?, throwable)
            }
        } else {
            showError(NetworkErrorDialogConfig())
        }
    }

    private fun startSpotUse(spotCode: String, position: Int) {
        lordaZoUseCase.fetchPadlockByPosition(spotCode, position) { data, throwable ->
            handleSpotUse(data as SpotUseDtoDM?, throwable)
        }
    }

    private fun startSpotUseByCode(spotCode: String) {
        lordaZoUseCase.fetchPadlock(spotCode) { data, throwable ->
            handleSpotUse(data as SpotUseDtoDM?, throwable)
        }
    }

    //*********** HANDLE RESULT
    private fun handleSpotUse(spotUseDtoDM: SpotUseDtoDM?, error: Throwable?) {
        // Clears the bold font set by showLoading, whether the request succeeded or failed.
        view?.setBoldFont(false)
        spotUseDtoDM?.let {
            spotId = it.idSpotUse.toString()
            // A successful spot use immediately chains into the status query using the new id.
            loadSpotStatus()
        }
        error?.let {
            LogUtils2.logException(it)
            showError(GenericJdsErrorState())
        }
    }

    private fun handleStatusUpdate(statusDtoDm: StatusDtoDm?, error: Throwable?) = view?.apply {
        statusDtoDm?.let {
            currentSpot?.apply {
                // With status 1, SPOT_OPENED or SPOT_LOCKED marks the spot in use, and any other
                // code polls again after 1 second, repeating with no limit. For example, status 1
                // with a different code polls until one of those codes arrives. Then status
                // becomes 2, and a later SPOT_LOCKED or USE_FINISHED shows the feedback and
                // navigates back.
                if (status == 1) {
                    if (it.code == "SPOT_OPENED" || it.code == "SPOT_LOCKED") {
                        markSpotInUse()
                    } else {
                        scheduleStatusRefresh()
                    }
                } else {
                    if (it.code == "SPOT_LOCKED" || it.code == "USE_FINISHED") {
                        showFeedbackAndClose()
                    } else {
                        dismissDialogs()
                        // Any other code with status not equal to 1 closes open dialogs and shows
                        // the padlock error.
                        showError(PadlockErrorDialogConfig())
                    }
                }
            }
        }
        error?.let {
            LogUtils2.logException(it)
            // Request errors are logged and use the JDS dialog, unlike spot-use errors, which use
            // GenericJdsErrorState.
            showError(JdsErrorDialogConfig())
        }
    }

    //*********** HELPER METHODS
    private fun scheduleStatusRefresh() = RxUtils.scheduleSeconds(1) { loadSpotStatus() }

    /**
     * The 3 second delay matches the 3000 ms feedback text shown before it. A flow started from
     * home uses finishScreen, and any other flow calls isPlayerVisible.
     */
    private fun scheduleBackNavigation() = RxUtils.scheduleSeconds(3) {
        if (fromHome) view?.finishScreen()
        else isPlayerVisible()
    }

    private fun applyBikeMessage(
        content: BikeAnimation
    ) = view?.apply {
        setGifResource(content.drawable)
        setPrimaryText(getStringResource(content.title))
        setSecondaryText(getStringResource(content.description))
        // Italic marks open animations and underline marks close animations. Any other
        // BikeAnimation subtype clears both.
        setItalic(content is MonoBikeOpenAnimation || content is BikeOpenAnimation)
        setUnderlined(content is MonoBikeCloseAnimation || content is BikeCloseAnimation)
    }

    private fun markSpotInUse() = currentSpot?.apply {
        // Status 2 makes later status checks take the feedback branch and makes loadSpotStatus
        // refresh the view.
        status = 2
        applyBikeMessage(spotClose)
    }

    private fun showFeedbackAndClose() {
        view?.apply {
            // The 3000 ms text runs alongside the 3 second timer started next, not before it.
            setTextAndSize(getStringResource(R.string.txt_bp_feedback), 3000)
        }
        scheduleBackNavigation()
    }

    private fun showLoading() {
        view?.apply {
            applyTypeface(
                typeface,
                getStringResource(R.string.bike_spot_loading_title),
                "",
                false,
                R.color.blue
            )
            setBoldFont(true)
        }
    }

    /**
     * Every error config is converted through toErrorConfig and passed as a parcelable to the
     * generic error dialog.
     */
    private fun showError(config: DialogConfig) {
        openScreen(
            R.id.action_monoBiciAnimation_to_genericErrorDlg,
            ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", config.toErrorConfig())
        )
    }
}
