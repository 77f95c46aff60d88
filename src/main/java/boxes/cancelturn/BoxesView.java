package boxes.cancelturn;

import app.dialogs.CallStoreDialog;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface BoxesView extends BaseView {

    void showProgress();

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);

    /**
     * listener is a Kotlin callback that takes no arguments.
     */
    void showConfirmation(Function0<Unit> listener);

    void showCount(int count);

    void hideProgress();

    /**
     * The listener handles the call dialog's actions; tag names the dialog.
     */
    void showDialog(CallStoreDialog.Listener listener,
                       String tag);
}
