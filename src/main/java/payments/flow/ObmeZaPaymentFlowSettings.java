package payments.flow;

public final class ObmeZaPaymentFlowSettings extends PaymentFlowSettings {

    /**
     * The arguments are identical to FentevoPaymentFlowSettings. The instanceof check in equals
     * still keeps the two types from ever comparing equal.
     */
    public static final ObmeZaPaymentFlowSettings INSTANCE = new ObmeZaPaymentFlowSettings();

    private ObmeZaPaymentFlowSettings() {
        // Of the booleans, only the seventh flag is true.
        super(
                false, false, false,
                false, false, false, true, false,
                false, false, 958, null
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ObmeZaPaymentFlowSettings)) return false;
        ObmeZaPaymentFlowSettings other = (ObmeZaPaymentFlowSettings) o;
        return true;
    }

    @Override
    public int hashCode() {
        return 1316915311;
    }

    @Override
    public String toString() {
        return "ObmeZaPaymentFlowSettings";
    }
}
