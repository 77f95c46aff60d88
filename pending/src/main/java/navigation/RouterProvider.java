/*
 * Singleton factory whose get hands out a fresh Router on every call, while the factory object
 * itself is shared.
 */
package navigation;

import dagger.internal.Factory;

public final class RouterProvider implements Factory<Router> {

    private static final RouterProvider INSTANCE = new RouterProvider();

    public static RouterProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Router get() {
        return new Router();
    }
}
