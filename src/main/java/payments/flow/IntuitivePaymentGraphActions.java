/*
 * Singleton ids for the intuitive payment flow: the shared paymentsComponent error and modal
 * actions, with zero in the three remaining id slots, fees included.
 */
package payments.flow;

import com.alretia.jpm.R;

public final class IntuitivePaymentGraphActions extends PaymentGraphActions {

    public static final IntuitivePaymentGraphActions INSTANCE = new IntuitivePaymentGraphActions();

    private IntuitivePaymentGraphActions() {
        super(
                R.id.action_paymentsComponent_to_genericErrorDlg, R.id.action_paymentsComponent_to_genericNewModal,
                0, 0, 0, 28, null
        );
    }

    /**
     * Equality is by type alone, so two references to this class always compare equal, matching
     * hashCode's constant.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntuitivePaymentGraphActions)) return false;
        IntuitivePaymentGraphActions other = (IntuitivePaymentGraphActions) o;
        return true;
    }

    @Override
    public int hashCode() {
        return 804461240;
    }

    @Override
    public String toString() {
        return "IntuitivePaymentGraphActions";
    }
}
