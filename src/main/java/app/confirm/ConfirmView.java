package app.confirm;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.jvm.functions.Function0;

/**
 * Terms and Conditions presentation.
 */
public interface ConfirmView extends BaseView {

    /**
     * Shows confirmation.
     *
     * @param onYes Action on accept.
     * @param onNo  Action on decline.
     */
    void showConfirmation(Function0<kotlin.Unit> onYes, Function0<kotlin.Unit> onNo);
}
