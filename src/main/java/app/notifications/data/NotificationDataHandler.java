/*
 * Single-method contract that receives notification data as a raw Map.
 */
package app.notifications.data;

import java.util.Map;

public interface NotificationDataHandler {
    void handleData(Map data);
}
