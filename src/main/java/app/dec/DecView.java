/*
 * View contract for a code-entry screen: index and count display, reading and writing the code,
 * loader, enabled state, and confirm, choice and alert dialogs that take Kotlin callbacks.
 */
package app.dec;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface DecView extends BaseView {
    void setIndex(int index);
    void showCount(int count);
    void showConfirm(Function0<Unit> onConfirm, Function0<Unit> onCancel);
    String getCode();
    void setCode(String code);
    void reset();
    void showHelp();
    void showLoader();
    /**
     * onDismiss is a Kotlin function that receives an Integer from the view.
     */
    void showChoice(Function0<Unit> onConfirm, Function1<? super Integer, Unit> onDismiss);

    String getValue();

    void showAlert(String message, String onConfirm, Function0<Unit> onCancel);
    void clearInput();
    void hideLoader();
    void setEnabled(boolean isEnabled);
}
