package app.checkout2;

import java.util.List;

import app.security2.DeviceVerificationDialogWrapper;
import com.alretia.jpm.mvp.base.BaseView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Checkout view contract.
 */
public interface CheckoutView extends BaseView {

    /**
     * Shows item to select.
     */
    void showCard(DeviceVerificationDialogWrapper item);

    /**
     * Shows items.
     */
    void showItems(List<Integer> item);

    /**
     * Sets card selection listener.
     */
    void setOnCardSelected(Function1<Integer, kotlin.Unit> listener);

    /**
     * Manages screen loading progress.
     *
     * @param isEnable Flag to represent loading progress status
     */
    void setLoading(boolean isEnable);

    /**
     * Shows error dialog with standard error message.
     *
     * @param errorMessage standard error message
     */
    void showMessage(String errorMessage);

    /**
     * Shows success dialog.
     */
    void showSuccess();

    /**
     * Shows error message.
     */
    void showError(String message);

    /**
     * Enables or disables a view.
     */
    void setEnabled(boolean enable);

    /**
     * Sets visibility.
     *
     * @param visible Flag to indicate visibility status
     */
    void setVisible(boolean visible);

    /**
     * Sets Title.
     */
    void setTitle(String txt);

    /**
     * Clear errors on Edittext.
     */
    void clearError();

    /**
     * Clear all fields.
     */
    void clearFields();

    /**
     * Hides virtual keyboard.
     */
    void hideKeyboard();

    /**
     * Handles retry.
     */
    void onRetry();

    /**
     * Displays element to continue or cancel.
     */
    void showDialog();

    /**
     * Displays elements upon summary.
     */
    void showSummary(int images, String title, String description, String button);

    /**
     * Gets card alias.
     *
     * @return card alias.
     */
    String getAlias();

    /**
     * Gets card number.
     *
     * @return card number to validate.
     */
    String getCardNumber();

    /**
     * Gets security code.
     *
     * @return security code to validate.
     */
    String getSecurityCode();

    /**
     * Shows loader.
     */
    void showLoader();

    /**
     * Sets done listener.
     */
    void setOnDone(Function1<Integer, kotlin.Unit> listener);

    /**
     * Sets cancel listener.
     */
    void setOnCancel(Function0<kotlin.Unit> listener);

    /**
     * Establishes listener to dialog selection.
     */
    void setOnSelect(Function1<Integer, kotlin.Unit> listener);
}
