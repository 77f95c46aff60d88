package com.alretia.data.repository.notifications;

import com.alretia.data.model.notifications.GetNotificationsRq;
import com.alretia.data.model.notifications.MarkAsReadRq;
import com.alretia.data.model.notifications.RegisterDeviceRq;

import gx.b_2;
import gx.r_2;

import java.util.List;

public interface NotificationsService {

  r_2 getNotifications(GetNotificationsRq getNotificationsRq);

  /**
   * Takes a List, while NotificationsRtServices.deleteNotifications takes all ids as one String.
   */
  b_2 deleteNotifications2(List ids);

  b_2 markAsRead(MarkAsReadRq markAsReadRq);

  r_2 registerDevice(RegisterDeviceRq deviceRq);
}
