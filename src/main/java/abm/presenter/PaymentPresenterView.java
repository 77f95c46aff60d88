/*
 * BaseView contract adding an empty state, a message, and a confirmation that takes a callback.
 */
package abm.presenter;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.jvm.functions.Function0;

public interface PaymentPresenterView extends BaseView {
    void showEmptyState();
    void showMessage(String message);
    void showConfirmation(int text,Function0 validate);
}
