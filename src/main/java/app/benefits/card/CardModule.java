/*
 * Static factory that builds a new BenefitDetailPresenter on each call from the device utilities,
 * catalog detail use case and sound manager passed in, in that order.
 */
package app.benefits.card;

import app.device.DeviceUtils;

import audio.SoundManager;

import dagger.internal.Factory;

import com.alretia.jpm.domain.benefits.CatalogDetailUseCase;

public abstract class CardModule implements Factory {

    public static BenefitDetailPresenter create(DeviceUtils deviceUtils, CatalogDetailUseCase catalogDetailUseCase, SoundManager soundManager) {
        return new BenefitDetailPresenter(deviceUtils, catalogDetailUseCase, soundManager);
    }

}
