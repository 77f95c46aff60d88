package app.payment.confirm;

import com.alretia.jpm.mvp.base.BaseView;

import fz.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface PaymentConfirmView extends BaseView {
    boolean isEnabled();
    void setLoading(boolean isLoading);
    void onBack();
    void showError(String message);
    void showSteps(int currentStep, int previousStep, int totalSteps);
    boolean isVisible();
    /**
     * onConfirm, onDismiss and promoToggle are callbacks; promoToggle itself receives a callback
     * it may invoke.
     */
    void showDialog(n_2 onConfirm, Function0<Unit> onDismiss, Function1<? super Function0<Unit>, Unit> promoToggle);
}
