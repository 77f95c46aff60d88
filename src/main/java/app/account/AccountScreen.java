/*
 * Screen contract that inherits loading-state display and declares no members of its own.
 */
package app.account;

public interface AccountScreen extends AccountLoadingView {
}
