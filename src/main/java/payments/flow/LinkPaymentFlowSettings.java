package payments.flow;

public final class LinkPaymentFlowSettings extends PaymentFlowSettings {

    public LinkPaymentFlowSettings(boolean showFromKitFlowDialog, boolean showBackAlert) {
        // Here showBackAlert lands in the sixth slot, not the seventh as in BririTia.
        super(
                false, showFromKitFlowDialog, false,
                false, false, showBackAlert, false, false,
                true, false, 732, null
        );
    }
}
