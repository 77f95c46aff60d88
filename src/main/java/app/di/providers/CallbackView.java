/*
 * BaseView that receives a Kotlin callback to run on success.
 */
package app.di.providers;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CallbackView extends BaseView {
    void onCallback(Function0<Unit> onSuccess);
}
