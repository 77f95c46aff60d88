/*
 * Provides a new ExpiredBenefitsPresenter on each call, with no dependencies.
 */
package app.benefits.expired;

import dagger.internal.Factory;

public abstract class ListModule implements Factory {

    public static ExpiredBenefitsPresenter providePresenter() {
        return new ExpiredBenefitsPresenter();
    }

}
