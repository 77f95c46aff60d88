/*
 * Static factory that returns a new FilterPresenter on each call, with no dependencies.
 */
package app.filters;

import dagger.internal.Factory;

public abstract class ListModule implements Factory {

    public static FilterPresenter create() {
        return new FilterPresenter();
    }

}
