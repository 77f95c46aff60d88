/*
 * View contract driven by Kotlin callbacks: a titled confirmation that holds an onConfirm
 * function, an action to run directly, and a cancel hook.
 */
package app.callback.action;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ActionView extends BaseView {

    void showConfirm(String title, Function0<Unit> onConfirm);
    void runAction(Function0<Unit> action);
    void onCancel();
}
