/*
 * A Dagger factory that holds six providers. On each get it builds a fresh RenneDorPresenter with
 * the no-argument constructor, then fills that presenter's base members through
 * BaseMembersInjector. The providers are resolved when get runs, not when the factory is built, so
 * each get call asks every provider once and passes the results on immediately. create is the
 * static entry point and only forwards its arguments to the constructor in the same order.
 */
package app.rennedor;

import app.analytics.AnalyticsTracker;
import app.android.resources.ResourceAccess;
import app.environment.SessionManager;
import dagger.internal.Factory;
import app.navigation2.RouteResolver;
import app.session2.SessionView;

import com.alretia.jpm.mvp.base.BaseMembersInjector;
import com.alretia.jpm.notifications.PushManager;

import javax.inject.Provider;

public final class RenneDorPresenterFactory implements Factory<RenneDorPresenter> {
  private final Provider<ResourceAccess> resourcesProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<RouteResolver> stringsProvider;

  private final Provider<SessionView> prefsProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<PushManager> notificationsProvider;

  /**
   * Only stores the providers; none of them is called until get.
   */
  public RenneDorPresenterFactory(
      Provider<ResourceAccess> resourcesProvider,
      Provider<SessionManager> sessionProvider,
      Provider<RouteResolver> stringsProvider,
      Provider<SessionView> prefsProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<PushManager> notificationsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.sessionProvider = sessionProvider;
    this.stringsProvider = stringsProvider;
    this.prefsProvider = prefsProvider;
    this.trackerProvider = trackerProvider;
    this.notificationsProvider = notificationsProvider;
  }

  @Override
  public RenneDorPresenter get() {
    RenneDorPresenter instance = new RenneDorPresenter();
    // Each provider feeds the injector at its own position, whatever its field name says.
    // resourcesProvider goes to the navigator, sessionProvider to the interactor, and
    // stringsProvider to the resource provider. prefsProvider goes to the analytics tracker,
    // trackerProvider to the dialog manager, and notificationsProvider to the notification
    // manager.
    BaseMembersInjector.injectNavigator(instance, resourcesProvider.get());
    BaseMembersInjector.injectInteractor(instance, sessionProvider.get());
    BaseMembersInjector.injectResourceProvider(instance, stringsProvider.get());
    BaseMembersInjector.injectAnalyticsTracker(instance, prefsProvider.get());
    BaseMembersInjector.injectDialogManager(instance, trackerProvider.get());
    BaseMembersInjector.injectNotificationManager(instance, notificationsProvider.get());
    return instance;
  }

  public static RenneDorPresenterFactory create(
      Provider<ResourceAccess> resourcesProvider,
      Provider<SessionManager> sessionProvider,
      Provider<RouteResolver> stringsProvider,
      Provider<SessionView> prefsProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<PushManager> notificationsProvider) {
    return new RenneDorPresenterFactory(resourcesProvider, sessionProvider, stringsProvider, prefsProvider, trackerProvider, notificationsProvider);
  }
}
