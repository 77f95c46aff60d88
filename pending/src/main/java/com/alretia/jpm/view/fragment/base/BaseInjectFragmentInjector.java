/*
 * Static helpers that assign each dependency directly into the matching BaseInjectFragment field.
 * The fragment's onAttach runs injection before it calls fragmentComponent.attachHost, and
 * onResume later uses navigationHandler, so both fields must be set by then or those calls throw
 * NullPointerException.
 */
package com.alretia.jpm.view.fragment.base;

import app.analytics.AnalyticsTracker;

import app.navigation2.Navigator;

import com.alretia.jpm.utils.EventBus;

import dagger.MembersInjector;

public abstract class BaseInjectFragmentInjector implements MembersInjector<BaseInjectFragment> {
  public static void injectNavigationHandler(BaseInjectFragment instance,
      AnalyticsTracker navigationHandler) {
    instance.navigationHandler = navigationHandler;
  }

  public static void injectPresenterRegistry(BaseInjectFragment instance, EventBus presenterRegistry) {
    instance.presenterRegistry = presenterRegistry;
  }

  public static void injectFragmentComponent(BaseInjectFragment instance,
      Navigator fragmentComponent) {
    instance.fragmentComponent = fragmentComponent;
  }
}
