/*
 * Callback invoked with the Flaggable item that was selected.
 */
package app.feature.login;

import flags.Flaggable;

public interface SelectionListener {
    void onSelect( Flaggable item);
}
