/*
 * Card screen contract: an empty state, an enabled flag, details from a DialogPosition, and
 * setters for icon, header, colour, subtitle and message.
 */
package app.card;

import com.alretia.jpm.mvp.base.BaseView;

import app.ui.error.DialogPosition;

public interface CardView2 extends BaseView {

    void showEmpty();

    void setEnabled(boolean isEnabled);

    void showDetails(DialogPosition cardData);

    void setIcon(int stringResId);

    void setHeader(String string);

    void setColor(int stringResId);

    void showSubtitle(String stringResId);

    void showMessage(String stringResId);
}
