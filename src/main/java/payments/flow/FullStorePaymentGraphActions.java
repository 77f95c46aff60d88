/*
 * Singleton action ids for the full-store payment flow: 0 for the error action, the shared modal
 * action, and a wallet action in the third slot, with the last two id slots set to 0.
 */
package payments.flow;

import com.alretia.jpm.R;

public final class FullStorePaymentGraphActions extends PaymentGraphActions {

    public static final FullStorePaymentGraphActions INSTANCE = new FullStorePaymentGraphActions();

    private FullStorePaymentGraphActions() {
        super(0, R.id.action_paymentsComponent_to_genericNewModal, R.id.action_paymentsComponent_to_wallet, 0, 0, 25, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FullStorePaymentGraphActions)) return false;
        FullStorePaymentGraphActions other = ((FullStorePaymentGraphActions) o);
        return true;
    }

    /**
     * The hash is fixed, which stays consistent with equals treating every instance of this type
     * as equal.
     */
    @Override
    public int hashCode() {
        return -2032767379;
    }

    @Override
    public String toString() {
        return "FullStorePaymentGraphActions";
    }
}
