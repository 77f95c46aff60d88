/*
 * Holds seven providers and resolves each one once per get() call, so every call yields a new
 * MyTeamPresenter wired from whatever the providers return at that moment. The static create is a
 * plain wrapper around the constructor, and no method here keeps a presenter between calls.
 */
package peldavel;

import dagger.internal.Factory;

import com.alretia.jpm.domain.peldavel.PeldavelInteractor;

import com.alretia.jpm.mvp.base.BaseMembersInjector;

import com.alretia.jpm.notifications.PushManager;

import app.analytics.AnalyticsTracker;

import app.android.resources.ResourceAccess;

import app.environment.SessionManager;

import app.navigation2.RouteResolver;

import app.session2.SessionView;

import javax.inject.Provider;

/**
 * Builds MyTeamPresenter with the PeldavelInteractor as its constructor argument, then injects
 * the six base members.
 */
public final class PeldavelPresenterFactory implements Factory<MyTeamPresenter> {
  /**
   * The only provider whose value goes to the MyTeamPresenter constructor; the other six feed
   * BaseMembersInjector after construction.
   */
  private final Provider<PeldavelInteractor> interactorProvider;

  private final Provider<ResourceAccess> resourceProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<RouteResolver> routeProvider;

  private final Provider<SessionView> sessionViewProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<PushManager> notifierProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory resolves no
   * dependency.
   */
  public PeldavelPresenterFactory(Provider<PeldavelInteractor> interactorProvider,
      Provider<ResourceAccess> resourceProvider, Provider<SessionManager> sessionProvider,
      Provider<RouteResolver> routeProvider, Provider<SessionView> sessionViewProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<PushManager> notifierProvider) {
    this.interactorProvider = interactorProvider;
    this.resourceProvider = resourceProvider;
    this.sessionProvider = sessionProvider;
    this.routeProvider = routeProvider;
    this.sessionViewProvider = sessionViewProvider;
    this.analyticsProvider = analyticsProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public MyTeamPresenter get() {
    MyTeamPresenter instance = new MyTeamPresenter(interactorProvider.get());
    // The values pair as written, whatever the field names say: ResourceAccess goes to
    // injectNavigator, SessionManager to injectInteractor, RouteResolver to
    // injectResourceProvider, SessionView to injectAnalyticsTracker, AnalyticsTracker to
    // injectDialogManager and PushManager to injectNotificationManager.
    BaseMembersInjector.injectNavigator(instance, resourceProvider.get());
    BaseMembersInjector.injectInteractor(instance, sessionProvider.get());
    BaseMembersInjector.injectResourceProvider(instance, routeProvider.get());
    BaseMembersInjector.injectAnalyticsTracker(instance, sessionViewProvider.get());
    BaseMembersInjector.injectDialogManager(instance, analyticsProvider.get());
    BaseMembersInjector.injectNotificationManager(instance, notifierProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the constructor's order and returns a new factory on each call.
   */
  public static PeldavelPresenterFactory create(
      Provider<PeldavelInteractor> interactorProvider, Provider<ResourceAccess> resourceProvider,
      Provider<SessionManager> sessionProvider, Provider<RouteResolver> routeProvider,
      Provider<SessionView> sessionViewProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<PushManager> notifierProvider) {
    return new PeldavelPresenterFactory(interactorProvider, resourceProvider, sessionProvider, routeProvider, sessionViewProvider, analyticsProvider, notifierProvider);
  }
}
