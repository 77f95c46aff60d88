/*
 * Presenter for a share dialog in which a tap on the close or share button ends the screen, and
 * the share button first asks the view to start sharing. Before finishing, it sets IS_FROM_HOME to
 * true on the player item's state bundle when such a bundle exists.
 */
package app.dialog.share;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BasePresenter;

import app.navigation.StateBundle;
import app.player.PlayerExtensionsKt;

import javax.inject.Inject;

public final class ShareDialogFragment extends BasePresenter {
    @Inject
    public ShareDialogFragment() {
    }

    /**
     * Each of the two steps is skipped when its target is null, so the flag is still written when
     * no view is attached, and the screen still finishes when there is no player bundle.
     */
    private final void dismissWithResult() {
        StateBundle player = PlayerExtensionsKt.getPlayerItem(this, -1);
        if (player != null) {
            player.set("IS_FROM_HOME", Boolean.TRUE);
        }
        ShareDialogMvpView view = (ShareDialogMvpView) this.view;
        if (view != null) {
            view.finishScreen();
        }
    }

    @Override // com.alretia.jpm.mvp.base.BasePresenter
    public void onViewClicked(int viewId) {
        // Example: btn_share_app calls onShareClicked and then falls through to dismissWithResult,
        // btn_close_dialog goes straight there, and any other id returns with no effect.
        if (viewId != R.id.btn_close_dialog) {
            // Only the close and share buttons dismiss the dialog
            if (viewId != R.id.btn_share_app) {
                return;
            }
            ShareDialogMvpView view = (ShareDialogMvpView) this.view;
            if (view != null) {
                view.onShareClicked();
            }
        }
        dismissWithResult();
    }
}
