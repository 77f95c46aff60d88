/*
 * Navigation view contract that displays a cart given as a PromotionOnListViewModel.
 */
package app.store;

import app.promotions2.PromotionOnListViewModel;
import app.screen.BaseNavigationView;

public interface StoreCartView extends BaseNavigationView {
    void showCart(PromotionOnListViewModel cart);
}
