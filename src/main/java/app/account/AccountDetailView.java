/*
 * Aggregate view contract merging the count, settings, alert and limit contracts into one type.
 */
package app.account;

public interface AccountDetailView
        extends AccountCountView, AccountSettingsView, AccountAlertView, AccountLimitView {
}
