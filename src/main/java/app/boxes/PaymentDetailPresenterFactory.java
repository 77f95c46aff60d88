/*
 * Static helper that builds a BoxesTurnListPresenter directly from an already-resolved
 * connectivity checker, boxes use case and turn cache.
 */
package app.boxes;

import dagger.internal.Factory;

import app.network2.ConnectivityChecker;

import app.boxes.pending.TurnCache;

import com.alretia.jpm.domain.boxes.GetBoxesUseCase;

public abstract class PaymentDetailPresenterFactory implements Factory<BoxesTurnListPresenter> {
    public static BoxesTurnListPresenter create(ConnectivityChecker connectivityChecker,
            GetBoxesUseCase getBoxesUseCase, TurnCache turnCache) {
        return new BoxesTurnListPresenter(connectivityChecker, getBoxesUseCase, turnCache);
    }
}
