/*
 * Listener that is notified with a message string when an empty outcome occurs.
 */
package app.messages;

public interface EmptyListener {
    void onEmpty(String message);
}
