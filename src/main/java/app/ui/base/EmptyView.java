/*
 * View contract that adds a single call to show an empty state.
 */
package app.ui.base;

public interface EmptyView extends BaseView {
    void showEmpty();
}
