/*
 * View that observes a DniState StateFlow for capture and can navigate back.
 */
package app.calrevan;

import com.alretia.jpm.mvp.base.BaseView;

import app.dni.state.DniState;
import kotlinx.coroutines.flow.StateFlow;

public interface CalreVanView extends BaseView {

    void showDniCapture(StateFlow<DniState> dniCapture);

    void navigateBack();
}
