package app.presenter2;

import app.mvp.factory.FilterView;

import dagger.internal.Factory;

/**
 * Each call builds a new presenter bound to the given view. Nothing is cached.
 */
public abstract class ChatPresenterFactory implements Factory {

    public static BenefitsSearchPresenter create(final FilterView view) {
        return new BenefitsSearchPresenter(view);
    }
}
