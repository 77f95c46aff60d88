/*
 * Static factory that passes the given OnboardingStepsProvider to a new OnboardingPresenter on
 * every call.
 */
package onboarding;

import dagger.internal.Factory;

import app.map.markers.OnboardingStepsProvider;

public abstract class ListPresenterFactory implements Factory {
    public static OnboardingPresenter create(
            OnboardingStepsProvider onboardingStepsProvider
    ) {
        return new OnboardingPresenter(onboardingStepsProvider);
    }
}
