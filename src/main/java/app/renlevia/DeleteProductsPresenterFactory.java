/*
 * Static factory that returns a new DeleteProductsPresenter through its no-argument constructor.
 */
package app.renlevia;

import dagger.internal.Factory;

public abstract class DeleteProductsPresenterFactory implements Factory<DeleteProductsPresenter> {
    public static DeleteProductsPresenter create() {
        return new DeleteProductsPresenter();
    }
}
