/*
 * View contract for a stations screen, through which the presenter shows station lists (optionally
 * with a two-argument callback) and charge items with a listener. It also updates or removes
 * single items by index, shows errors by resource id and toggles the empty and refresh states.
 */
package app.briberex;

import com.alretia.data.model.briberex.Stations;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.jvm.functions.Function2;

import stationlisteners.ChargeListener;

import stationcard.StationItem;

public interface BribeRexView extends BaseView {
    void showStationsWithAction(Stations stationResponse, Function2 action);
    void removeStationAt(int index);
    void showErrorMessage(int errorID);
    void setEmptyState(boolean value);
    void setSwipeRefresh(boolean value);

    void showNoStations();

    void showChargeItems(List items, ChargeListener listener);

    void showStations(Stations stations);

    void updateStationItem(int index, StationItem updatedStationItem);
}
