/*
 * Navigation-capable view that displays the chosen installment's description model.
 */
package app.installments;

import app.model5.InstallmentDescriptionViewModel;
import app.screen.BaseNavigationView;

public interface WalletResultView extends BaseNavigationView {
    void showResult(InstallmentDescriptionViewModel installment);
}
