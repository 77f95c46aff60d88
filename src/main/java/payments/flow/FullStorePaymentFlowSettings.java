/*
 * One flag, isFluxFullStore, fills both the second and sixth slots, while the third and seventh
 * are always true.
 */
package payments.flow;

public final class FullStorePaymentFlowSettings extends PaymentFlowSettings {
    public FullStorePaymentFlowSettings(boolean isFluxFullStore) {
        super(
                false, isFluxFullStore, true,
                false, false, isFluxFullStore, true, false,
                false, false, 896, null
        );
    }
}
