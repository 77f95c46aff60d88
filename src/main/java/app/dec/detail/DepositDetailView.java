/*
 * Declares the deposit-detail screen operations: enabled, visible, refreshing and switch toggles,
 * rendering a DecDepositDetailDM, and header, message, status and dialog output, several of which
 * pair an int idRes with text.
 */
package app.dec.detail;

import com.alretia.data.model.dec.domain.DecDepositDetailDM;
import com.alretia.jpm.mvp.base.BaseView;

public interface DepositDetailView extends BaseView {
    void setEnabled(boolean isEnabled);

    void setRefreshing(boolean isRefreshing);

    void setSwitchChecked(boolean isChecked);

    void setVisible(boolean isVisible);

    void setButtonEnabled(boolean isEnabled);

    void showDeposit(DecDepositDetailDM decDepositDetailDM);

    void showErrorCode(int idRes);

    void showHeader(String title, String subtitle);

    void showMessage(String title, String message);

    /**
     * The only method that returns a value, letting a caller read back whether the view is
     * currently loading.
     */
    boolean isLoading();

    void showRetry();

    void showStatus(int idRes, String title, String message);

    void showDialog(int idRes, String title, String message);

    void showTitle(String description);
}
