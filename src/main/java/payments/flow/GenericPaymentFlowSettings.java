/*
 * Only supportNoInvoice varies, in the second slot; all nine other boolean slots are passed false.
 */
package payments.flow;

public final class GenericPaymentFlowSettings extends PaymentFlowSettings {

    public GenericPaymentFlowSettings(boolean supportNoInvoice) {
        super(
                false, supportNoInvoice, false,
                false, false, false, false, false, false, false,
                1021, null
        );
    }
}
