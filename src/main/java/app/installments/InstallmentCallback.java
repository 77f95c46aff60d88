/*
 * Callback invoked with the installment the user selected.
 */
package app.installments;

import com.alretia.data.model.wallet.domain.BakCardInstallmentDM;

public interface InstallmentCallback {
    void onInstallmentSelected(BakCardInstallmentDM installment);
}
