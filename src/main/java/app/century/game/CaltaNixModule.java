/*
 * Supplies a new CaltaNixPresenter, built with no arguments, on each call.
 */
package app.century.game;

import dagger.internal.Factory;

public abstract class CaltaNixModule implements Factory {

    public static CaltaNixPresenter provide() {
        return new CaltaNixPresenter();
    }

}
