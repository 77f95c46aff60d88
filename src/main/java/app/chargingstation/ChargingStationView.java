/*
 * View contract for showing a station list, an error message, or a confirmation with a greeting
 * flag, a name and an avatar URL.
 */
package app.chargingstation;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

public interface ChargingStationView extends BaseView {
    void showStations(List stations);

    void showError(String errorMsg);
    void showConfirmation(boolean dayGreeting, String name, String avatarUrl);
}
