/*
 * Static create builds a new BenefitsCarouselPresenter with no arguments on each call.
 */
package benefits2;

import dagger.internal.Factory;

public abstract class ScreenFactory implements Factory<BenefitsCarouselPresenter> {
    public static BenefitsCarouselPresenter create() {
        return new BenefitsCarouselPresenter();
    }
}
