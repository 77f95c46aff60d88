/*
 * Declares the notification calls in terms of request models, with deletion taking a list of id
 * strings. Fetching and registration return a raw Single, while delete and mark-as-read return
 * Completable.
 */
package com.alretia.data.repository.notifications;

import com.alretia.data.model.notifications.GetNotificationsRq;
import com.alretia.data.model.notifications.MarkAsReadRq;
import com.alretia.data.model.notifications.RegisterDeviceRq;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface NotificationsService {

  Single getNotifications(GetNotificationsRq getNotificationsRq);

  Completable deleteNotifications(List<String> ids);

  Completable markAsRead(MarkAsReadRq markAsReadRq);

  Single registerDevice(RegisterDeviceRq deviceRq);
}
