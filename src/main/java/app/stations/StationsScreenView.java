/*
 * View contract for a stations screen on top of BaseView. It covers progress, offline and alert
 * states, tabs, filters and badges, dialogs whose Function0 callbacks report confirmation, and
 * station lists, details, addresses and offers.
 */
package app.stations;

import android.os.Bundle;

import com.alretia.data.model.briberex.Coordinates;
import com.alretia.data.model.briberex.Stations;
import com.alretia.jpm.mvp.base.BaseView;

import filterlist.FilterCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import app.listeners.StationListener;

import app.map.markers.StepList;

public interface StationsScreenView extends BaseView {
    void setSelectedIndex(int index);

    void setSaveEnabled(Boolean enabled);

    void setActionEnabled(boolean enabled);

    /**
     * The Pair carries an Integer and a list of strings; onConfirm is the callback, and showHint
     * is a nullable Boolean.
     */
    void showPriceDialog(Pair<Integer, List<String>> priceData, Function0<kotlin.Unit> onConfirm, Boolean showHint);

    void showLocation(Coordinates coords);

    void showEmptyMessage();

    void showConfirm(int title, int message, Function0<kotlin.Unit> onConfirm);

    void showStationInfo(String name, String description);

    /**
     * Opens another screen with its arguments in a Bundle; the target must implement Refreshable.
     */
    void openScreen(Refreshable screen, Bundle args);

    void showPriceAlert(boolean visible, String price, String info, int alertType);

    void setProgressVisible(boolean visible);

    void showOffline();

    void hideOffline();

    void showAddress(Integer number, String street, String city, String state, String country);

    void setAlertVisible(boolean visible, String message);

    void setTabPosition(int position, boolean animate);

    void setSwitchState(Boolean checked);

    void setFilterSelected(Boolean selected);

    void showFilteredStations(ArrayList<android.os.Parcelable> stations);

    void showOffer(StepList stepList, boolean isFirst, StationListener listener);

    void setBadgeCount(int count);

    void showStationDetail(Stations station);

    void showError(String message);

    void setMapVisible(boolean visible);

    /**
     * The only query here; every other member pushes state to the view.
     */
    boolean isMapReady();

    void showRouteOptions(ArrayList<stationcard.ServiceInfo> stations, FilterCallback callback);

    void showTipMessage(String message, int messageId);
}
