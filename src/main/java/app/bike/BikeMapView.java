/*
 * View contract for placing one map marker from an int id, a station string and a latitude and
 * longitude given as strings.
 */
package app.bike;

import com.alretia.jpm.mvp.base.BaseView;

public interface BikeMapView extends BaseView {

    void showMapMarker(int id,
                                   String station,
                                   String lat,
                                   String lng);
}
