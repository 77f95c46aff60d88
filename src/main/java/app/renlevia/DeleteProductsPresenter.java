/*
 * Presenter for a delete-confirmation screen. On start it fills the title, description and action
 * text from string resources. On a click it either records a confirmation flag and closes, or only
 * closes. Every view access is null-checked, so a missing view turns each step into a no-op.
 */
package app.renlevia;

import app.navigation.StateBundle;
import app.player.PlayerExtensionsKt;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BasePresenter;
import com.alretia.jpm.mvp.base.BaseView;

import javax.inject.Inject;

public final class DeleteProductsPresenter extends BasePresenter {
    @Override
    public void onStart() {
        DeleteProductsView deleteProductsView = (DeleteProductsView) view;
        if (deleteProductsView != null) {
            deleteProductsView.showDeleteTitle(PlayerExtensionsKt.getStringResource(this, R.string.marketplace_check_delete_products_title));
            deleteProductsView.showDeleteDescription(PlayerExtensionsKt.getStringResource(this, R.string.marketplace_check_delete_products_description));
            deleteProductsView.showDeleteActionText(PlayerExtensionsKt.getStringResource(this, R.string.marketplace_check_delete_products_action));
        }
    }

    @Override
    public void onViewClicked(int id) {
        BaseView baseView;
        // Only btnAction and imgClose reach finishScreen, and any other id returns with no effect.
        // Both paths close the screen, but only btnAction sets marketplace_confirm_delete, so
        // closing through imgClose leaves that bundle unchanged.
        if (id != R.id.btnAction) {
            if (id != R.id.imgClose) {
                return;
            }
            baseView = (DeleteProductsView) view;
            if (baseView == null) {
                return;
            }
        } else {
            // Hand the confirmation back to the previous screen
            StateBundle playerItem = PlayerExtensionsKt.getPlayerItem(this, -1);
            // If no StateBundle is found at offset -1, the flag is skipped but the screen still
            // finishes.
            if (playerItem != null) {
                playerItem.set("marketplace_confirm_delete", Boolean.TRUE);
            }
            baseView = (DeleteProductsView) view;
            if (baseView == null) {
                return;
            }
        }
        baseView.finishScreen();
    }

    @Inject
    public DeleteProductsPresenter() {
    }
}
