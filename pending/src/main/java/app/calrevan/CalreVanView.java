package app.calrevan;

import com.alretia.jpm.mvp.base.BaseView;

import kotlinx.coroutines.flow.StateFlow;

public interface CalreVanView extends BaseView {

    /**
     * Takes a state holder for the DNI capture, not a single value.
     */
    void showDniCapture(StateFlow dniCapture);
}
