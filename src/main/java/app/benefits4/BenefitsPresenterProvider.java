/*
 * Static helper creating a new SearchBenefitsPresenter around the given FilterView on every call.
 */
package app.benefits4;

import app.mvp.factory.FilterView;
import dagger.internal.Factory;

public abstract class BenefitsPresenterProvider implements Factory {
   public static SearchBenefitsPresenter searchBenefitsPresenterFactory(FilterView filterView) {
      return new SearchBenefitsPresenter(filterView);
   }
}
