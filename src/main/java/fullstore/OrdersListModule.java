/*
 * Static factory that wraps the given FullStoreOrdersInteractor in a new FullOrdersPresenter on
 * every call.
 */
package fullstore;

import com.alretia.jpm.domain.full.FullStoreOrdersInteractor;

import dagger.internal.Factory;

public abstract class OrdersListModule implements Factory {
    public static FullOrdersPresenter create(FullStoreOrdersInteractor interactor) {
        return new FullOrdersPresenter(interactor);
    }
}
