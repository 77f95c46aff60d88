/*
 * Runs a home screen that loads a short list of notifications, lets the user copy a coupon code
 * from one, and routes taps to the game, benefits or full-notification screens. loadNotifications
 * first shows a skeleton row and registers onCopy, then asks the interactor for notifications;
 * handleNotifications maps the result into notificationItems and the view, or shows an empty or
 * error message. onCopy depends on notificationItems having been filled by the last successful
 * load, since it indexes it by adapter position. Every network call is gated by the connectivity
 * checker, and offline or failed calls open the generic error dialog through showGenericError.
 */
package app.caltanix

import app.arguments.ArgumentsBuilder
import app.device.DeviceUtils
import app.dialog2.GenericErrorConfig
import app.dialog2.JdsErrorDialogConfig
import app.dialog2.NetworkErrorDialogConfig2
import app.domain.jds.JdsNotificationsInteractor
import app.model5.JdsNotification
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.player.getUserString
import app.player.openScreen
import app.player.sendEvent
import app.presentation.mapper.JdsNotificationMapper
import app.ui.adapter.SkeletonConfig
import com.alretia.data.model.base.domain.PaginationDM
import com.alretia.data.model.jds.JDSTokenDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import javax.inject.Inject

class CaltaNixHomePresenter @Inject constructor(
    private val deviceUtils: DeviceUtils,
    private val useCase: JdsNotificationsInteractor,
    private val networkUtils: ConnectivityChecker
) : BasePresenter<PaymentInfoView>() {

    /**
     * Holds the mapped items in the order shown, so the position passed to onCopy indexes straight
     * into it. Each successful load replaces its contents.
     */
    private val notificationItems = mutableListOf<Any>()

    init {
        setDomainBase(useCase)
    }

    /**
     * Runs on every start, so the list is re-requested and replaced each time the screen comes
     * back.
     */
    override fun onStart() {
        loadNotifications()
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btn_start_game -> onStartGame()

            R.id.ivBannerJds -> onRedeemClicked()

            R.id.tvSeeAll -> openNotifications()

        }
    }

    private fun loadNotifications() {
        (view as PaymentInfoView).apply {
            // The skeleton and the copy callback are set before the request, so the placeholder is
            // visible while the fetch runs and rows can call back into onCopy once shown.
            showAction(
                R.drawable.line_divider,
                createSkeletonConfig(),
                this@CaltaNixHomePresenter::onCopy
            )
        }

        if (networkUtils.isConnected()) {
            useCase.fetchJdsNotifications(1, 3) { result, error ->
                handleNotifications(result as PaginationDM<Any>?, error)
            }
        } else {
            // Offline gets both a dialog and an inline message, and the request is never made, so
            // notificationItems keeps whatever an earlier load left in it.
            showGenericError(
                NetworkErrorDialogConfig2().toErrorConfig()
            )
            showErrorState()
            (view as PaymentInfoView).showMessage(
                getStringResource(R.string.dialog_network_error_title),
                getStringResource(R.string.dialog_network_error_subtitle),
                R.drawable.ic_jdc_empty_notification
            )

        }
    }

    private fun handleNotifications(
        data: PaginationDM<Any>?,
        error: Throwable?
    ) {

        // Data and error are handled independently, so if both arrive non-null both branches run
        // and the error message is the one left showing.
        data?.let {
            val currentView = view as PaymentInfoView

            if (data.data.isNotEmpty()) {
                currentView.setLoading(true)
                val items = JdsNotificationMapper().map2(data.data)
                // Cleared and refilled in the same order as the list passed to showItems, which
                // keeps onCopy's position lookup aligned with the rows.
                notificationItems.clear()
                notificationItems.addAll(items)
                // The cast assumes the mapper only yields JdsNotification elements; onCopy makes
                // the same assumption per item.
                currentView.showItems(items as List<JdsNotification>)
            } else {
                (view as PaymentInfoView).showMessage(
                    getStringResource(R.string.jds_notifications_empty_title),
                    "",
                    R.drawable.ic_notification_empty
                )
                // An empty page is shown as a message with a blank subtitle and the same error
                // state as a failure.
                currentView.setLoading(false)
                showErrorState()
            }
        }

        error?.let {
            (view as PaymentInfoView).showMessage(
                getStringResource(R.string.jds_not_api_error_msg),
                getStringResource(R.string.jds_not_api_error_msg2),
                R.drawable.ic_jdc_empty_notification
            )
            showErrorState()
            LogUtils2.logException(error)
        }
    }

    private fun createSkeletonConfig() = SkeletonConfig.Builder()
        .skeletonNumber(1)
        .skeletonLayout(R.layout.skeleton_jds_notifications)
        .overwriteSkeleton(true)
        .build()

    /**
     * Position must be inside notificationItems; a stale position after a reload that returned
     * fewer rows throws. Each tap schedules its own reset after 3 seconds, so rapid taps queue
     * several resets.
     */
    private fun onCopy(position: Int) {
        val item = notificationItems[position] as JdsNotification

        sendEvent("century_game_notification_code_copied")
        item.colorBg = R.color.white
        view?.setEnabled(true)

        RxUtils.scheduleSeconds(3) {
            resetCopiedState()
        }
        deviceUtils.copyToClipboard(item.couponNumber)
    }

    private fun resetCopiedState() {
        view?.setEnabled(false)
    }

    private fun openNotifications() {
        openScreen(R.id.action_caltaNixHome_to_jdcNotifications)
    }

    private fun onRedeemClicked() {
        sendEvent("century_game_home_redeem_tapped")
        openScreen(
            R.id.action_caltaNixHome_to_benefits, ArgumentsBuilder()
                .putBoolean("JDS_FLAG", true)
        )
    }

    private fun onStartGame() {
        if (networkUtils.isConnected()) {
            sendEvent("century_game_home_banner_tapped")
            useCase.fetchJdsToken { result, error ->
                handleTokenResult(result as JDSTokenDM?, error)
            }
        } else {
            showGenericError(
                NetworkErrorDialogConfig2().toErrorConfig()
            )
        }
    }

    private fun handleTokenResult(
        data: JDSTokenDM?,
        error: Throwable?
    ) {
        data?.let {
            val baseURL = getUserString("URL_JDS")
            // The token is appended directly to the stored base string with no separator, so a
            // base of "X" and token "abc" give "Xabc".
            deviceUtils.openUrl(baseURL + it.token)
        }

        error?.let {
            LogUtils2.logException(error)
            showGenericError(
                JdsErrorDialogConfig().toErrorConfig()
            )
        }
    }

    /**
     * Shared by the empty, failed and offline cases.
     */
    private fun showErrorState() {
        (view as PaymentInfoView).apply {
            setVisible(false)
            setButtonEnabled(true)
        }
    }

    private fun showGenericError(config: GenericErrorConfig) {
        openScreen(
            R.id.action_caltaNixHome_to_genericErrorDlg,
            ArgumentsBuilder().putParcelable(
                "ARG_GENERIC_ERROR_DATA",
                config
            )
        )
    }
}
