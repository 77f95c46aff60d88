package app.feature.items;

import app.fullstore.order.NavigationScreen;
import bx.c_2;

public abstract class ItemsPresenterFactory implements c_2<FullStoreCartPresenter> {
    /**
     * Returns a new FullStoreCartPresenter on every call. Nothing is cached between calls.
     */
    public static FullStoreCartPresenter create( NavigationScreen screen) {
        return new FullStoreCartPresenter(screen);
    }
}
