/*
 * Static create builds a new SpecialDatesPresenter on each call from the given home interactor.
 */
package home;

import dagger.internal.Factory;
import com.alretia.jpm.domain.serviclubhome.PeldavelHomeInteractor;

public abstract class PeldavelHomeRouterFactory implements Factory {
    public static SpecialDatesPresenter create(PeldavelHomeInteractor peldavelHomeInteractor) {
        return new SpecialDatesPresenter(peldavelHomeInteractor);
    }
}
