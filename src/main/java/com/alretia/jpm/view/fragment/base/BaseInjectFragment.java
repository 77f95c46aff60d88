/*
 * Base fragment that receives its three @Inject fields from dagger's AndroidSupportInjection when
 * it attaches. It then registers itself as host with the injected Navigator and reports itself to
 * the AnalyticsTracker on every resume.
 */
package com.alretia.jpm.view.fragment.base;

import android.content.Context;

import app.analytics.AnalyticsTracker;

import app.navigation2.NavigationHost;
import app.navigation2.Navigator;

import com.alretia.jpm.utils.EventBus;

import javax.inject.Inject;

public abstract class BaseInjectFragment extends BaseBindingFragment implements NavigationHost {

  @Inject
  protected Navigator fragmentComponent;
  @Inject
  protected EventBus presenterRegistry;
  @Inject
  AnalyticsTracker navigationHandler;

  public AnalyticsTracker getNavigationHandler() {
    return navigationHandler;
  }

  @Override public void onAttach(Context context) {
    // Injection must come first because fragmentComponent is still null until this call fills it,
    // and attachHost below reads it.
    dagger.android.support.AndroidSupportInjection.inject(this);
    super.onAttach(context);
    fragmentComponent.attachHost(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    getNavigationHandler().trackFragment(this);
  }
}
