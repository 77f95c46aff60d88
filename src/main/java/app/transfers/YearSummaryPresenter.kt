/*
 * Drives the year summary screen. On start it shows the routes from ysMetricsMapper and watches
 * connectivity, fetching user metrics when the connection comes back while the screen is not
 * stopped. buildYearSummaryResult feeds the first metrics item into the mapper and retries SSL and
 * socket failures up to MAX_RETRIES times, one second apart. On errors it resets the mapper to an
 * empty YsUserMetricsDM. The fields retries, errorForTimeOut and isOnPause link the callbacks, the
 * retry button and the lifecycle methods.
 */
package app.transfers

import app.alert.AlertScreen
import app.arguments.ArgumentsBuilder
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.player.openScreen
import app.player.sendEvent
import app.routing.RoutingView
import app.routing.YearSummaryPresenter as YsMetricsMapper
import app.transfers.TransfersView as YearSummaryView
import com.google.gson.JsonSyntaxException
import com.alretia.data.model.yearsummary.YsUserMetricsDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import sections.Benefit2
import sections.Section
import yearSummary.YearSummaryUseCase
import java.net.SocketException
import javax.inject.Inject
import javax.net.ssl.SSLException

private const val MAX_RETRIES = 5
private const val SECONDS_TO_RETRY = 1

class YearSummaryPresenter @Inject constructor(
    private val yearSummaryUseCase: YearSummaryUseCase,
    private val networkUtils: ConnectivityChecker,
    private val ysMetricsMapper: YsMetricsMapper
) : BasePresenter<YearSummaryView>(),
        AlertScreen,
        RoutingView {

    /**
     * Counts the retries already scheduled for SSL or socket errors; any callback without an error
     * sets it back to 0.
     */
    private var retries = 0
    /**
     * Set by showGenericError. While it is true, the retry button only hides the routes and starts
     * no refresh.
     */
    private var errorForTimeOut = false
    private var resumeRefresh = false
    /**
     * Set in onStop. The next connectivity callback only clears it and does not reload or show
     * an error.
     */
    private var isOnPause = false

    init {
        setDomainBase(yearSummaryUseCase)
    }

    override fun onStart() {
        view?.apply {
            // The presenter is passed both as the mapper's listener and to showRoutes. Home scene
            // positioning waits 300 ms.
            ysMetricsMapper.setListener(this@YearSummaryPresenter)
            showRoutes(ysMetricsMapper.getItems(), this@YearSummaryPresenter)
            RxUtils.scheduleMillis(300) { applyHomeScene() }
            observeConnection()
        }
    }

    override fun onResume() {
        super.onResume()
        when {
            resumeRefresh -> {
                resumeRefresh = false
                view?.showEmptyTransfers()
            }
        }
    }

    override fun setRouteIndex(position: Int) {
        view?.setSelectedIndex(position)
    }

    override fun showRoute(yearSummaryInfo: Section, routeIndex: Int) {
        view?.showTransfer(yearSummaryInfo, routeIndex)
    }

    override fun showAlert(section: Benefit2) {
        sendEvent(section.analytic)
        openBenefitDetails(section.benefitId)
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btn_back -> view?.pressBack()
            R.id.btnMsgService -> view?.apply {
                hideRoutes()
                when {
                    errorForTimeOut -> {
                    }
                    // When connected, this only turns on the refresh indicator; no fetch is
                    // started here.
                    networkUtils.isConnected -> view?.setRefreshing(true)
                    else -> showNetworkError()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        isOnPause = true
    }

    private fun observeConnection() {
        view?.apply {
            if (!networkUtils.isConnected) {
                showNetworkError()
            }
            // When not paused, a true value hides the routes and refetches after SECONDS_TO_RETRY
            // seconds, while false or null shows the network error and empties the metrics.
            showAccountPicker(networkUtils.networkInfo) { connectivity ->
                when {
                    !isOnPause -> {
                        when {
                            connectivity == true -> RxUtils.scheduleSeconds(SECONDS_TO_RETRY) {
                                hideRoutes()
                                yearSummaryUseCase.fetchUserMetrics { items, error -> @Suppress("UNCHECKED_CAST") buildYearSummaryResult(items as MutableList<YsUserMetricsDM>?, error) }
                            }
                            else -> {
                                showNetworkError()
                                ysMetricsMapper.updateMetrics(YsUserMetricsDM())
                            }
                        }
                    }
                    else -> isOnPause = false
                }
            }
        }
    }

    private fun showNetworkError() {
        ysMetricsMapper.updateMetrics(YsUserMetricsDM())
        // The title stays empty; only the message and the retry label are passed.
        showMessage(message = getStringResource(R.string.ys_txt_error_network), buttonText = getStringResource(R.string.retry))
    }

    private fun showGenericError() {
        errorForTimeOut = true
        ysMetricsMapper.updateMetrics(YsUserMetricsDM())
        showMessage(getStringResource(R.string.ys_txt_error_title), getStringResource(R.string.ys_txt_error_subtitle), getStringResource(R.string.label_ok))
    }

    private fun homeSceneId() = R.xml.fragment_year_summary_home_scene

    private fun applyHomeScene() {
        view?.setPosition(homeSceneId())
    }

    private fun openBenefitDetails(benefitId: String?) {
        // benefitId may be null and is passed on as is, together with SHOW_DETAIL set to true.
        openScreen(R.id.action_yearSummaryHome_to_benefitsDetails, ArgumentsBuilder()
            .putBoolean("SHOW_DETAIL", true)
            .putString("EXTRA_BUNDLE_BENEFIT_DETAIL_ID", benefitId))
    }

    private fun showMessage(title: String = "", message: String = "", buttonText: String = "") =
        view?.showTransferDetails(title, message, buttonText)

    /**
     * Callback for fetchUserMetrics. Error and items are handled independently, so both branches can run
     * for one call.
     */
    private fun buildYearSummaryResult(
        items: MutableList<YsUserMetricsDM>?,
        error: Throwable?
    ) {
        if (error == null) {
            retries = 0
        }
        error?.apply {
            LogUtils2.logException(this)
            // JsonSyntaxException and NumberFormatException only reset the metrics, with no message. Any other
            // error shows the generic message.
            when (this) {
                is SSLException, is SocketException -> {
                    // Worked case: after the first failure, retries goes from 0 to 1 and the
                    // refresh indicator turns on. Five failures in a row schedule five refetches,
                    // and the sixth failure sees retries == 5 and shows the generic error. In
                    // total, one fetch plus five retries are attempted.
                    if (retries < MAX_RETRIES) {
                        if (retries == 0) {
                            view?.setRefreshing(true)
                        }
                        retries++
                        RxUtils.scheduleSeconds(SECONDS_TO_RETRY) { yearSummaryUseCase.fetchUserMetrics { items, error -> @Suppress("UNCHECKED_CAST") buildYearSummaryResult(items as MutableList<YsUserMetricsDM>?, error) } }
                    } else {
                        showGenericError()
                    }
                }
                is JsonSyntaxException, is NumberFormatException -> ysMetricsMapper.updateMetrics(YsUserMetricsDM())
                else -> showGenericError()
            }
        }

        // Only the first item is used. A non-empty list shows loading and then updates the mapper
        // with that item, while an empty list passes a fresh YsUserMetricsDM through the elvis
        // branch. Null items change nothing.
        items?.let {
            view?.apply { it.firstOrNull()?.let { mock ->
                ysMetricsMapper.showLoading()
                ysMetricsMapper.updateMetrics(mock)
            } ?: ysMetricsMapper.updateMetrics(YsUserMetricsDM()) }
        }
    }
}
