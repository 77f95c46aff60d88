/*
 * Static helper creating a new FlagsPresenter around the given SessionConfigStore on each call.
 */
package app.feature.list;

import app.environment.SessionConfigStore;
import dagger.internal.Factory;

public abstract class ListPresenterFactory implements Factory {
    public static FlagsPresenter create(SessionConfigStore sessionConfigStore) {
        return new FlagsPresenter(sessionConfigStore);
    }
}
