/*
 * Handler for navigation actions and for Flaggable results delivered back to the screen.
 */
package app.mivilix;

import flags.Flaggable;

public interface NavigationHandler {
    void onNavigationAction(NavigationAction navigationAction);

    void onResult(Flaggable flaggable);
}
