package app.payment2;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.jvm.functions.Function0;

import dialogs.LoadingState;
import dialogs.NachLoadingState;
import ui.validation.ValidationArgVM;

public interface PaymentLoadingView extends BaseView {

    void showLoading(boolean show, LoadingState loadingState);

    void showPaymentError(ValidationArgVM paymentError, Function0 retry);

    void setRetryEnabled(boolean enabled);

    /**
     * Applies the default loading state when a caller leaves it out.
     */
    public abstract class PaymentLoadingViewDefaults {
        // Bit 2 of the mask means the loading state was left out and the default one is used.
        public static void showLoading(PaymentLoadingView paymentLoadingView, boolean show, LoadingState loadingState,
                                       int mask, Object marker) {
            // A non-null marker means a super call, which this path rejects.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLoading");
            }
            // Mask 2 shows NachLoadingState.INSTANCE. Mask 0 passes loadingState through
            // unchanged.
            paymentLoadingView.showLoading(show, (mask & 2) != 0 ? NachLoadingState.INSTANCE : loadingState);
        }
    }
}
