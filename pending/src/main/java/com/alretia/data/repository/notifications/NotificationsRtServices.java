package com.alretia.data.repository.notifications;

import com.alretia.data.model.base.BaseResponse;
import com.alretia.data.model.base.entity.BaseEntity;
import com.alretia.data.model.notifications.GetNotificationsRq;
import com.alretia.data.model.notifications.MarkAsReadRq;
import com.alretia.data.model.notifications.NotificationRsEntity;
import com.alretia.data.model.notifications.RegisterDeviceRq;

import gx.r_2;

import retrofit2.Response;

import t10.b_2;
import t10.o_2;
import t10.t;

/**
 * All paths are relative and sit under msnotifications/api.
 */
public interface NotificationsRtServices {
    @b_2("msnotifications/api/campaigns/silent")
    gx.b_2 deleteNotifications(@t("ids") String idsList);

    @o_2("msnotifications/api/notifications/getNotifications")
    r_2<Response<BaseEntity<NotificationRsEntity>>> getNotifications(@t10.a_2 GetNotificationsRq request);

    /**
     * Returns gx.b_2, whereas getNotifications and registerDevice return a Response.
     */
    @o_2("msnotifications/api/notifications/markAsRead")
    gx.b_2 markAsRead(@t10.a_2 MarkAsReadRq request);

    @o_2("msnotifications/api/notifications/registerDevice")
    r_2<Response<BaseResponse>> registerDevice(@t10.a_2 RegisterDeviceRq request);
}
