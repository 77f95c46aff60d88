/*
 * A static factory that returns a new OptionsPresenter with no dependencies on every call.
 */
package app.lists;

import dagger.internal.Factory;

public abstract class ListSelectionModule implements Factory<OptionsPresenter> {

  public static OptionsPresenter create() {

    return new OptionsPresenter();
  }


}
