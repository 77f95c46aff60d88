/*
 * Declares the Retrofit endpoints for notifications, with paths resolved against the base URL. One
 * is a DELETE that takes a query parameter, and three are POSTs whose request models Retrofit's
 * converter writes as the body.
 */
package com.alretia.data.repository.notifications;

import com.alretia.data.model.base.BaseResponse;
import com.alretia.data.model.base.entity.BaseEntity;
import com.alretia.data.model.notifications.GetNotificationsRq;
import com.alretia.data.model.notifications.MarkAsReadRq;
import com.alretia.data.model.notifications.NotificationRsEntity;
import com.alretia.data.model.notifications.RegisterDeviceRq;

import io.reactivex.Single;

import retrofit2.Response;

import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NotificationsRtServices {
    /**
     * All ids travel in one string under the ids query key, and Retrofit adds no separator, so the
     * caller builds that string. The Completable only signals completion or an error.
     */
    @DELETE("msnotifications/api/campaigns/silent")
    io.reactivex.Completable deleteNotifications(@Query("ids") String idsList);

    /**
     * The Response wrapper returns the status and headers along with the BaseEntity body, so a
     * non-2xx reply is a value to inspect rather than an error.
     */
    @POST("msnotifications/api/notifications/getNotifications")
    Single<Response<BaseEntity<NotificationRsEntity>>> getNotifications(@retrofit2.http.Body GetNotificationsRq request);

    /**
     * Returns io.reactivex.Completable, whereas getNotifications and registerDevice return a Response.
     */
    @POST("msnotifications/api/notifications/markAsRead")
    io.reactivex.Completable markAsRead(@retrofit2.http.Body MarkAsReadRq request);

    @POST("msnotifications/api/notifications/registerDevice")
    Single<Response<BaseResponse>> registerDevice(@retrofit2.http.Body RegisterDeviceRq request);
}
