/*
 * Static factory that returns a new AddVehiclePresenter on each call.
 */
package app.ui.screens;

import abm.presenter.PaymentView;

import audio.SoundManager;

import com.alretia.jpm.domain.boxes.VehicleAbmUseCase;

import dagger.internal.Factory;

import app.permission.PermissionsManager;

public abstract class ScreenPresenterFactory implements Factory {
    /**
     * The use case, payment view, permissions manager and sound manager are forwarded unchanged
     * and in the declared order, with no null checks.
     */
    public static AddVehiclePresenter create(
            VehicleAbmUseCase vehicleAbmUseCase,
            PaymentView paymentView,
            PermissionsManager permissionsManager,
            SoundManager soundManager
    ) {
        return new AddVehiclePresenter(vehicleAbmUseCase, paymentView, permissionsManager, soundManager);
    }
}
