/*
 * Static factory returning a new SecurityPresenter on each create call.
 */
package app.security;

import dagger.internal.Factory;

public abstract class SecurityPresenterFactory implements Factory {
    public static SecurityPresenter create() {
        return new SecurityPresenter();
    }
}
