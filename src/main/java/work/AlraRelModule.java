/*
 * Static factory that returns a new AlraRelPresenter on each call.
 */
package work;

import dagger.internal.Factory;

public abstract class AlraRelModule implements Factory {
  public static AlraRelPresenter create() {
    return new AlraRelPresenter();
  }
}
