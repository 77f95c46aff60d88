/*
 * Supplies a CancelTurnPresenter built from device, turn-request, cache, permission and sound
 * dependencies.
 */
package boxes.cancelturn;

import app.boxes.pending.TurnCache;

import app.device.DeviceUtils;

import app.permission.PermissionsManager;

import audio.SoundManager;

import dagger.internal.Factory;

import com.alretia.jpm.domain.boxes.TurnRequestUseCase;

/**
 * CancelTurn presenter provider.
 */
public abstract class ZenraRiaModule implements Factory {

    /**
     * Passes the five dependencies to the constructor in the same order and returns a fresh
     * presenter on every call, so nothing is cached here.
     */
    public static CancelTurnPresenter provideCancelTurnPresenter(
            final DeviceUtils deviceUtils,
            final TurnRequestUseCase turnRequestUseCase,
            final TurnCache turnCache,
            final PermissionsManager permissionsManager,
            final SoundManager mSoundManager) {
        return new CancelTurnPresenter(
                deviceUtils,
                turnRequestUseCase,
                turnCache,
                permissionsManager,
                mSoundManager);
    }
}
