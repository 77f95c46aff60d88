/*
 * Static factory that returns a new MapViewPresenter on each call; it takes no dependencies.
 */
package app.mapview;

import dagger.internal.Factory;

public abstract class MapViewModule implements Factory {

    public static MapViewPresenter provide() {
        return new MapViewPresenter();
    }
}
