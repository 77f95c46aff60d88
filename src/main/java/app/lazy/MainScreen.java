/*
 * Navigation context exposing an ActionScheduler router and an ActivityView.
 */
package app.lazy;

import app.activity.view.ActivityView;

import dialogs2.ActionScheduler;

public interface MainScreen extends NavigationContext {
    ActionScheduler router();
    ActivityView analyticsTracker();

}
