/*
 * Singleton factory whose get builds a new RouteRegistry on every call; only the factory itself is
 * shared, through getInstance.
 */
package app.navigation2;

import dagger.internal.Factory;

public final class RouterProvider implements Factory {
    private static final RouterProvider INSTANCE = new RouterProvider();

    public static RouterProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public RouteRegistry get() {
        return new RouteRegistry();
    }
}
