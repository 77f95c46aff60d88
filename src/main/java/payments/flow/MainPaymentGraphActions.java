/*
 * Singleton holding the main payment flow's action ids for error, modal, wallet, fees and the tip
 * dialog. Every id slot is filled, unlike the other graph actions, and the ids go to a
 * six-argument super constructor with a trailing null.
 */
package payments.flow;

import com.alretia.jpm.R;

public final class MainPaymentGraphActions extends PaymentGraphActions {

    public static final MainPaymentGraphActions INSTANCE = new MainPaymentGraphActions();

    private MainPaymentGraphActions() {
        super(
                R.id.action_paymentsComponent_to_genericErrorDlg, R.id.action_paymentsComponent_to_genericNewModal,
                R.id.action_paymentsComponent_to_wallet, R.id.action_paymentsComponent_to_paymentFees,
                R.id.action_payments_to_paymentTipDlg, null
        );
    }

    /**
     * Any instance of this type equals any other, consistent with the constant hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MainPaymentGraphActions)) return false;
        MainPaymentGraphActions other = (MainPaymentGraphActions) o;
        return true;
    }

    @Override
    public int hashCode() {
        return 2144860626;
    }

    @Override
    public String toString() {
        return "MainPaymentGraphActions";
    }
}
