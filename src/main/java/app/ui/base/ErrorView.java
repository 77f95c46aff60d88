/*
 * View contract that adds a single call to show a retry option.
 */
package app.ui.base;

public interface ErrorView extends BaseView {
    void showRetry();
}
