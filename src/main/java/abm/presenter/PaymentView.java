/*
 * View contract for listener wiring, NextAction state, step display, confirmation and loading
 * status.
 */
package abm.presenter;

import kotlin.jvm.functions.Function0;

public interface PaymentView {
    void setListener(ViewListener listener);
    void setState(NextAction action);
    void showStep(int step);
    void showConfirmation(int text, Function0<? extends Object> validate);
    void hideLoading();
    boolean isLoading();
}
