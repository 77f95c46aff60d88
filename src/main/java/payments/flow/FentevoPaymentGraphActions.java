/*
 * Singleton bundle of navigation action ids for the Fentevo payment flow: PaymentsComponent error
 * and modal actions, the shared paymentsComponent fees action, and zero in the remaining two id
 * slots.
 */
package payments.flow;

import com.alretia.jpm.R;

public final class FentevoPaymentGraphActions extends PaymentGraphActions {

    public static final FentevoPaymentGraphActions INSTANCE = new FentevoPaymentGraphActions();

    private FentevoPaymentGraphActions() {
        super(
                R.id.action_PaymentsComponent_to_genericErrorDlg, R.id.action_PaymentsComponent_to_genericNewModal,
                0, R.id.action_paymentsComponent_to_paymentFees, 0, 20, null
        );
    }

    /**
     * Every instance of this type compares equal, which keeps equals consistent with the constant
     * hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FentevoPaymentGraphActions)) return false;
        FentevoPaymentGraphActions other = (FentevoPaymentGraphActions) o;
        return true;
    }

    @Override
    public int hashCode() {
        return 1034323257;
    }

    @Override
    public String toString() {
        return "FentevoPaymentGraphActions";
    }
}
