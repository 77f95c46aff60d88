/*
 * Builds SignUpFlowController instances for dependency injection. The constructor, or create,
 * stores six Provider handles, and nothing is fetched from them until get() runs. Each get() call
 * constructs a new controller, pulls one value from every provider, hands each value to a
 * BaseMembersInjector method and returns the controller only after all six are set.
 */
package com.alretia.jpm.mvp.signup;

import dagger.internal.Factory;

import com.alretia.jpm.mvp.base.BaseMembersInjector;
import app.analytics.AnalyticsTracker;

import launcher.MovementDetailLauncher;

import repository.SignUpRepository;

import app.navigation2.RouteResolver;

import app.environment.SessionManager;

import validation.SignUpValidator;

import javax.inject.Provider;

public final class SignUpInjectingProvider implements Factory {
    private final Provider<MovementDetailLauncher> configProvider;
    private final Provider<AnalyticsTracker> notifierProvider;
    private final Provider<SignUpRepository> repositoryProvider;
    private final Provider<SessionManager> resourceProvider;
    private final Provider<RouteResolver> trackerProvider;
    private final Provider<SignUpValidator> validatorProvider;

    /**
     * Forwards the arguments unchanged to the constructor; each Provider has a distinct type
     * argument, so the compiler rejects swapped arguments.
     */
    public static SignUpInjectingProvider create(Provider<SignUpRepository> repositoryProvider, Provider<SignUpValidator> validatorProvider, Provider<RouteResolver> trackerProvider, Provider<MovementDetailLauncher> configProvider, Provider<SessionManager> resourceProvider, Provider<AnalyticsTracker> notifierProvider) {
        return new SignUpInjectingProvider(repositoryProvider, validatorProvider, trackerProvider, configProvider, resourceProvider, notifierProvider);
    }

    @Override
    public SignUpFlowController get() {
        SignUpFlowController instance = new SignUpFlowController();
        // Each provider is matched to an injector method by its type, not by the field name:
        // repository to injectNavigator, validator to injectInteractor, tracker to
        // injectResourceProvider, config to injectAnalyticsTracker, resource to
        // injectDialogManager and notifier to injectNotificationManager.
        BaseMembersInjector.injectNavigator(instance, this.repositoryProvider.get());
        BaseMembersInjector.injectInteractor(instance, this.validatorProvider.get());
        BaseMembersInjector.injectResourceProvider(instance, this.trackerProvider.get());
        BaseMembersInjector.injectAnalyticsTracker(instance, this.configProvider.get());
        BaseMembersInjector.injectDialogManager(instance, this.resourceProvider.get());
        BaseMembersInjector.injectNotificationManager(instance, this.notifierProvider.get());
        return instance;
    }

    public SignUpInjectingProvider(Provider<SignUpRepository> repositoryProvider, Provider<SignUpValidator> validatorProvider, Provider<RouteResolver> trackerProvider, Provider<MovementDetailLauncher> configProvider, Provider<SessionManager> resourceProvider, Provider<AnalyticsTracker> notifierProvider) {
        this.repositoryProvider = repositoryProvider;
        this.validatorProvider = validatorProvider;
        this.trackerProvider = trackerProvider;
        this.configProvider = configProvider;
        this.resourceProvider = resourceProvider;
        this.notifierProvider = notifierProvider;
    }
}
