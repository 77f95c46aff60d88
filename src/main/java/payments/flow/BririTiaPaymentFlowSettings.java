/*
 * Puts showFromKitFlowDialog, isFromLineFlow and showBackAlert into boolean slots two, six and
 * seven; the other seven boolean slots stay false.
 */
package payments.flow;

public final class BririTiaPaymentFlowSettings extends PaymentFlowSettings {

    public BririTiaPaymentFlowSettings(boolean showFromKitFlowDialog, boolean showBackAlert, boolean isFromLineFlow) {
        super(
                false, showFromKitFlowDialog, false,
                false, false, isFromLineFlow, showBackAlert, false,
                false, false, 924, null
        );
    }
}
