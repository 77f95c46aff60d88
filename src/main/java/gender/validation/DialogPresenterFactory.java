/*
 * Creates a new GenderValidationPresenter on each call, handing it the given FlowManager
 * unchanged.
 */
package gender.validation;

import wallet.FlowManager;

public abstract class DialogPresenterFactory implements dagger.internal.Factory {
  public static GenderValidationPresenter create(FlowManager flowManager) {
    return new GenderValidationPresenter(flowManager        );
  }
}
