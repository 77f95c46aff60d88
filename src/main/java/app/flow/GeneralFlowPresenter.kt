/*
 * Drives a screen that shows one dialog configuration taken from the navigation arguments and
 * reacts to its single button. onStart copies the configuration's title, image, message, button
 * and icon fields into the view. A tap on btn_understood first sends the configured analytic when
 * it is not blank, then runs the configured action: navigate, close, go back or finish. Every step
 * reads the same lazily loaded flowError, so the arguments are read only once.
 */
package app.flow

import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import app.player.getStringResource
import app.player.openScreen
import app.player.sendEvent
import app.dialog.DialogAction
import app.dialog.DialogConfig
import javax.inject.Inject

class GeneralFlowPresenter @Inject constructor() : BasePresenter<StoreView>(), CounterView {

    /**
     * Read from the navigation arguments on first use. The non-null cast means this data must be
     * present before onStart or onViewClicked use it.
     */
    private val flowError: DialogConfig
            by lazy {
                view?.navigationEvents
                    ?.getParcelable<DialogConfig>("VENDING_MACHINE_DATA_ERROR") as DialogConfig
            }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btn_understood -> {
                // Only the analytic is conditional; the action below runs on every tap.
                if (!flowError.analytic.isBlank())
                    sendEvent(this, flowError.analytic)
                handleAction(flowError.action)
            }
        }
    }

    override fun onStart() {
        view?.run {
            setSize(flowError.imageRes, flowError.imageTint)
            // The title comes from titleRes when it is non-zero and from customTitle otherwise, so
            // titleRes = 0 with customTitle "Oops" shows "Oops".
            showResult(
                if (flowError.titleRes != 0) getStringResource(
                    this@GeneralFlowPresenter,
                    flowError.titleRes
                ) else
                    flowError.customTitle,
                flowError.titleColor,
                flowError.imageTint
            )
            showHint(getStringResource(this@GeneralFlowPresenter, flowError.messageRes))
            showItem(flowError.messageGravity)
            setButtonEnabled(flowError.cancelable)
            showLabel(getStringResource(this@GeneralFlowPresenter, flowError.buttonRes))
            setSpinner(flowError.showClose)

            // Both icons are optional, and when either is null its view call is skipped.
            flowError.endIcon?.let { setPosition(it) }
            flowError.startIcon?.let { showCountdown(it) }
        }
    }

    private fun handleAction(action: DialogAction) {
        // Actions not listed here fall to the empty else branch and do nothing.
        when (action) {
            DialogAction.NAVIGATE_TO -> navigateToDestination()
            DialogAction.CLOSE_VIEW -> view?.finishScreen()
            DialogAction.BACK_VIEW -> view?.pressBack()
            DialogAction.FINISH -> view?.finish()
            else -> {
            }
        }
    }

    private fun navigateToDestination() {
        // An extraCode of 0 means there is no destination, so only a log line is written.
        if (flowError.extraCode != 0) {
            openScreen(this, flowError.extraCode, flowError.secondaryStyle)
        } else {
            LogUtils2.logInfo("GeneralFlowError doesn't have destination id!")
        }
        // The dismiss check runs whether or not a destination was opened.
        if (flowError.dismissOnTap) view?.finish()
    }

    /**
     * Reports themeRes as the CounterView count.
     */
    override fun getCount(): Int = flowError.themeRes
}
