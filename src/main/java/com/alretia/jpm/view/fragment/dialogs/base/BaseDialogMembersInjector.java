/*
 * Static setters that write dependencies directly into a dialog fragment's fields: the event bus
 * into mBusProvider, a navigator into mNavigator and a lifecycle listener into presenter, each by
 * its own call.
 */
package com.alretia.jpm.view.fragment.dialogs.base;

import app.navigation2.Navigator;
import com.alretia.jpm.mvp.base.LifecycleListener;
import com.alretia.jpm.utils.EventBus;
import dagger.MembersInjector;

public abstract class BaseDialogMembersInjector implements MembersInjector {
  public static void injectDialogHelper(MvpDialogFragment instance, EventBus busProvider) {
    instance.mBusProvider = busProvider;
  }

  public static void injectAnalyticsTracker(MvpDialogFragment instance, Navigator navigator) {
    instance.mNavigator = navigator;
  }

  public static void injectPresenter(MvpDialogFragment instance, LifecycleListener presenter) {
    instance.presenter = presenter;
  }
}
