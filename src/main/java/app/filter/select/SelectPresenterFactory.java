/*
 * Static factory that creates a new LegalInfoPresenter, which needs no dependencies.
 */
package app.filter.select;

import dagger.internal.Factory;

public abstract class SelectPresenterFactory implements Factory {

    public static LegalInfoPresenter create() {
        return new LegalInfoPresenter();
    }
}
