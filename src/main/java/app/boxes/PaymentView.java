/*
 * MVP view contract whose dialog methods take Kotlin Function0 callbacks, so the presenter
 * supplies confirm, cancel and cancel-all actions as lambdas.
 */
package app.boxes;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.jvm.functions.Function0;

public interface PaymentView extends BaseView {
    void hideLoading();

    void setConfirmEnabled(boolean enabled);

    void showOptionsDialog(String message, Function0<kotlin.Unit> onConfirm, Function0<kotlin.Unit> onCancel, Function0<kotlin.Unit> onCancelAll);

    void close();

    void showConfirmation(Function0<kotlin.Unit> onConfirm, Function0<kotlin.Unit> onCancel);
}
