/*
 * Static setters that place dependencies into the package-private @Inject fields of a
 * BasePresenter, which is why this class shares that package. Each setter assigns one field and
 * does no null check.
 */
package com.alretia.jpm.mvp.base;

import app.analytics.AnalyticsTracker;

import app.android.resources.ResourceAccess;

import app.environment.SessionManager;

import app.navigation2.RouteResolver;

import app.session2.SessionView;

import com.alretia.jpm.notifications.PushManager;

import dagger.MembersInjector;

public abstract class BaseMembersInjector implements MembersInjector {

    /**
     * Parameter names follow the field being filled, not the parameter's type. Here dialogManager
     * receives an AnalyticsTracker, and below navigator receives a ResourceAccess.
     */
    public static void injectDialogManager(BasePresenter instance, AnalyticsTracker dialogManager) {
        instance.dialogManager = dialogManager;
    }

    public static void injectNavigator(BasePresenter instance, ResourceAccess navigator) {
        instance.navigator = navigator;
    }

    public static void injectNotificationManager(BasePresenter instance, PushManager notificationManager) {
        instance.notificationManager = notificationManager;
    }

    public static void injectResourceProvider(BasePresenter instance, RouteResolver resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    public static void injectAnalyticsTracker(BasePresenter instance, SessionView analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectInteractor(BasePresenter instance, SessionManager interactor) {
        instance.interactor = interactor;
    }

}
