/*
 * Static factory that returns a new BenefitFilterPresenter on each call, with no dependencies.
 */
package app.benefits.filter;

import dagger.internal.Factory;

public abstract class BenefitsFilterModule implements Factory {

    public static BenefitFilterPresenter create() {
        return new BenefitFilterPresenter();
    }
}
