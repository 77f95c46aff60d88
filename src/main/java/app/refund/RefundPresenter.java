/*
 * Refund dialog presenter. The transfer button stores true and the close button stores false under
 * "confirms_refund" in the state bundle, and then the screen finishes.
 */
package app.refund;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BasePresenter;
import com.alretia.jpm.mvp.base.BaseView;

import javax.inject.Inject;

import app.player.PlayerExtensionsKt;

import app.navigation.StateBundle;

public final class RefundPresenter extends BasePresenter implements RefundView {
    private final void sendRefundConfirmation(boolean confirmed) {
        StateBundle playerItem = PlayerExtensionsKt.getPlayerItem(this, -1);
        // When no bundle is found nothing is stored, but the screen still finishes.
        if (playerItem != null) {
            playerItem.set("confirms_refund", confirmed);
        }
        BaseView view = (RefundDialogView) this.view;
        if (view != null) {
            view.finishScreen();
        }
    }

    @Override
    public void onViewClicked(int i) {
        // Any other id is ignored: nothing is stored and the screen stays open.
        if (i == R.id.btn_transfer) {
            sendRefundConfirmation(true);
        } else if (i == R.id.btn_close_dialog) {
            sendRefundConfirmation(false);
        }
    }

    @Inject
    public RefundPresenter() {
    }
}
