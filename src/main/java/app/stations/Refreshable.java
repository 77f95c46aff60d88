/*
 * One-method contract, refresh(), accepted by StationsScreenView.openScreen.
 */
package app.stations;

public interface Refreshable {
    void refresh();
}
