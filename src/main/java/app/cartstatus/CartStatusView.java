/*
 * BaseView contract for showing a product's quantity status, hiding progress, and retry and
 * dismiss actions.
 */
package app.cartstatus;

import com.alretia.jpm.mvp.base.BaseView;
import quantity.QuantityListener;
import marketplace.MarketplaceProductVM;

public interface CartStatusView extends BaseView {
    void onStatusChanged(MarketplaceProductVM item, int quantity, QuantityListener router);
    void hideProgress();
    void showStatus(int quantity);
    void onRetry();
    void onDismiss();
}
