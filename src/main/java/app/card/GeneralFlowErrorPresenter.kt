/*
 * Drives an error card. onStart reads an ErrorDialogData from the view's navigation arguments
 * under INFO_ERROR and fills the view from it. It also keeps that data, the phone number and the
 * optional analytics event in fields for later clicks. onViewClicked sends the event, if one is
 * set, and then runs the step chosen by error.actionBack: going back, closing, navigating up,
 * opening another screen, or calling the stored number. onStart must have found data before the
 * action button is handled, because error is lateinit.
 */
package app.card

import android.app.Activity
import app.device.DeviceUtils
import app.permission.PermissionsManager
import app.player.getStringResource
import app.player.close
import app.player.openScreen
import app.player.sendEvent
import app.ui.error.ActionType
import app.ui.error.ErrorDialogData
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import javax.inject.Inject

class GeneralFlowErrorPresenter @Inject constructor(
    private val deviceUtils: DeviceUtils,
    private val permissionsManager: PermissionsManager
) : BasePresenter<CardView2>() {

    /**
     * Set only in onStart when INFO_ERROR is present. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var error: ErrorDialogData
    /**
     * Copied from secondaryText and used only by callPhone. It may be null.
     */
    private var phoneNumber: String? = null
    /**
     * Stays null unless analyticsEvent is non-empty, so an empty event is never sent.
     */
    private var actionUrl: String? = null

    override fun onStart() {
        view?.apply {
            getNavigationEvents()?.let { buildArguments ->
                val generalFlowError = buildArguments.getParcelable<ErrorDialogData>("INFO_ERROR")
                generalFlowError?.let { error ->
                    if (error.isCloseEnabled) showEmpty()
                    this@GeneralFlowErrorPresenter.error = error
                    phoneNumber = error.secondaryText
                    setEnabled(error.isDismissible)
                    // A non-zero titleRes wins. With titleRes 0, customTitle is shown instead. The
                    // subtitle below follows the same rule with messageRes.
                    showMessage(
                        if (error.titleRes != 0) getStringResource(error.titleRes)
                        else error.customTitle
                    )
                    showSubtitle(
                        if (error.messageRes != 0) getStringResource(error.messageRes)
                        else error.customMessage
                    )
                    // The header has no custom fallback and always comes from buttonTextRes.
                    setHeader(getStringResource(error.buttonTextRes))
                    showDetails(error.messageGravity)
                    setColor(error.iconRes)

                    if (error.analyticsEvent.isNotEmpty()) {
                        actionUrl = error.analyticsEvent
                    }
                    // The icon is set only when a code is present, so a null code leaves the
                    // view's default.
                    error.code?.let {
                        setIcon(it)
                    }
                }
            }
        }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btnAction -> {
                // The event is sent before the action runs, so it is recorded even for action
                // types that fall into the else branch.
                actionUrl?.let {
                    sendEvent(it)
                }

                when (error.actionBack) {
                    ActionType.BACK_PRESSED -> view?.pressBack()
                    // A full-screen error returns RESULT_OK to its caller. Otherwise it only calls
                    // finishScreen.
                    ActionType.CLOSE_VIEW -> if (error.isFullScreen) {
                        view?.showResult(Activity.RESULT_OK)
                    } else {
                        view?.finishScreen()
                    }
                    ActionType.NAVIGATEUP -> close()
                    ActionType.NAVIGATE_TO -> navigateTo()
                    ActionType.ACTION_CALL -> callPhone()
                    else -> Unit
                }
            }
            // The close icon only finishes the screen, with no event and no actionBack handling.
            R.id.imgClose -> {
                view?.finishScreen()
            }
        }
    }

    /**
     * With a non-zero actionId, it opens that screen with extraInfo, finishing this one first when
     * isActionEnabled is set. The isLogoVisible check below runs either way: it finishes the
     * screen, or logs the missing-destination message.
     */
    private fun navigateTo() = with(error) {
        if (actionId != 0) {
            if (isActionEnabled) {
                view?.finishScreen()
            }

            openScreen(actionId, extraInfo)
        }

        if (isLogoVisible) {
            view?.finishScreen()
        } else {
            LogUtils2.logInfo("GeneralFlowError doesn't have destination id!")
        }
    }

    /**
     * It dials only when the permission is already held. Otherwise it only requests the permission
     * and does not dial during this call.
     */
    private fun callPhone() {
        view?.let { cardView ->
            permissionsManager.hasPermission(cardView, "CALL_PHONE123").let { granted ->
                if (granted) {
                    deviceUtils.dialPhone(phoneNumber, cardView)
                } else {
                    permissionsManager.requestPermission(cardView,
                        13,
                        "CALL_PHONE123")
                }}
        }
    }
}
