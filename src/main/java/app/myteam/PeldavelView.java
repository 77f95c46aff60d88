package app.myteam;

import app.account.AccountCountView;
import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

/**
 * Peldavel view contract.
 */
public interface PeldavelView extends BaseView {

    /**
     * Shows items on screen.
     *
     * @param items Benefits list.
     * @param count Indicators.
     */
    void showBenefits(List items, AccountCountView count);

    /**
     * Show details of benefit.
     *
     * @param title Title property.
     * @param description Detail property.
     * @param imageUrl Image.
     */
    void showBenefit(String title, String description, String imageUrl);

    /**
     * Manages state when list is empty.
     *
     * @param isEmpty Flag to represent empty state
     */
    void setEmptyState(boolean isEmpty);

    /**
     * Manages pull to refresh progress.
     *
     * @param isRefreshing Flag to represent refresh progress status
     */
    void setRefreshing(boolean isRefreshing);
}
