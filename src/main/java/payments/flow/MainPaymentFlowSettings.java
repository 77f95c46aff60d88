/*
 * Singleton settings for the main payment flow: the eighth and tenth boolean slots are true and
 * every other boolean slot is false.
 */
package payments.flow;

public final class MainPaymentFlowSettings extends PaymentFlowSettings {

    /**
     * Instance for current <b>Main</b> payment flow.
     */
    public static final MainPaymentFlowSettings INSTANCE = new MainPaymentFlowSettings();

    private MainPaymentFlowSettings() {
        super(
                false, false, false,
                false, false, false, false, true,
                false, true, 383, null
        );
    }

    /**
     * Equality is by type, so equals and a reference check against INSTANCE give the same answer
     * for this class, and the constant hashCode agrees with both.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MainPaymentFlowSettings)) return false;
        MainPaymentFlowSettings other = (MainPaymentFlowSettings) o;
        return true;
    }

    @Override
    public int hashCode() {
        return 1821860212;
    }

    @Override
    public String toString() {
        return "MainPaymentFlowSettings";
    }
}
