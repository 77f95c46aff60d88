/*
 * View contract for a charging station screen: it receives a Flow of StopElectricChargeVM updates
 * together with a current model, or an error message.
 */
package chargingstation;

import kotlinx.coroutines.flow.Flow;

import com.alretia.jpm.mvp.base.BaseView;
import com.alretia.jpm.view.composable.charginstation.StopElectricChargeVM;

public interface ChargingStationView extends BaseView {

    void showChargingStation(final Flow<StopElectricChargeVM> flow, final StopElectricChargeVM model);

    void showError(final String errorMsg);
}
