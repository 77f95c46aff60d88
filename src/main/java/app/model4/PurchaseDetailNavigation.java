/*
 * Singleton triple for the purchase detail: the generic modal action, 0 in the middle slot, then
 * the generic error dialog action.
 */
package app.model4;

import com.alretia.jpm.R;

public final class PurchaseDetailNavigation extends OptionalIntTriple {
    public static final PurchaseDetailNavigation INSTANCE = new PurchaseDetailNavigation();

    private PurchaseDetailNavigation() {
        super(R.id.action_purchaseDetail_to_genericModal, 0, R.id.action_purchaseDetail_to_genericErrorDlg);
    }
}
