/*
 * Navigation context that also exposes an ActionScheduler router, a notification store, an
 * AfDataTracker, the pending-turn cache and the main store use case.
 */
package app.lazy;

import app.boxes.pending.TurnCache;

import com.alretia.jpm.domain.main.FullStoreUseCase;

import dialogs2.ActionScheduler;

import com.alretia.jpm.notifications.NotificationStore;

import app.analytics.appsflyer.AfDataTracker;

public interface MainDashboard extends NavigationContext {
    ActionScheduler router();
    NotificationStore notificationCenter();
    AfDataTracker promotions();
    TurnCache pendingTurnCache();
    FullStoreUseCase mainSettings();
}
