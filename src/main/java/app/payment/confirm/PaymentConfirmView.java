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
    boolean isBottomSheet();
    /**
     * filter checks typed text, onDone runs on the keyboard's Done action, onTextChange gets the full text.
     */
    void showDialog(Function3<? super CharSequence, ? super Integer, ? super Integer, ? extends CharSequence> filter, Function0<Unit> onDone, Function1<? super String, Unit> onTextChange);
}
