/*
 * Confirmation screen contract: loading and progress flags, button enabling, plain messages and a
 * confirm prompt.
 */
package app.confirm2;

import com.alretia.jpm.mvp.base.BaseView;
import kotlin.Unit;

public interface ConfirmView extends BaseView {

    void setLoading(boolean isLoading);

    void setButtonEnabled(boolean isSignEnabled);

    void setProgress(boolean isProgress);

    void showMessage(String msg);

    /**
     * The prompt takes two no-argument Kotlin callbacks, one for confirming and one for the
     * negative answer.
     */
    void showConfirm(
            String msg,
            kotlin.jvm.functions.Function0<Unit> onConfirm,
            kotlin.jvm.functions.Function0<Unit> onNegative
    );
}
