package navigation;

import app.lazy.NavigationContext;

import com.alretia.data.model.savetokens.Card;

/**
 * Navigation operations: open a deep link, handle an action, fetch a card, clear the session.
 */
public interface Navigator {

    Destination openScreen(String deepLink);

    boolean handleAction(NavigationContext context);

    Card fetchCard(String idnCard);

    void clearSession();

}
