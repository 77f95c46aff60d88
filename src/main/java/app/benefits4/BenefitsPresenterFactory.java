/*
 * Static factory that builds a new BenefitsCatalogPresenter from the benefits interactor, device
 * utilities and section factory contract on every call, passing all three straight to the
 * constructor.
 */
package app.benefits4;

import com.alretia.jpm.domain.benefits.BenefitsInteractor;

import app.device.DeviceUtils;
import benefits.BenefitSectionFactoryContract;
import dagger.internal.Factory;

public abstract class BenefitsPresenterFactory implements Factory {
   public static BenefitsCatalogPresenter create(BenefitsInteractor interactor, DeviceUtils deviceUtils, BenefitSectionFactoryContract benefitSectionFactoryContract) {
      return new BenefitsCatalogPresenter(interactor, deviceUtils, benefitSectionFactoryContract);
   }
}
