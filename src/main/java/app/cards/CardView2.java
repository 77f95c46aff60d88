/*
 * View contract a presenter uses to hide progress and to show an error drawable, a title, a
 * subtitle and message text.
 */
package app.cards;

import com.alretia.jpm.mvp.base.BaseView;

public interface CardView2 extends BaseView {
    void hideProgress();

    void showErrorCode(int drawableId);

    void showMessage(String buttonText);

    void showSubtitle(String description);

    void showTitle(String title);
}
