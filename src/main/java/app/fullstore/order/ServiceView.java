package app.fullstore.order;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.jvm.functions.Function0;

import app.checkout.data.SimulationExceptionWrapper;

import ui.validation.ValidationArgVM;

/**
 * The Function0 wildcards accept actions with any return type, so Kotlin lambdas returning Unit
 * fit.
 */
public interface ServiceView extends BaseView {
    void onRetry(Function0<kotlin.Unit> function0);

    void setVisibility(boolean bool);

    void showAlert(ValidationArgVM validationArgVM, Function0<kotlin.Unit> function0);

    void showConfirmation(Function0<kotlin.Unit> function0);

    void showItem(SimulationExceptionWrapper simulationExceptionWrapper);

    void showRetryDialog(int i, int i2, Function0<kotlin.Unit> function0);
}
