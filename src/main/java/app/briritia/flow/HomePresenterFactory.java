/*
 * Dagger factory that builds a FlowStatusPresenter by field injection rather than constructor
 * arguments. It holds six providers, and create only stores them. Each get call constructs a bare
 * presenter, then resolves every provider once and hands each value to a BaseMembersInjector
 * method, so every call yields a new presenter.
 */
package app.briritia.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.android.resources.ResourceAccess;

import app.environment.SessionManager;

import app.navigation2.RouteResolver;

import app.session2.SessionView;

import app.analytics.AnalyticsTracker;

import com.alretia.jpm.notifications.PushManager;

import com.alretia.jpm.mvp.base.BaseMembersInjector;

public final class HomePresenterFactory implements Factory<FlowStatusPresenter> {
  private final Provider<ResourceAccess> stateProvider;

  private final Provider<SessionManager> navigatorProvider;

  private final Provider<RouteResolver> resourcesProvider;

  private final Provider<SessionView> dispatcherProvider;

  private final Provider<AnalyticsTracker> storageProvider;

  private final Provider<PushManager> notificationsProvider;

  public HomePresenterFactory(Provider<ResourceAccess> stateProvider,
      Provider<SessionManager> navigatorProvider, Provider<RouteResolver> resourcesProvider,
      Provider<SessionView> dispatcherProvider, Provider<AnalyticsTracker> storageProvider,
      Provider<PushManager> notificationsProvider) {
    this.stateProvider = stateProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storageProvider = storageProvider;
    this.notificationsProvider = notificationsProvider;
  }

  public static HomePresenterFactory create(Provider<ResourceAccess> stateProvider,
      Provider<SessionManager> navigatorProvider, Provider<RouteResolver> resourcesProvider,
      Provider<SessionView> dispatcherProvider, Provider<AnalyticsTracker> storageProvider,
      Provider<PushManager> notificationsProvider) {
    return new HomePresenterFactory(stateProvider, navigatorProvider, resourcesProvider, dispatcherProvider, storageProvider, notificationsProvider);
  }

  @Override
  public FlowStatusPresenter get() {
    // Built with the no-argument constructor, so its dependencies stay unset until the six inject
    // calls below finish.
    FlowStatusPresenter instance = new FlowStatusPresenter();
    // Values are matched by type, not by field name: ResourceAccess goes to injectNavigator,
    // SessionManager to injectInteractor, RouteResolver to injectResourceProvider, SessionView to
    // injectAnalyticsTracker, AnalyticsTracker to injectDialogManager and PushManager to
    // injectNotificationManager. Changing a provider's type means checking the injector method it
    // feeds.
    BaseMembersInjector.injectNavigator(instance, stateProvider.get());
    BaseMembersInjector.injectInteractor(instance, navigatorProvider.get());
    BaseMembersInjector.injectResourceProvider(instance, resourcesProvider.get());
    BaseMembersInjector.injectAnalyticsTracker(instance, dispatcherProvider.get());
    BaseMembersInjector.injectDialogManager(instance, storageProvider.get());
    BaseMembersInjector.injectNotificationManager(instance, notificationsProvider.get());
    return instance;
  }
}
