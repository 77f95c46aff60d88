/*
 * Supplies a new GenericModalPresenter, built with no arguments, on each call.
 */
package app.detail;

import dagger.internal.Factory;

public abstract class DetailModule implements Factory {

    public static GenericModalPresenter providePresenter() {
        return new GenericModalPresenter();
    }

}
