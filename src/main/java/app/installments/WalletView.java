/*
 * Installment selection view: lists installments with a result view, shows an empty state,
 * messages or warnings, and supplies the selection callback.
 */
package app.installments;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

public interface WalletView extends BaseView {

    void showInstallments(List installments, WalletResultView resultView);

    void showEmptyState();

    void showMessage(String msg);

    void showWarning(String msg);

    InstallmentCallback getInstallmentCallback();
}
