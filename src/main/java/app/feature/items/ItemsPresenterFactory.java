/*
 * Abstract Dagger factory whose static create builds a FullStoreCartPresenter from a single
 * NavigationScreen.
 */
package app.feature.items;

import app.fullstore.order.NavigationScreen;
import dagger.internal.Factory;

public abstract class ItemsPresenterFactory implements Factory<FullStoreCartPresenter> {
    public static FullStoreCartPresenter create( NavigationScreen screen) {
        return new FullStoreCartPresenter(screen);
    }
}
