/*
 * Screen contract that presenter views implement. BasePresenter itself calls only
 * getFragmentManager2, getPresenterHelper and dismissDialogs; it does not call the other methods.
 */
package com.alretia.jpm.mvp.base;

import app.arguments.Arguments;

import app.arguments.ArgumentsBuilder;

import app.navigation.CatalogNavigator;

import app.navigation2.Navigator;

import com.alretia.jpm.utils.EventBus;

public interface BaseView {

    void finishScreen();

    void pressBack();

    void showContent();

    void refreshView();

    void showError2();

    void setRouter(ArgumentsBuilder router);

    void finishView();

    void showResult(int result);

    EventBus getErrorHandler();

    boolean isVisible2();

    CatalogNavigator getFragmentManager2();

    Navigator getPresenterHelper();

    /**
     * Called by BasePresenter.detachView while a view is still attached.
     */
    void dismissDialogs();

    ArgumentsBuilder getRouter();

    void showMessage(int titleRes, String message);

    void showAlert(int dialogType, String title);

    Arguments getNavigationEvents();

}
