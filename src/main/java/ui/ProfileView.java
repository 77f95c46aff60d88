/*
 * View contract for a screen with button, icon and visibility setters, empty and message states,
 * refresh and progress indicators, and dialog hiding.
 */
package ui;

import android.graphics.drawable.Drawable;

import app.dialogs.ActionsBottomSheet;

import com.alretia.jpm.mvp.base.BaseView;

public interface ProfileView extends BaseView {

    void setButtonEnabled(boolean enabled);
    void showState(ActionsBottomSheet.ActionsListener state);

    void setIcon(Drawable icon);
    void setVisible(boolean disableImage);
    void showEmpty();
    void showMessage(String message);
    void setRefreshing(boolean visible);
    void setProgressVisible(boolean visible);
    void hideDialog();

}
