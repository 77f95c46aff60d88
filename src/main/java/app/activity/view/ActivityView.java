/*
 * View contract for an activity screen, with progress and dialog results exposed as RxJava Singles
 * alongside progress, dialog and message control.
 */
package app.activity.view;

import io.reactivex.Single;

public interface ActivityView {
    void loadActivityData(boolean loadAccount, boolean forceRefresh);

    Single getProgressStream();

    void hideProgress();

    void onDelayElapsed(long delay);

    void dismissDialog2();

    Single getDialogResult();

    void showMessage(int messageId);

    abstract class ActivityViewDefaults {
        /**
         * Kotlin default-argument bridge: bit 2 of mask marks forceRefresh as omitted, so it
         * becomes false, while loadAccount always passes through; mask 2 calls
         * loadActivityData(loadAccount, false), and a non-null handler throws.
         */
        public static void loadActivityData$default(ActivityView activityView, boolean loadAccount, boolean forceRefresh, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadActivityData");
            }
            if ((mask & 2) != 0) {
                forceRefresh = false;
            }
            activityView.loadActivityData(loadAccount, forceRefresh);
        }
    }
}
