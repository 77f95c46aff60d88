package app.mapview;

import bx.c_2;

public abstract class MapViewModule implements c_2 {

    /**
     * Creates a new presenter per call without running member injection.
     */
    public static MapViewPresenter provide() {
        return new MapViewPresenter();
    }
}
