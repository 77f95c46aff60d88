/*
 * Static factory that returns a new OnboardingIndicatorPresenter on each call.
 */
package onboarding;

import dagger.internal.Factory;

public abstract class ListModule implements Factory {
    public static OnboardingIndicatorPresenter create() {
        return new OnboardingIndicatorPresenter();
    }
}
