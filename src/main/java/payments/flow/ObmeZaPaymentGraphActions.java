package payments.flow;

import com.alretia.jpm.R;

public final class ObmeZaPaymentGraphActions extends PaymentGraphActions {

    public static final ObmeZaPaymentGraphActions INSTANCE = new ObmeZaPaymentGraphActions();

    private ObmeZaPaymentGraphActions() {
        // The error and modal ids use ObmeZa-specific actions, but fees reuses the shared
        // paymentsComponent action. The argument shape matches BririTiaPaymentGraphActions.
        super(
                R.id.action_KOPayments_to_genericErrorDlg, R.id.action_ObmeZaPayments_to_genericNewModal, 0,
                R.id.action_paymentsComponent_to_paymentFees, 0, 20, null
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ObmeZaPaymentGraphActions)) return false;
        ObmeZaPaymentGraphActions other = (ObmeZaPaymentGraphActions) o;
        return true;
    }

    @Override
    public int hashCode() {
        return 1639915725;
    }

    @Override
    public String toString() {
        return "ObmeZaPaymentGraphActions";
    }
}
