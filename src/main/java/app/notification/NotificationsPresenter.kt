/*
 * Drives the notifications screen by merging two sources into unread and read lists and rendering
 * them as sections through the NotificationMapper. On start, the inbox fetch runs in a coroutine
 * while the paged backend request runs through the use case, and each source clears its own flag
 * when it finishes. The empty state is decided only after both sources are done. Swiping removes
 * an item locally and queues its id, so it can still be undone, and onStop sends the queued
 * deletions. Inbox messages, which carry an idInbox, are deleted at once instead.
 */
package app.notification

import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.device.DeviceUtils
import app.lazy.NavigationContext
import app.notification2.SkeletonItem as LoadingItem
import app.notification2.Notification
import app.notification2.NotificationActions
import app.notification2.BaseNotification as NotificationItem
import app.notification2.DividerItem as PlaceholderItem
import app.notifications2.NotificationsUseCase
import app.player.getStringResource
import app.player.hasPreference
import app.player.isPlayerVisible
import app.player.openScreen
import app.player.sendEvent
import app.presentation.mapper.NotificationMapper
import com.alretia.data.model.notifications.domain.NotificationWrapperDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.notifications.PushManager
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.SwipeActionCallback2.OnSwipeListener
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.Navigator
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class NotificationsPresenter @Inject constructor(
    private val deviceUtils: DeviceUtils,
    private val deepLinksManager: Navigator,
    private val notificationUseCase: NotificationsUseCase,
    private val marketingNotifications: PushManager
) : BasePresenter<NotificationView>(), NotificationActions, OnSwipeListener, CoroutineScope, NavigationContext {

    /**
     * Decides between the full placeholder list and a single trailing loader; it is cleared by the
     * first page that arrives.
     */
    private var firstLoad = true
    /**
     * Offset of the next page request, advanced by 20 after each page.
     */
    private var loadMore: Int = 0
    private var endReached: Boolean = false
    private var totalResults: Int = 0
    /**
     * Blocks onLoadMore while a request is in flight; after the inbox finishes it mirrors
     * pageLoading, so it stays true until the page also returns.
     */
    private var loading: Boolean = false
    private var pageLoading: Boolean = false
    private val appResourcesHelper by lazy { NotificationMapper(navigator) }
    private var loadJob: Job? = null
    private var undoTimer: Disposable? = null
    private var refreshing: Boolean = false
    /**
     * Single undo slot: only the most recent swipe can be restored.
     */
    private val lastNotification = LastNotification()
    /**
     * Ids swiped away and not undone, flushed to the backend in onStop.
     */
    private val pendingDeletionIds = mutableListOf<Long>()

    private data class LastNotification(var position: Int = -1, var generalPosition: Int = -1,
                                        var notification: Notification?=null)

    private var unReadNotifications: MutableList<Notification> = mutableListOf()
    private var readNotifications: MutableList<Notification> = mutableListOf()

    init {
        setDomainBase(notificationUseCase)
    }

    override fun onStart2() {
        resetAndFetchPage()
        loadNextPage()
    }

    override fun onResume() {
        view?.apply {
            // The switch shows the inverse of hasNotifications().
            setSwitchChecked(!hasNotifications())
        }
    }

    private fun goBack() {
        isPlayerVisible()
    }

    private fun loadNotifications() {
        // Each launch replaces loadJob, so onHostDestroyed cancels only the most recently started
        // job.
        loadJob = launch {
            val notifications = withContext(Dispatchers.IO) {
                marketingNotifications.fetchInboxMessages()
            }
            withContext(Dispatchers.Main) {
                // The state updates below run only while a view is attached.
                view?.apply {
                    loading = pageLoading
                    splitReadUnread(notifications)
                    refreshing = false

                    updateView()
                }
            }
        }
    }

    private fun splitReadUnread(list: List<Notification>) {
        // The inbox goes ahead of any page that arrived before it; the lists were emptied when the
        // refresh started.
        unReadNotifications.addAll(0, list.filter { it.readStatus })
        // Items whose readStatus is true are kept in unReadNotifications; removeItem and addItem
        // use the same rule to find an item's list.
        readNotifications.addAll(0, list.filter { !it.readStatus })
    }

    private fun updateView() {
        view?.let {
            it.showList(buildCurrentItems())
            // Both the page request and the inbox fetch must be finished before the empty state is
            // chosen, otherwise an early empty result would flash the empty screen.
            if(!pageLoading && !refreshing) it.setLoading(buildCurrentItems().isEmpty())
        }
    }

    override fun onLoadMore() {
        if (!loading && !endReached) {
            loadNextPage()
        }
    }

    private fun loadNextPage() {
        loading = true
        pageLoading = true
        showLoadingState(firstLoad)
        if (!endReached) {
            notificationUseCase.loadNotifications(loadMore, 20) { result, throwable ->
                pageLoading = false
                // The cast assumes the use case always delivers a NotificationWrapperDM.
                result?.let { handlePage(it as NotificationWrapperDM) }
                throwable?.let {
                    LogUtils2.logException(it)
                    // On failure nothing is appended, so the empty state depends only on items
                    // already loaded.
                    view?.setLoading(buildCurrentItems().isEmpty())
                }
                loading = false
            }
        }
    }

    override fun openDeepLink(url: String) {
        deepLinksManager.fetchCard(url)?.navigate(this)
    }

    override fun openWallet() {
        openScreen(R.id.walletActivity)
    }

    override fun openDiscounts(genericData: String) {
        openScreen(R.id.myDiscountsManagerActivity, ArgumentsBuilder().putString("EXTRA_BUNDLE_BENEFIT_DETAIL_ID", genericData)
            .putInt("START_DESTINATION_ID", R.id.appBenefitGiftCardDetailFragment))
    }

    override fun trackMarketingView(idInbox: String?) {
        loadJob = launch(Dispatchers.IO) {
            idInbox?.let { marketingNotifications.markMessageRead(it) }
        }

    }

    override fun onHostDestroyed() {
        // Resets paging so the next load starts from the first page.
        loadMore = 0
        loadJob?.cancel()
    }

    // Deletes on the backend the notifications swiped away while the screen was shown.
    override fun onStop() {
        if (pendingDeletionIds.isNotEmpty()) {
            // Sent once per stop, with the batch gathered since the last stop; the list is cleared
            // afterwards, even when it was empty.
            notificationUseCase.deleteNotifications3(pendingDeletionIds)
        }
        pendingDeletionIds.clear()
        super.onStop()
    }

    override fun onStart() {
        view?.apply {
            showError(this@NotificationsPresenter.getStringResource(R.string.title_notifications))
            showPaymentOption(R.drawable.notification_divider, this@NotificationsPresenter)
            if (this@NotificationsPresenter.hasPreference(FeatureFlag.IS_DELETE_NOTIFICATION_ACTIVE)) {
                showDetail(R.layout.tv_delete, R.color.blue_unread_notification, this@NotificationsPresenter)
            }
        }
        // Runs the inbox fetch and the first page together; pageLoading and refreshing track them
        // independently.
        resetAndFetchPage()
        loadNextPage()
    }

    override fun onItemSwiped(position: Int) {
        val shownList = buildCurrentItems()
        // position indexes the built section list, not either backing list.
        val notification = shownList[position]
        // Kept so that undo can reinsert the row at the same place on screen.
        lastNotification.generalPosition = position
        // A new swipe cancels the previous undo timeout.
        undoTimer?.dispose()
        view?.apply {
            val listChangedEmptyState = applyAndCheckEmptyChange(notification, ::removeItem)
            // When a section appears or disappears the whole list is rebuilt; otherwise only the
            // single row changes. For example, swiping the last unread item empties that section.
            if (listChangedEmptyState) {
                val updatedList = buildCurrentItems()
                if (updatedList.isEmpty()) {
                    setLoading(true)
                } else {
                    showList(updatedList)
                }
            } else {
                showCount(position)
            }
            if (notification is Notification) {
                // Inbox messages are deleted immediately and get no undo; backend notifications
                // get a timed undo instead.
                notification.idInbox?.let { idInbox: String ->
                    sendTrackingEvent(idInbox)
                } ?: run { setRefreshing(true)
                    // Hides the undo option after 10 seconds.
                    undoTimer = RxUtils.scheduleSeconds(10) {
                        view?.setRefreshing(false)
                    }
                }
            }
        }

    }

    private fun removeItem(item: NotificationItem) {
        if (item is Notification) {
            // Recorded before removal, while the item can still be found in its list.
            rememberLastNotification(item)

            val targetList = if (item.readStatus) unReadNotifications else readNotifications
            targetList.remove(item)
        }
    }

    private fun rememberLastNotification(notification: Notification) {
        lastNotification.notification = notification
        // Searches the unread list first, then the read list.
        var position = unReadNotifications.indexOf(notification)
        if (position == -1) {
            position = readNotifications.indexOf(notification)
        }
        lastNotification.position = position
        pendingDeletionIds.add(notification.id)
    }

    private fun sendTrackingEvent(idInbox: String?) {
        loadJob = launch(Dispatchers.IO) {
            idInbox?.let { marketingNotifications.deleteMessage(it) }
        }
    }

    override fun closeOverlay() {
        helper?.openMainShowClosestStation()
    }

    override fun onYearSummaryClick() {

        if (hasPreference(FeatureFlag.YEAR_SUMMARY_2024_ACTIVE)) {
            sendEvent("yearsummary_24_push_notification_tapped")
            openScreen(R.id.action_notifications_to_yearSummaryActivity)
        } else {
            goBack()
        }


    }

    override fun dismissDialog() {
        helper?.openMainFromNotification()
    }

    override fun onViewClicked(resId: Int) {
        when (resId) {
            R.id.icBackArrow -> goBack()
            R.id.tvActivate -> deviceUtils.openNotificationSettings()
            R.id.tvUndo -> undoLastRemoval()
            else -> {}
        }
    }

    override fun isActive(): Boolean {
        // Always consumes the back action after tracking it.
        sendEvent("notifications_back_button", null)
        return true
    }

    private fun undoLastRemoval() {
        val notification = lastNotification.notification ?: return
        // Taking the id off the queue keeps onStop from deleting the restored item.
        pendingDeletionIds.remove(notification.id)

        view?.apply {
            val listChangedEmptyState = applyAndCheckEmptyChange(notification, ::addItem)
            if (listChangedEmptyState) {
                showList(buildCurrentItems())
            } else {
                // Reinserts at the on-screen position saved during the swipe.
                addNotification(notification, lastNotification.generalPosition)
            }

            setRefreshing(false)
            // Also hides the undo option and refreshes the empty state.
            setLoading(buildCurrentItems().isEmpty())
        }
    }

    private fun addItem(item: NotificationItem) {
        val position = lastNotification.position
        if (item is Notification) {
            val targetList = if (item.readStatus) unReadNotifications else readNotifications
            // Uses the index saved by rememberLastNotification, which matches the list state at
            // the moment of the swipe.
            targetList.add(position, item)
        }
    }

    // Returns true when either section switched between empty and non-empty.
    private fun applyAndCheckEmptyChange(notification: NotificationItem, mutation: (NotificationItem) -> Unit): Boolean {
        val unreadWasEmpty = unReadNotifications.isEmpty()
        val readWasEmpty = readNotifications.isEmpty()

        mutation(notification)

        val unreadNowEmpty = unReadNotifications.isEmpty()
        val readNowEmpty = readNotifications.isEmpty()

        // Example: unread holds one item and read holds none. Removing that item flips
        // unreadWasEmpty from false to true, so the result is true.
        return unreadNowEmpty != unreadWasEmpty || readNowEmpty != readWasEmpty
    }

    private fun buildCurrentItems(): List<NotificationItem> {
        val helper2 = appResourcesHelper
        // Combines both lists into section items in a single pass; it is rebuilt on every call.
        return helper2.buildSections(unReadNotifications, readNotifications) as List<NotificationItem>
    }

    private fun showLoadingState(onFirstLoading: Boolean) {
        if (onFirstLoading) {
            showPlaceholders()
        } else {
            // Later pages show a loading item added to the current list instead of replacing the
            // list.
            view?.addNotification(LoadingItem, -1)
        }
    }

    private fun showPlaceholders() {
        val placeholders = listOf(PlaceholderItem, LoadingItem, LoadingItem)
        view?.showList(placeholders)
    }

    private fun handlePage(result: NotificationWrapperDM) {
        totalResults = result.meta.results
        val incoming = result.data
        // An empty page on the first request does not end paging. Only an empty later page does,
        // or the count check in advancePage.
        if (incoming.isEmpty() && loadMore > 0) {
            endReached = true
        }
        firstLoad.takeIf { it }?.also { firstLoad = false }
        // Mapping uses the same lazily created mapper as buildCurrentItems.
        val newItems = helper2.mapNotifications(incoming)
        appendNotifications(newItems)
        updateView()
        advancePage()
    }

    private fun advancePage() {
        loadMore += 20
        // Example: with totalResults 45, the offset moves 0→20→40→60, so a third request is the
        // last one and paging then stops.
        if (loadMore >= totalResults) {
            endReached = true
        }
    }

    private val helper2: NotificationMapper
        get() = appResourcesHelper

    // Items of the first group are marked as read on the backend.
    private fun appendNotifications(items: List<Notification>) {
        val partitioned = helper2.partitionByRead(items)
        // Pages are appended after any inbox items that were already prepended.
        unReadNotifications.addAll(partitioned.second)
        readNotifications.addAll(partitioned.first)
        // The mark-read call is skipped when the first group is empty.
        partitioned.first.map { it.id }.takeIf { it.isNotEmpty() }?.also { markItemsRead(it) }
    }

    private fun markItemsRead(ids: List<Long>) {
        notificationUseCase.markAsRead2(ids)
    }

    private fun resetAndFetchPage() {
        loading = true
        refreshing = true
        endReached = false
        loadMore = 0
        // Clearing both lists before the loads start is what lets splitReadUnread prepend and
        // appendNotifications append without duplicates.
        unReadNotifications.clear()
        readNotifications.clear()
        showLoadingState(firstLoad)
        loadNotifications()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
}
