/*
 * Implements NotificationsService over the NotificationsRtServices Retrofit interface, creating a
 * proxy from the inherited client on every call. The Single-returning calls run checkApiError on
 * the Response before unwrapping the body. The Completable calls return the service's result as
 * is.
 */
package com.alretia.data.repository.notifications

import app.notifications.NotificationWrapperMapper
import com.alretia.data.model.base.BaseResponse
import com.alretia.data.model.notifications.GetNotificationsRq
import com.alretia.data.model.notifications.MarkAsReadRq
import com.alretia.data.model.notifications.NotificationRsEntity
import com.alretia.data.model.notifications.RegisterDeviceRq
import com.alretia.data.model.notifications.domain.NotificationWrapperDM
import com.alretia.data.repository.base.BaseRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class NotificationsRepository @Inject constructor() : BaseRepository(), NotificationsService {

    /**
     * Holds only the Class token passed to retrofit.create; the proxy itself is not cached.
     */
    private val serviceClass: Class<NotificationsRtServices> by lazy { NotificationsRtServices::class.java }

    override fun getNotifications(notificationsRequest: GetNotificationsRq): Single<NotificationWrapperDM> {
        return retrofit.create(serviceClass).getNotifications(notificationsRequest)
            .map { checkApiError(it) }
            .map { it.body() }
            .map {
                // data is cast to NotificationRsEntity, and its notifications together with the
                // envelope's meta are mapped into one NotificationWrapperDM.
                val rs = it.data as NotificationRsEntity
                NotificationWrapperMapper().toNotificationWrapper(rs.notifications, it.meta)
            }
    }

    override fun markAsRead(markAsReadRq: MarkAsReadRq): Completable {
        return retrofit.create(serviceClass).markAsRead(markAsReadRq)
    }

    override fun deleteNotifications(ids: List<String>): Completable {
        // joinToString uses its default comma-and-space separator, so the ids ["7", "9"] are sent
        // as "7, 9".
        return retrofit.create(serviceClass).deleteNotifications(ids.joinToString())
    }

    override fun registerDevice(request: RegisterDeviceRq): Single<BaseResponse> {
        return retrofit.create(serviceClass).registerDevice(request)
            .map { checkApiError(it) }
            .map { it.body() }
    }

}
