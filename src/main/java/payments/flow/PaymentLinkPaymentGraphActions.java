/*
 * Singleton action ids for the payment-link flow: PLinkPayments-specific error and modal actions
 * and zero for the three remaining id slots, the same shape as IntuitivePaymentGraphActions.
 */
package payments.flow;

import com.alretia.jpm.R;

public final class PaymentLinkPaymentGraphActions extends PaymentGraphActions {

    public static final PaymentLinkPaymentGraphActions INSTANCE = new PaymentLinkPaymentGraphActions();

    private PaymentLinkPaymentGraphActions() {
        super(
                R.id.action_PLinkPayments_to_genericErrorDlg, R.id.action_PLinkPayments_to_genericNewModal,
                0, 0, 0, 28, null
        );
    }

    /**
     * Equality depends only on the runtime type, which keeps it consistent with the fixed hashCode
     * below.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaymentLinkPaymentGraphActions)) return false;
        PaymentLinkPaymentGraphActions other = ((PaymentLinkPaymentGraphActions) o);
        return true;
    }

    @Override
    public int hashCode() {
        return -1561409121;
    }

    @Override
    public String toString() {
        return "PaymentLinkPaymentGraphActions";
    }
}
