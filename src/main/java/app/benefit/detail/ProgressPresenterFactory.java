/*
 * Dagger-style factory whose only member is a static create method that builds a
 * BenefitDetailPresenter from the use case, device utilities, permissions manager, SoundManager
 * and session contract, passed through in the order given.
 */
package app.benefit.detail;

import audio.SoundManager;
import app.device.DeviceUtils;
import app.permission.PermissionsManager;
import app.session.UserSessionContract;

import dagger.internal.Factory;

import com.alretia.jpm.domain.benefits.CatalogDetailUseCase;

public abstract class ProgressPresenterFactory implements Factory {

    public static BenefitDetailPresenter create(
            CatalogDetailUseCase useCase,
            DeviceUtils deviceUtils,
            PermissionsManager manager,
            SoundManager appRouter,
            UserSessionContract sessionContract) {

        return new BenefitDetailPresenter(useCase, deviceUtils, manager, appRouter, sessionContract);
    }
}
