/*
 * Collects events in an ArrayList: register appends each one in call order, with no check for
 * duplicates or null.
 */
package app.flags2;

import java.util.ArrayList;
import java.util.Collection;

public class Registry {
    private final Collection events = new ArrayList();
    private final Collection listeners = new ArrayList();
    private final Collection observers = new ArrayList();

    public final void register(Event event) {
        this.events.add(event);
    }
}
