/*
 * Static factory returning a new ChangeTeamPresenter from the Peldavel interactor and view on each
 * call, storing neither.
 */
package app.team;

import com.alretia.jpm.domain.peldavel.PeldavelInteractor;

import peldavel.PeldavelView;

public abstract class PeldavelFormPresenterFactory implements dagger.internal.Factory {
    public static ChangeTeamPresenter create(PeldavelInteractor peldavelInteractor, PeldavelView peldavelView) {
        return new ChangeTeamPresenter(peldavelInteractor, peldavelView);
    }
}
