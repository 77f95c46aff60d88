package app.savedcards;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.ArrayList;

/**
 * Saved cards view contract.
 */
public interface SavedCardsView extends BaseView {

    /**
     * Shows data of an item.
     *
     * @param r Items list.
     */
    void showCards(ArrayList r);

    /**
     * Shows selected Card Alias.
     * @param getrSelectedCard selected card alias.
     */
    void showSelectedCard(String getrSelectedCard);
}
