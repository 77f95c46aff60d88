/*
 * Navigation contract that turns deep links and card ids into NavigationAction values, and also
 * handles a context and clears the session.
 */
package navigation;

import app.lazy.NavigationContext;

import app.navigation.NavigationAction;

public interface Navigator {

    NavigationAction openScreen(String deepLink);

    boolean handleAction(NavigationContext context);

    NavigationAction fetchCard(String idnCard);

    void clearSession();

}
