/*
 * Builds DeleteAccountPresenter from six stored providers. Each get() call creates a new presenter
 * with the no-argument constructor, then fills its base members through BaseMembersInjector with
 * one provider.get() call per member. The static create wraps the providers in a factory, while
 * newInstance builds a presenter without any injection.
 */
package account2;

import dagger.internal.Factory;

import com.alretia.jpm.mvp.base.BaseMembersInjector;

import com.alretia.jpm.notifications.PushManager;

import app.analytics.AnalyticsTracker;

import app.android.resources.ResourceAccess;

import app.environment.SessionManager;

import app.navigation2.RouteResolver;

import app.session2.SessionView;

import javax.inject.Provider;

public final class DeleteAccountPresenterFactory implements Factory<DeleteAccountPresenter> {
  private final Provider<ResourceAccess> resourceProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<RouteResolver> newPresenter;

  private final Provider<SessionView> analyticsProvider;

  private final Provider<AnalyticsTracker> navigatorProvider;

  private final Provider<PushManager> notifierProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public DeleteAccountPresenterFactory(Provider<ResourceAccess> resourceProvider,
      Provider<SessionManager> sessionProvider, Provider<RouteResolver> newPresenter,
      Provider<SessionView> analyticsProvider, Provider<AnalyticsTracker> navigatorProvider,
      Provider<PushManager> notifierProvider) {
    this.resourceProvider = resourceProvider;
    this.sessionProvider = sessionProvider;
    this.newPresenter = newPresenter;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public DeleteAccountPresenter get() {
    DeleteAccountPresenter instance = new DeleteAccountPresenter();
    // The values pair as written, whatever the field names say: ResourceAccess goes to
    // injectNavigator, SessionManager to injectInteractor, RouteResolver to
    // injectResourceProvider, SessionView to injectAnalyticsTracker, AnalyticsTracker to
    // injectDialogManager and PushManager to injectNotificationManager.
    BaseMembersInjector.injectNavigator(instance, resourceProvider.get());
    BaseMembersInjector.injectInteractor(instance, sessionProvider.get());
    BaseMembersInjector.injectResourceProvider(instance, newPresenter.get());
    BaseMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseMembersInjector.injectDialogManager(instance, navigatorProvider.get());
    BaseMembersInjector.injectNotificationManager(instance, notifierProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor, with the providers kept in the same order.
   */
  public static DeleteAccountPresenterFactory create(
      Provider<ResourceAccess> resourceProvider, Provider<SessionManager> sessionProvider,
      Provider<RouteResolver> newPresenter, Provider<SessionView> analyticsProvider,
      Provider<AnalyticsTracker> navigatorProvider, Provider<PushManager> notifierProvider) {
    return new DeleteAccountPresenterFactory(resourceProvider, sessionProvider, newPresenter, analyticsProvider, navigatorProvider, notifierProvider);
  }

  /**
   * Returns a presenter with none of the six base members injected, since only get() fills them.
   */
  public static DeleteAccountPresenter newInstance() {
    return new DeleteAccountPresenter();
  }
}
