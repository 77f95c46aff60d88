/*
 * Static factory that builds a CouponsPresenter from a CouponsListUseCase, returning a new
 * presenter on every create call.
 */
package app.benefits.list;

import dagger.internal.Factory;

import com.alretia.jpm.domain.benefits.CouponsListUseCase;

public abstract class BenefitsPresenterFactory implements Factory {

    public static CouponsPresenter create(
            CouponsListUseCase couponsListUseCase
    ) {
        return new CouponsPresenter(couponsListUseCase);
    }
}
