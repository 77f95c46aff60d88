/*
 * Static helper creating a new LocalityPickerPresenter, which needs no dependencies, on each call.
 */
package app.feature.presenter;

import dagger.internal.Factory;

public abstract class ViewModule implements Factory {
  public static LocalityPickerPresenter providePresenter() {
    return new LocalityPickerPresenter();
  }
}
