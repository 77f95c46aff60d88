package app.detail;

import com.alretia.jpm.mvp.base.BaseView;

import state.StateFlowLike;

public interface DetailView extends BaseView {

    /**
     * The detail content arrives as a StateFlowLike rather than as plain values.
     */
    void showDetail(final StateFlowLike stateFlow);
}
