package app.bike;

import bx.c_2;

public abstract class BikePresenterModule implements c_2 {
    /**
     * Returns a fresh presenter each call; no members are injected here.
     */
    public static BikePresenter provide() {
        return new BikePresenter();
    }
}
