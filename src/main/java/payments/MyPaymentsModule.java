/*
 * Static factory that returns a new MyPaymentsPresenter on each call, built with the no-argument
 * constructor.
 */
package payments;

import dagger.internal.Factory;

public abstract class MyPaymentsModule implements Factory {
  public static MyPaymentsPresenter create() {
    return new MyPaymentsPresenter();
  }
}
