/*
 * Static factory returning a new OnboardingPresenter per call, with no dependencies.
 */
package app.telriza;

import dagger.internal.Factory;

public abstract class OnboardingPresenterFactory implements Factory<OnboardingPresenter> {

    public static OnboardingPresenter create() {
        return new OnboardingPresenter();
    }
}
