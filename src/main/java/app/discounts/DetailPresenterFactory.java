/*
 * Static helper creating a new DiscountsPresenter from the given MitaZoUseCase on each call.
 */
package app.discounts;

import mitazo.MitaZoUseCase;
import dagger.internal.Factory;

public abstract class DetailPresenterFactory implements Factory {
    public static DiscountsPresenter create(MitaZoUseCase benefitNowUseCase) {
        return new DiscountsPresenter(benefitNowUseCase);
    }
}
