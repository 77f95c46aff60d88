/*
 * Display contract for a screen that a presenter drives. It covers a button, a spinner, a result
 * with image and rotation, a countdown, an item at a dialog position, layout position and size, a
 * label and a hint.
 */
package app.flow;

import com.alretia.jpm.mvp.base.BaseView;

import app.ui.error.DialogPosition;

public interface StoreView extends BaseView {

    void setButtonEnabled(boolean enabled);

    void setSpinner(boolean enabled);

    void finish();

    void showResult(String title, int imageRes, int rotation);

    void showCountdown(int seconds);

    void showItem(DialogPosition position);

    void setPosition(int gravity);

    void setSize(int width, int height);

    void showLabel(String text);

    void showHint(String text);
}
