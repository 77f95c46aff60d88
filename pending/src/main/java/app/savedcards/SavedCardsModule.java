package app.savedcards;

import bx.c_2;

/**
 * Saved cards feature provider.
 */
public abstract class SavedCardsModule implements c_2 {

    /**
     * Provides Presenter instance.
     *
     * @return presenter.
     */
    public static OrderSummaryPresenter create() {
        // Returns a new OrderSummaryPresenter each call; it takes no dependencies.
        OrderSummaryPresenter presenter = new OrderSummaryPresenter();
        return presenter;
    }
}
