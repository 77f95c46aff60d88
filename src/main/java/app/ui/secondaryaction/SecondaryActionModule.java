/*
 * Static factory that returns a new SecondaryActionPresenter on each call, with no dependencies.
 */
package app.ui.secondaryaction;

import dagger.internal.Factory;

public abstract class SecondaryActionModule implements Factory {

    public static SecondaryActionPresenter create() {
        return new SecondaryActionPresenter();
    }

}
