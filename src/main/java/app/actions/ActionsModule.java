/*
 * A static factory that builds a new BoxesErrorPresenter with no dependencies.
 */
package app.actions;

import dagger.internal.Factory;

public abstract class ActionsModule implements Factory<BoxesErrorPresenter> {
  public static BoxesErrorPresenter create() {

    return new BoxesErrorPresenter();
  }
}
