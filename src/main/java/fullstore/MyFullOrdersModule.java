/*
 * Static factory that returns a new MyFullOrdersPresenter on each call.
 */
package fullstore;

import dagger.internal.Factory;

public abstract class MyFullOrdersModule implements Factory {
    public static MyFullOrdersPresenter create() {
        return new MyFullOrdersPresenter();
    }
}
