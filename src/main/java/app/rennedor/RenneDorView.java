package app.rennedor;

import kotlinx.coroutines.flow.Flow;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * Renders details for a flow together with the current RenneDor state.
 */
public interface RenneDorView extends BaseView {
  void showDetails(Flow<RenneDorState> flow, RenneDorState state);
}
