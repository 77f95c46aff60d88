package payments.flow;

public final class FentevoPaymentFlowSettings extends PaymentFlowSettings {

    public static final FentevoPaymentFlowSettings INSTANCE = new FentevoPaymentFlowSettings();

    private FentevoPaymentFlowSettings() {
        // The arguments are the same as ObmeZaPaymentFlowSettings. Only the separate type keeps
        // the two apart when equals is called.
        super(
                false, false, false,
                false, false, false, true, false,
                false, false, 958, null
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FentevoPaymentFlowSettings)) return false;
        FentevoPaymentFlowSettings other = (FentevoPaymentFlowSettings) o;
        return true;
    }

    @Override
    public int hashCode() {
        return 711322843;
    }

    @Override
    public String toString() {
        return "FentevoPaymentFlowSettings";
    }
}
