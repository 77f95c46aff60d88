/*
 * Static helper that constructs a BoxesCancelTurnPresenter from an already-resolved turn-request
 * use case and turn cache, bypassing provider lookup.
 */
package app.boxes;

import dagger.internal.Factory;

import com.alretia.jpm.domain.boxes.TurnRequestUseCase;

import app.boxes.pending.TurnCache;

public abstract class ZenraRiaFactory implements Factory<BoxesCancelTurnPresenter> {
    public static BoxesCancelTurnPresenter create(TurnRequestUseCase turnRequestUseCase,
            TurnCache turnCache) {
        return new BoxesCancelTurnPresenter(turnRequestUseCase, turnCache);
    }
}
