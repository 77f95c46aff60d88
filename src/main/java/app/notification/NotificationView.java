/*
 * MVP view contract for the notification list, plus a static helper that emulates a default
 * argument for addNotification. Callers pass a bitmask that marks which parameters are defaulted,
 * along with a marker object that must be null. The helper then forwards the call to the view's
 * own addNotification.
 */
package app.notification;

import app.notification2.BaseNotification;

import app.notification2.NotificationActions;

import com.alretia.jpm.mvp.base.BaseView;

import com.alretia.jpm.utils.SwipeActionCallback2;

import java.util.List;

public interface NotificationView extends BaseView {
    boolean hasNotifications();

    void showError(String code);

    void addNotification(BaseNotification notification, int position);

    void showDetail(int count, int total, SwipeActionCallback2.OnSwipeListener listener);

    void showPaymentOption(int level, NotificationActions payment);

    void setLoading(boolean enabled);

    void setRefreshing(boolean refreshing);

    void showList(List<BaseNotification> notifications);

    void showCount(int limit);

    void setSwitchChecked(boolean checked);

    abstract class NotificationViewDefaults {
        // Uses -1 as the position when bit 2 of the mask marks it as defaulted.
        public static void addNotification(NotificationView notificationView,
                BaseNotification baseNotification, int position, int defaultMask, Object superMarker) {
            // A non-null marker means a super call, which this helper cannot dispatch, so it
            // throws UnsupportedOperationException instead.
            if (superMarker == null) {
                // Example: with a mask of 2 and a position of 5, the helper sends -1. With a mask
                // of 0 or 1 it keeps 5, because only the bit of value 2 is tested.
                if ((defaultMask & 2) != 0) {
                    position = -1;
                }
                notificationView.addNotification(baseNotification, position);
                return;
            }
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: addNotification");
        }
    }
}
