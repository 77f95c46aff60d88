/*
 * Static factory that builds a new MyTeamPresenter on each call from the Peldavel interactor,
 * connectivity checker, Peldavel view and Android Context. They are passed in that order and none
 * is retained.
 */
package app.team;

import android.content.Context;

import com.alretia.jpm.domain.peldavel.PeldavelInteractor;

import app.network2.ConnectivityChecker;
import peldavel.PeldavelView;

public abstract class PeldavelDetailPresenterFactory implements dagger.internal.Factory {
    public static MyTeamPresenter create(PeldavelInteractor presenter,
                                         ConnectivityChecker networkUtils,
                                         PeldavelView peldavelView, Context context) {
        return new MyTeamPresenter(presenter, networkUtils, peldavelView, context);
    }
}
