/*
 * Base for presenters that hold one view of type V plus injected collaborators. Lifecycle events,
 * activity results and token checks are routed through these collaborators. The view is set by
 * attachView or setView and cleared in onDestroy, so the getters that depend on the view return
 * null after destruction. An optional SubscriptionManager, passed in through setDomainBase, is
 * cleared by clear3. Most lifecycle callbacks are empty methods.
 */
package com.alretia.jpm.mvp.base;

import app.analytics.AnalyticsTracker;

import app.android.resources.ResourceAccess;

import app.arguments.Arguments;

import app.environment.SessionManager;

import app.navigation.CatalogNavigator;

import app.navigation2.Navigator;

import app.navigation2.RouteResolver;

import app.session2.SessionValidator;

import app.session2.SessionView;

import com.alretia.jpm.domain.base.SubscriptionManager;

import com.alretia.jpm.notifications.PushManager;

import com.alretia.jpm.utils.ImagePickerHelper;

import javax.inject.Inject;

public abstract class BasePresenter<V extends BaseView> implements LifecycleListener, SessionValidator  {

    /**
     * Null before attachView or setView is called and again after onDestroy. getViewRouter,
     * getHelper and detachView check for null before using it.
     */
    protected V view;

    @Inject
    ResourceAccess navigator;
    @Inject
    SessionManager interactor;
    @Inject
    RouteResolver resourceProvider;
    @Inject
    SessionView analyticsTracker;
    @Inject
    AnalyticsTracker dialogManager;
    @Inject
    PushManager notificationManager;

    /**
     * Stays null unless setDomainBase is called, and while it is null clear3 does nothing.
     */
    SubscriptionManager domainBase;

    @Override
    public void onPause() { }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void onStart() { }

    @Override
    public void onDestroyView2() { }

    @Override
    public void onResume() { }

    @Override
    public void onStop() { }

    @Override
    public void onHostDestroyed() { }

    @Override
    public void onViewClicked(int hash) { }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Arguments data) {
        // -1 is RESULT_OK
        if (resultCode == -1 && requestCode == 2) {
            if (data.getIntent() != null) {
                ImagePickerHelper.cropPickedImage(view, data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { }

    protected void setDomainBase(SubscriptionManager domainBase) {
        this.domainBase = domainBase;
    }

    @Override
    public BaseView getView2() {
        return view;
    }

    @Override
    public void attachView(Object view) {
        if (view instanceof BaseView) {
            // Objects that are not a BaseView are ignored and the previous view is kept. The cast
            // to V is unchecked, so a BaseView of a different subtype is stored without error.
            this.view = (V) view;
        }
    }

    @Override
    public void setView(BaseView view) {
        this.view = (V) view;
    }

    public void releaseAnalytics() {
        analyticsTracker.onLoginFailure();
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void validateToken() {
        analyticsTracker.validateToken();
    }

    public ResourceAccess getNavigator() {
        return navigator;
    }

    public SessionManager getInteractor() {
        return interactor;
    }

    /**
     * Overloads Object.getClass() with a String argument and returns the activity class that the
     * RouteResolver maps the name to.
     */
    public Class getClass(String resourceName) {
        return resourceProvider.resolveActivity(resourceName);
    }

    public Class getResourceClass(String resourceName) {
        return resourceProvider.resolveFragment(resourceName);
    }

    public RouteResolver getResourceProvider() {
        return resourceProvider;
    }

    public SessionView getAnalyticsTracker() {
        return analyticsTracker;
    }

    public AnalyticsTracker getOfferBanner() {
        return dialogManager;
    }

    public PushManager getNotificationManager() {
        return notificationManager;
    }

    public CatalogNavigator getViewRouter() {
        return view != null ?
                view.getFragmentManager2() : null;
    }

    protected Navigator getHelper() {
        return view != null ?
                view.getPresenterHelper() : null;
    }

    protected void detachView() {
        if (view != null) {
            // Only dismisses dialogs; the view reference stays set until onDestroy.
            view.dismissDialogs();
        }
    }

    @Override
    public void clear3() {
        if (domainBase != null) {
            domainBase.clear();
        }
    }
}
