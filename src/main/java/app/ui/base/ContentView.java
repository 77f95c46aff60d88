/*
 * View contract that adds calls to show and hide the main content.
 */
package app.ui.base;

public interface ContentView extends BaseView {
    void showContent();

    void hideContent();
}
