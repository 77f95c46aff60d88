/*
 * Screen contract that takes a list of AbmVehicleServicesDM items to display and registers a
 * Kotlin callback that receives one selected item.
 */
package app.abm.certificates;

import com.alretia.data.model.abm.domain.AbmVehicleServicesDM;
import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SettingsView extends BaseView {
    void showItems(List<AbmVehicleServicesDM> items);

    void onFilterSelected(Function1<AbmVehicleServicesDM, Unit> onSelected);
}
