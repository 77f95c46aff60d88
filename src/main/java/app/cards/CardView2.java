package app.cards;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * Shows a title, subtitle, message or error code, and hides the progress indicator.
 */
public interface CardView2 extends BaseView {
    void hideProgress();

    void showErrorCode(int i);

    void showMessage(String str);

    void showSubtitle(String str);

    void showTitle(String str);
}
