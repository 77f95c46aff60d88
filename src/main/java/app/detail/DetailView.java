package app.detail;

import com.alretia.jpm.mvp.base.BaseView;

import kotlinx.coroutines.flow.StateFlow;

public interface DetailView extends BaseView {

    /**
     * The detail content arrives as a StateFlow rather than as plain values.
     */
    void showDetail(final StateFlow stateFlow);
}
