package app.benefit.detail;

import audio.SoundManager;
import app.device.DeviceUtils;
import app.permission.PermissionsManager;
import app.session.UserSessionContract;

import bx.c_2;

import com.alretia.jpm.domain.benefits.CatalogDetailUseCase;

public abstract class ProgressPresenterFactory implements c_2 {

    /**
     * Builds a new BenefitDetailPresenter per call, passing all five dependencies through
     * unchanged and in declaration order.
     */
    public static BenefitDetailPresenter create(
            CatalogDetailUseCase useCase,
            DeviceUtils deviceUtils,
            PermissionsManager manager,
            SoundManager appRouter,
            UserSessionContract sessionContract) {

        return new BenefitDetailPresenter(useCase, deviceUtils, manager, appRouter, sessionContract);
    }
}
