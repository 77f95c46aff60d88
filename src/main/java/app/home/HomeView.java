/*
 * Besides display calls, the view reports back whether cards exist and which offer banner list it
 * holds, so a presenter can read that state.
 */
package app.home;

import app.adapter3.ItemList;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import app.model5.HomeButtonViewModel;
import app.store.BaseSection;

import app.store.StoreLocationView;
import app.store.StoreScreenView;

import app.dialog2.TutorialDialogConfig;

/**
 * The sections and buttons the presenter shows, and what it reads back from the view.
 */
public interface HomeView extends BaseView {
    void hideNotificationBadge();

    ItemList getOfferBanner();

    boolean hasCards();

    void setBannerVisible(boolean show);

    void setEmptyState(boolean show);

    void setNavigationEnabled(boolean show);

    void setRefreshing2(boolean withAnimator);

    void showItems(List<HomeButtonViewModel> buttons, StoreLocationView listener);

    void showMessage(String name);

    void showOffer(TutorialDialogConfig tutorialDialogConfig);

    void showPlaceholder();

    void showSections(StoreScreenView storeScreenView, List<BaseSection> sections);

    /**
     * The badge count is passed as text rather than as a number.
     */
    void showNotificationBadge(String count);
}
