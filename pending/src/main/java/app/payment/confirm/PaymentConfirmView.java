package app.payment.confirm;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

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
    void showDialog(Function3<? super CharSequence, ? super Integer, ? super Integer, ? extends CharSequence> onConfirm, Function0<Unit> onDismiss, Function1<? super Function0<Unit>, Unit> promoToggle);
}
