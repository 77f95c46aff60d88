package boxes.cancelturn;

import app.dialogs.CallStoreDialog;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.jvm.functions.Function0;

public interface BoxesView extends BaseView {

    void showProgress();

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);

    /**
     * Function0 is a Kotlin callback that takes no arguments.
     */
    void setCallback(Function0 function0);

    void showCount(int count);

    void hideProgress();

    /**
     * The listener handles the dialog's actions for the given store phone number.
     */
    void showCallStore(CallStoreDialog.Listener listener,
                       String storePhoneNumber);
}
