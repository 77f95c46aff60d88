package app.obmeza;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.jvm.functions.Function0;

/**
 * Async view contract.
 */
public interface AsyncView extends BaseView {

    /**
     * Emits a retry request.
     */
    void onRetry(Function0<kotlin.Unit> mListener);

}
