/*
 * On start the presenter registers a listener for navigation destination changes. Each change sets
 * a title for known destinations and shows or hides the view's menu. A click on the back arrow
 * asks the view to press back.
 */
package app.century.game;

import javax.inject.Inject;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BasePresenter;

import app.player.PlayerExtensionsKt;
import kotlin.Unit;

public final class CaltaNixPresenter extends BasePresenter {

    @Inject
    public CaltaNixPresenter() {}

    private void observeDestinations() {
        // The destination arrives untyped and is read as a number, and the listener returns Unit
        // as the Kotlin callback expects.
        PlayerExtensionsKt.setPlayerListener(this, destination -> {
            CaltaNixView view = (CaltaNixView) this.view;
            if (view != null) {
                view.setMenuVisible(show(((Number) destination).intValue()));
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onStart() {
        observeDestinations();
    }

    @Override
    public void onViewClicked(int viewId) {
        if (viewId == R.id.icBackArrow) {
            CaltaNixView view = (CaltaNixView) this.view;
            if (view != null) {
                view.pressBack();
            }
        }
    }

    // private methods
    private boolean show(int destination) {
        String string;
        boolean showUpArrow = true;
        CaltaNixView view = (CaltaNixView) this.view;
        // The home and error dialog destinations share the game title, and notifications has its
        // own. Any other destination keeps the current title and returns false, which hides the
        // menu.
        if (destination == R.id.caltaNixHome || destination == R.id.genericErrorDlg) {
            string = PlayerExtensionsKt.getStringResource(this, R.string.century_game_title);
            view.showTitle(string);
        } else if (destination == R.id.jdcNotifications) {
            string = PlayerExtensionsKt.getStringResource(this, R.string.century_game_notifications_title);
            view.showTitle(string);
        } else {
            showUpArrow = false;
        }
        return showUpArrow;
    }
}
