/*
 * View contract for a service step. The presenter passes Kotlin callbacks for the retry,
 * confirmation, alert-close and retry-dialog actions, toggles visibility, and shows a single
 * simulation error item.
 */
package app.fullstore.order;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.jvm.functions.Function0;

import app.checkout.data.SimulationExceptionWrapper;

import ui.validation.ValidationArgVM;

public interface ServiceView extends BaseView {
    void onRetry(Function0<kotlin.Unit> listener);

    void setVisibility(boolean show);

    void showAlert(ValidationArgVM validationArgVM, Function0<kotlin.Unit> closeAction);

    void showConfirmation(Function0<kotlin.Unit> continueAction);

    void showItem(SimulationExceptionWrapper simulationExceptionWrapper);

    void showRetryDialog(int title, int message, Function0<kotlin.Unit> listener);
}
