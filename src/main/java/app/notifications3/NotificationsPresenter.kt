/*
 * Drives a paginated list of read notifications. The first page loads on start and later pages
 * load when the user scrolls to the last row; both go through one response handler. The presenter
 * fields carry the state. page is the last page requested, and items mirrors every row shown so
 * list callbacks can index it. isLoading blocks overlapping requests, while hasNextPage and
 * hasNetworkError decide what the retry button does. Tapping a notification copies its coupon
 * number and briefly shows a header.
 */
package app.notifications3

import com.alretia.data.model.base.domain.PaginationDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import app.device.DeviceUtils
import javax.inject.Inject
import app.domain.jds.JdsNotificationsInteractor
import app.model5.JdsNotification
import app.presentation.mapper.JdsNotificationMapper
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.ui.adapter.SkeletonConfig

class NotificationsPresenter @Inject constructor(
    private val useCase: JdsNotificationsInteractor,
    private val networkUtils: ConnectivityChecker,
    private val deviceUtils: DeviceUtils
) : BasePresenter<StationMapView>() {

    /**
     * Number of the last page requested, with 10 notifications asked for per page; a failed later
     * page rolls it back by one.
     */
    private var page = 1
    private val items: MutableList<Any> = mutableListOf()
    private var isLoading = false
    private var hasNextPage = true
    private var lastPosition = 1
    private var hasNetworkError = false

    init {
        setDomainBase(useCase)
    }

    private fun buildSkeletonConfig(): SkeletonConfig {
        return SkeletonConfig.Builder()
            .skeletonNumber(3)
            .skeletonLayout(R.layout.skeleton_jds_notifications)
            .paginationLayout(R.layout.skeleton_jds_notifications)
            .overwriteSkeleton(true)
            .build()
    }

    override fun onStart() {
        loadFirstPage()
    }

    override fun onViewClicked(id: Int) {
        when (id) {
                R.id.icBackArrow -> view?.pressBack()
                // After a connectivity banner the button only hides it and clears the flag. After
                // a failed fetch it also restores hasNextPage and replays the last bottom-reached
                // position, which requests the same page again because page was already stepped
                // back.
                R.id.pagination_error_btn -> {
                    view?.showPaginationError(false, "", "", "")
                    if (!hasNetworkError) {
                        hasNextPage = true
                        onBottomReached(scrollPosition = lastPosition)
                    }
                    hasNetworkError = false
                }
            }
    }

    private fun loadFirstPage() {
        view.also { view: StationMapView ->
            view.setupList(
                R.drawable.line_divider,
                buildSkeletonConfig(),
                ::onCopy,
                ::onBottomReached
            )
            // Reset before the first request so that a failure is handled as a first-page failure.
            page = 1
            if (networkUtils.isConnected()) {
                useCase.fetchJdsReadNotifications(page, 10) { data, throwable ->
                    handleNotificationsResponse(data as PaginationDM<Any>?, throwable)
                }
            } else {
                // Offline at start, no request is sent and a no-connection view replaces the list.
                view.setListVisible(false)
                view.showErrorView(
                    R.drawable.ic_no_conexion,
                    getStringResource(R.string.txt_jds_internet_failed_connection_title),
                    getStringResource(R.string.txt_jds_internet_failed_connection_subtitle)
                )
            }
        }
    }

    // Shared result handler for the first page and the following pages
    private fun handleNotificationsResponse(data: PaginationDM<Any>?, throwable: Throwable?) {
        isLoading = false
        data?.let { result: PaginationDM<Any> ->
            val newItems = JdsNotificationMapper().map2(result.data)
            items.addAll(newItems!!)
            view?.setNotifications(newItems as List<JdsNotification>)
            // Comes from the server response, so the next bottom-reached event knows whether to
            // fetch.
            hasNextPage = result.hasNextPage
        }
        throwable?.also { throwable ->
            view?.also { viewInline: StationMapView ->
                view.setLoadingState(false)
                // A failed first page leaves nothing to show, so an error view replaces the list.
                // A failed later page keeps the loaded rows, shows an inline error and decrements
                // page so a retry asks for that page again.
                if (page == 1) {
                    viewInline.setListVisible(false)
                    viewInline.showErrorView(
                        R.drawable.ic_jdc_empty_notification,
                        getStringResource(R.string.txt_jds_notifications_empty_error_title),
                        getStringResource(R.string.txt_dec_activity_subtitle_error)
                    )
                } else {
                    viewInline.showPaginationError(
                        true,
                        getStringResource(R.string.txt_jds_notifications_pagination_error_title),
                        getStringResource(R.string.txt_jds_notifications_pagination_error_subtitle),
                        getStringResource(R.string.txt_jds_notification_pagination_error_btn)
                    )
                    hasNextPage = false
                    page--
                }
            }
            LogUtils2.logException(throwable)
        }
    }

    private fun onBottomReached(scrollPosition: Int) {
        lastPosition = scrollPosition
        // Only the last row triggers loading. With 10 items loaded, position 9 fetches page 2,
        // while positions 0 to 8 only record lastPosition.
        if (scrollPosition == items.size - 1 && !isLoading) {
            if (networkUtils.isConnected()) {
                // Follows hasNextPage, so when no pages remain the loading indicator is switched
                // off and nothing is requested.
                isLoading = hasNextPage
                view.setLoadingState(isLoading)
                if (hasNextPage) {
                    page++
                    useCase.fetchJdsReadNotifications(page, 10) { data, throwable ->
                        handleNotificationsResponse(data as PaginationDM<Any>?, throwable)
                    }
                }
            } else {
                // Marks the banner as a connectivity error so that the retry button only dismisses
                // it.
                hasNetworkError = true
                view.showPaginationError(
                    true,
                    getStringResource(R.string.dec_pagination_internet_error_title),
                    getStringResource(R.string.dec_pagination_internet_error_desc),
                    getStringResource(R.string.retry).uppercase()
                )
            }
        }
    }

    /**
     * index comes from the list callback and must point at a JdsNotification in items; the white
     * background is set on that model object.
     */
    private fun onCopy(index: Int) {
        (items[index] as JdsNotification).apply {
            colorBg = R.color.white
            deviceUtils.copyToClipboard(couponNumber)
            showToast(messageId = R.string.century_game_notifications_toast_title, resIcon = R.drawable.ic_check_en_banner)
        }
    }

    fun showToast(messageId: Int, resIcon: Int) {
        view?.showHeader(navigator.getString(messageId), resIcon)
        RxUtils.scheduleSeconds(3) { view?.hideHeader() }
    }
}
