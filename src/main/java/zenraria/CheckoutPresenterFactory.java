/*
 * Static create builds a new BoxesTurnPresenter on each call, passing the appointment use case,
 * turn cache and sound manager to its constructor in that order.
 */
package zenraria;

import com.alretia.jpm.domain.boxes.BoxAppointmentUseCase;

import app.boxes.pending.TurnCache;
import audio.SoundManager;
import dagger.internal.Factory;

public abstract class CheckoutPresenterFactory implements Factory {
    public static BoxesTurnPresenter create(BoxAppointmentUseCase boxAppointmentUseCase, TurnCache turnCache, SoundManager soundManager) {
        return new BoxesTurnPresenter(boxAppointmentUseCase, turnCache, soundManager);
    }
}
