/*
 * Shows a generic error dialog described by a GenericErrorConfig taken from the navigation
 * arguments, and on a button tap writes stored values into the item returned by getPlayerItem(-1)
 * before closing. onStart fills the view and copies the config's flags into the fields; the click
 * handlers read those fields later, so their values depend on onStart having found the config.
 * Without it, the fields keep their defaults of null tags and false flags.
 */
package app.errordialog

import app.dialog2.GenericErrorConfig
import app.player.getPlayerItem
import app.player.getStringResource
import app.player.sendEvent
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import javax.inject.Inject

class ErrorDialogPresenter @Inject constructor() : BasePresenter<EmptyView>(), EmptyViewContract {

    /**
     * Analytic event name sent when retry is tapped; when it is null, no event is sent.
     */
    private var dialogTag: String? = null
    private var retryService: Boolean = false
    private var closeMainView: Boolean = false
    private var closeMainViewButton: Boolean = false
    private var dialogTagExtra: String? = null

    private fun onRetryClicked() {
        dialogTag?.let { dialog -> sendEvent(dialog, null) }
        try {
            // One failing put is logged and skips the puts after it; finishScreen still runs.
            getPlayerItem(-1)?.set("RETRY_SERVICE", retryService)
            getPlayerItem(-1)?.set("CLOSE_MAIN_VIEW", closeMainView)
            getPlayerItem(-1)?.set("DIALOG_TAG", dialogTagExtra)
        } catch (e: Exception) {
            LogUtils2.logException(e)
        }

        view?.finishScreen()
    }

    private fun onCloseClicked() {
        try {
            // The close button writes only its own flag and leaves the retry-related values
            // untouched; a failure here is logged and the screen still closes.
            getPlayerItem(-1)?.set("CLOSE_MAIN_VIEW_BTN_CLOSE", closeMainViewButton)
        } catch (e: Exception) {
            LogUtils2.logException(e)
        }

        view?.finishScreen()
    }

    override fun onStart() {
        view?.let { currentView ->
            currentView
                    .getNavigationEvents()
                    ?.getParcelable<GenericErrorConfig>("ARG_GENERIC_ERROR_DATA")
                    ?.let { genericData ->
                        currentView.showDetails(
                                getStringResource(genericData.title),
                                getStringResource(genericData.message),
                                genericData.image,
                                getStringResource(genericData.action),
                                genericData.imgClose,
                                genericData.showClose,
                                genericData.colorTextTitle
                        )
                        dialogTag = genericData.analytic
                        // Retry is signalled only when the action label is the retry string
                        // resource; any other action label writes false.
                        retryService = genericData.action == R.string.retry
                        closeMainView = genericData.closeMainView
                        dialogTagExtra = genericData.dialogTag
                        closeMainViewButton = genericData.closeMainViewBtnClose
                        // Runs after all fields are set, and only when the config asks to override
                        // back handling.
                        if (genericData.overrideOnBackPressed) {
                            currentView.showEmptyState()
                        }
                    }
        }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btnAction -> onRetryClicked()
            R.id.imgClose -> onCloseClicked()
        }
    }
}
