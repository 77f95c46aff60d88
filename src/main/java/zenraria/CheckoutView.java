/*
 * View contract for a stepped screen that shows messages, dialogs with an int image id, a title, a
 * code, an amount, progress and the current step number.
 */
package zenraria;

import com.alretia.jpm.mvp.base.BaseView;

public interface CheckoutView extends BaseView {
    void showMessage(String message);

    void showDialog(String dialogTitle, String dialogMessage, int dialogImage);

    void showTitle(String title);

    void hideLoading();

    void showProgress();

    void showCode(String code);

    void setStep(int number);

    void showAmount(String amount);
}
