/*
 * View contract for showing a raw station list and for setting the title from an int.
 */
package app.charger2;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

public interface StationsView extends BaseView {

    void showStationList(List stationList);

    void setTitle(int title);
}
