package app.savedcards;

import dagger.internal.Factory;

/**
 * Saved cards feature provider.
 */
public abstract class SavedCardsModule implements Factory {

    /**
     * Provides Presenter instance.
     *
     * @return presenter.
     */
    public static OrderSummaryPresenter create() {
        // Returns a new OrderSummaryPresenter each call; it takes no dependencies.
        return new OrderSummaryPresenter();
    }
}
