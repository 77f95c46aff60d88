/*
 * Contract between station presenters and the map, implemented by StationsMapManager. attachView
 * starts the map with a listener and detachView ends it, while the other members move the camera,
 * manage markers and selection, and control location. Events come back through
 * StationsMapListener.
 */
package app.stations;

import com.alretia.data.model.briberex.Coordinates;
import com.alretia.data.model.briberex.Stations;
import com.alretia.data.model.place.PlaceDetailDM;
import com.alretia.jpm.mvp.base.BaseView;

import java.util.ArrayList;
import java.util.List;

import map.marker.MarkerStyle;

public interface StationsMapView {
    void attachView(BaseView view, StationsMapListener listener);

    void focusStation(Stations station, boolean showDetails);

    void detachView();

    boolean shouldShowLocationRationale();

    void setMapPadding(boolean animate, int paddingDp);

    void setLocationButtonVisible(Boolean visible);

    void requestCurrentLocation();

    void showStations(List stations);

    void moveCameraTo(Coordinates location, int zoom);

    void startLocationUpdates();

    void deselectStation();

    void setMapType(MarkerStyle.MarkerType mapType);

    void focusStationMarker(Stations station);

    ArrayList getVisibleStations();

    void showPlaceMarker(PlaceDetailDM place);

    void setLocationEnabled(boolean enabled);

    void stopLocationUpdates();

    void selectStationById(Stations station);

    Coordinates getCurrentCoordinates();

    void renderMarkers();

    void removePlaceMarker();

    boolean hasVisibleStations();

    void resetCamera();

    Coordinates getLastLocation();

    /**
     * Callbacks the implementation raises: onMapReady once the map is wired, onStationSelected for
     * a tapped station, onClusterChanged after each camera idle, and onLocationUpdated for each
     * periodic fix.
     */
    interface StationsMapListener {
        void onStationSelected(Stations station);

        void onClusterChanged();

        void onLocationUpdated(Coordinates coordinates);

        void onMapReady();

        void onClusterZoomed();

        void onLocationUnavailable();

        void onMapGestured();

        void onMapClicked();
    }
}
