/*
 * Static factory that returns a new BikePresenter on each call; it takes no dependencies.
 */
package app.bike;

import dagger.internal.Factory;

public abstract class BikePresenterModule implements Factory {
    public static BikePresenter provide() {
        return new BikePresenter();
    }
}
