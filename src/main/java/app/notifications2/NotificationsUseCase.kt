/*
 * Wraps the notifications service with paging, delete and mark-as-read calls, building requests
 * from the session's login data and the device info. Load and mark-as-read subscriptions are
 * registered through the inherited add, while delete is fired without registration.
 */
package app.notifications2

import app.device.DeviceUtils
import com.alretia.data.model.notifications.GetNotificationsRq
import com.alretia.data.model.notifications.MarkAsReadRq
import com.alretia.data.repository.notifications.NotificationsService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import app.environment.SessionManager
import javax.inject.Inject
import ixradex.subscribeToCallbackIo
import ixradex.subscribeWithDefaults

class NotificationsUseCase @Inject constructor(
    notificationsRep: NotificationsService,
    deviceUtils: DeviceUtils,
    sessionManger: SessionManager
) : SubscriptionManager() {
    private val notificationsRepository: NotificationsService = notificationsRep
    private val deviceUtils: DeviceUtils = deviceUtils
    private val sessionManager: SessionManager = sessionManger


    /**
     * Page and pageSize go unchanged into the request; results and errors reach callBack through
     * the IO subscription.
     */
    fun loadNotifications(
        page: Int,
        pageSize: Int,
        callBack: ErrorCallback
    ) {
        val rq: GetNotificationsRq = GetNotificationsRq.createRequest(sessionManager.getLoginData(), deviceUtils.getDeviceInfo().uuid, page, pageSize)
        add(subscribeToCallbackIo(notificationsRepository.getNotifications(rq), callBack))
    }

    fun deleteNotifications3(ids: List<Long>) {
        // Not added to the tracked subscriptions
        notificationsRepository.deleteNotifications(ids.map { it.toString() }).subscribeWithDefaults()
    }

    /**
     * Ids are sent as Longs inside the request, unlike delete, which sends them as strings.
     */
    fun markAsRead2(ids: List<Long>) {
        add(notificationsRepository.markAsRead(MarkAsReadRq.createRequest(sessionManager.getLoginData(), deviceUtils.getDeviceInfo(), ids)).subscribeWithDefaults())
    }
}
