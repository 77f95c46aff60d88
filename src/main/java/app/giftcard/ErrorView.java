/*
 * View contract for showing and dismissing an error message and for registering a callback.
 */
package app.giftcard;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.jvm.functions.Function0;

public interface ErrorView extends BaseView {

    void showError(String message);

    void dismissError();

    void runAfterError(Function0<?> afterErrorCallback);
}
