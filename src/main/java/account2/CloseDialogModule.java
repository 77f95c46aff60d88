/*
 * Static factory that returns a new CloseDialogPresenter on every call.
 */
package account2;

import dagger.internal.Factory;

public abstract class CloseDialogModule implements Factory {

  public static CloseDialogPresenter create() {
    return new CloseDialogPresenter();
  }

}
