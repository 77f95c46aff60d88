/*
 * Single shared set of navigation action ids for the BririTia payment screens: its own error and
 * modal actions, the shared paymentsComponent fees action, and zero in the other two id slots.
 */
package payments.flow;

import com.alretia.jpm.R;

public final class BririTiaPaymentGraphActions extends PaymentGraphActions {

    public static final BririTiaPaymentGraphActions INSTANCE = new BririTiaPaymentGraphActions();

    private BririTiaPaymentGraphActions() {
        super(
                R.id.action_BririTiaPayments_to_genericError, R.id.action_BririTiaPayments_to_genericNewModal, 0,
                R.id.action_paymentsComponent_to_paymentFees, 0, 20, null
                );
    }

    /**
     * Any BririTiaPaymentGraphActions equals any other, which matches the fixed hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BririTiaPaymentGraphActions)) return false;
        BririTiaPaymentGraphActions other = (BririTiaPaymentGraphActions) o;
        return true;
    }

    @Override
    public int hashCode() {
        return 1945359902;
    }

    @Override
    public String toString() {
        return "BririTiaPaymentGraphActions";
    }
}
