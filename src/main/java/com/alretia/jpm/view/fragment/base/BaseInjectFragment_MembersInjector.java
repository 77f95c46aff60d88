/*
 * Static setters that each store the object they are given in one package-visible field of a
 * BaseInjectFragment. They make no null checks and return nothing.
 */
package com.alretia.jpm.view.fragment.base;

import app.analytics.AnalyticsTracker;
import app.navigation2.Navigator;

import com.alretia.jpm.utils.EventBus;

import dagger.MembersInjector;

/**
 * Writes the injected fields of BaseInjectFragment, which stay visible from this package.
 */
public abstract class BaseInjectFragment_MembersInjector implements MembersInjector<BaseInjectFragment> {
    public static void injectFragmentComponent(BaseInjectFragment instance, Navigator navigator) {
        // The argument is stored as passed, with no copy or wrapping.
        instance.fragmentComponent = navigator;
    }

    public static void injectPresenterRegistry(BaseInjectFragment instance, EventBus eventBus) {
        instance.presenterRegistry = eventBus;
    }

    public static void injectNavigationHandler(BaseInjectFragment instance, AnalyticsTracker analyticsTracker) {
        instance.navigationHandler = analyticsTracker;
    }
}
