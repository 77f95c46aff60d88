/*
 * Drives a Google Maps fragment that shows stations as clustered markers and reports map, marker
 * and location events to one StationsMapListener. attachView locates the map fragment and requests
 * the map, onMapReady then builds the ClusterManager and renderer, and detachView releases them,
 * so most map calls only act between those two points. showStations fills a marker map keyed by
 * getApies(), and renderMarkers hands that map plus the visible region to a background task whose
 * result replaces the cluster items. Selection swaps the chosen marker's icon, and the fused
 * location provider supplies one-off fixes and periodic updates.
 */
package app.stations;

import android.app.Activity;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.alretia.data.model.briberex.Coordinates;
import com.alretia.data.model.briberex.Stations;
import com.alretia.data.model.place.PlaceDetailDM;
import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BaseView;
import com.alretia.jpm.utils.AvatarImageLoader;
import com.alretia.jpm.utils.FormatUtils;
import com.alretia.jpm.utils.LogUtils2;
import com.alretia.jpm.utils.StationUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

import map.marker.MarkerStyle;

import app.map.markers.MapBounds;
import app.map.markers.PlaceDetailMarkerItem;
import app.map.markers.StationClusterRenderer;
import app.map.markers.StationMarker;
import app.map.markers.StationMarkerItem;
import app.map.markers.VisibleStationsTask;

import app.map.stations.CustomIconStation;

public class StationsMapManager implements StationsMapView, OnMapReadyCallback {
    /**
     * Marker currently highlighted; every icon change in selectStation and deselectStation targets
     * this field's marker, so it must point at the right item before updateMarkerIcon runs.
     */
    private StationMarkerItem selectedStation;
    private GoogleMap map;
    private Location lastLocation;
    private FusedLocationProviderClient locationClient;
    private ClusterManager clusterManager;
    private StationClusterRenderer markerRenderer;
    private AppCompatActivity activity;
    private StationsMapListener listener;
    private Fragment fragment;
    /**
     * Marker items keyed by Stations.getApies() for stations and by place id for the place marker;
     * created lazily by getStationMarkers and read by renderMarkers as its source.
     */
    private HashMap stationMarkers;
    /**
     * Last background render; renderMarkers cancels it before starting another, so only the newest
     * result reaches the cluster manager.
     */
    private AsyncTask renderTask;
    /**
     * Searched place pin, kept in stationMarkers across resetStationMarkers until
     * removePlaceMarker clears it.
     */
    private PlaceDetailMarkerItem placeMarker;
    /**
     * Receives the periodic fixes requested in startLocationUpdates; the null check drops updates
     * that arrive after detachView has cleared the listener.
     */
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (StationsMapManager.this.listener != null) {
                StationsMapManager.this.listener.onLocationUpdated(StationsMapManager.this.locationToCoordinates(locationResult.getLastLocation()));
            }
        }
    };
    /**
     * Icon set used for selection states and handed to the renderer in onMapReady; replacing it
     * later through setMapType changes getMarkerIconId but not a renderer already built.
     */
    private MarkerStyle mapType = MarkerStyle.MarkerStyleFactory.create(MarkerStyle.MarkerType.DEFAULT);
    private SupportMapFragment mapFragment = null;
    /**
     * Updated on every camera idle; resetCamera restores it and falls back to the device location
     * while it is null.
     */
    private CameraPosition lastCameraPosition = null;

    @Inject
    public StationsMapManager() {
    }

    /**
     * Replaces all cluster items with the task's visible subset and reclusters; the null check
     * covers a task that finishes after detachView.
     */
    private void refreshClusterItems(ArrayList arrayList) {
        ClusterManager clusterManager = this.clusterManager;
        if (clusterManager != null) {
            clusterManager.clearItems();
            this.clusterManager.addItems(arrayList);
            this.clusterManager.cluster();
        }
    }

    /**
     * Empties the marker map but puts the place marker back under its place id, so a new station
     * list does not drop the searched place.
     */
    private void resetStationMarkers() {
        getStationMarkers().clear();
        if (this.placeMarker != null) {
            getStationMarkers().put(this.placeMarker.getPlaceDetail().getId(), this.placeMarker);
        }
    }

    private BitmapDescriptor getMarkerIcon(Integer iconId) {
        return AvatarImageLoader.loadBitmapResource(this.activity, iconId);
    }

    /**
     * A null location yields coordinates 0.0, 0.0 with bearing 0 and hasBearing false rather than
     * null.
     */
    private Coordinates locationToCoordinates(Location location) {
        Coordinates coordinates = new Coordinates(0.0, 0.0, 0.0F, false);
        if (location != null) {
            coordinates.setBearing(location.getBearing());
            coordinates.setHasBearing(location.hasBearing());
            coordinates.setLatitude(location.getLatitude());
            coordinates.setLongitude(location.getLongitude());
        }
        return coordinates;
    }

    /**
     * Chooses a marker state for the selected station and returns the icon id from the first pair
     * mapType gives for that state. A selected station with the QR attribute gives SELECTED_QR and
     * an unselected one DEFAULT_QR. Without the attribute, a selected station gives SELECTED,
     * while an unselected one or a null selection stays DEFAULT. An empty list throws, which the
     * callers' try blocks catch.
     */
    private Integer getMarkerIconId() {
        MarkerStyle.MarkerState markerState = MarkerStyle.MarkerState.DEFAULT;
        StationMarkerItem stationMarkerItem = this.selectedStation;
        if (stationMarkerItem != null) {
            boolean isSelected = stationMarkerItem.isSelected();
            if (StationUtils.hasQrMapAttribute(this.selectedStation.getStation())) {
                if (isSelected) {
                    markerState = MarkerStyle.MarkerState.SELECTED_QR;
                } else {
                    markerState = MarkerStyle.MarkerState.DEFAULT_QR;
                }
            } else if (isSelected) {
                markerState = MarkerStyle.MarkerState.SELECTED;
            }
        }
        List filterByState = this.mapType.filterByState(markerState);
        return (Integer) ((Pair) filterByState.get(0)).getSecond();
    }

    /**
     * Asks the fused client for its last known fix, with the completion listener scoped to the
     * activity; a missing location permission, or a client not yet created by attachView, is
     * logged instead of thrown.
     */
    private void moveToCurrentLocation() {
        try {
            this.locationClient.getLastLocation().addOnCompleteListener(this.activity, task -> onLocationResult(task));
        } catch (SecurityException | NullPointerException e) {
            LogUtils2.logInfo("Exception: %s", e.getMessage());
        }
    }

    /**
     * A successful task can still carry a null result when no fix is known, so both are checked. A
     * fix is stored for focusStation and getLastLocation and the camera animates to it at zoom 15;
     * otherwise the listener gets onLocationUnavailable.
     */
    private void onLocationResult(Task task) {
        if (task.isSuccessful() && task.getResult() != null) {
            this.lastLocation = (Location) task.getResult();
            moveCamera(new LatLng(this.lastLocation.getLatitude(), this.lastLocation.getLongitude()), 15.0F);
        } else {
            LogUtils2.logDebug("AcmeMapsManagerImp", "Current location is null. Using defaults.");
            LogUtils2.logInfo("AcmeMapsManagerImp", "Exception: %s", task.getException());
            StationsMapListener stationsMapListener = this.listener;
            if (stationsMapListener != null) {
                stationsMapListener.onLocationUnavailable();
            }
        }
    }

    private GoogleMap getGoogleMap() {
        return this.map;
    }

    /**
     * Creates the map on first use, so callers never see null.
     */
    private HashMap getStationMarkers() {
        if (this.stationMarkers == null) {
            this.stationMarkers = new HashMap<>();
        }
        return this.stationMarkers;
    }

    /**
     * Only StationMarkerItem instances count as stations; any other StationMarker gives null,
     * which callers treat as nothing to select.
     */
    private StationMarkerItem asStationMarkerItem(StationMarker stationMarker) {
        if (stationMarker instanceof StationMarkerItem) {
            return (StationMarkerItem) stationMarker;
        }
        return null;
    }

    /**
     * Returns the selected station only when it is a CustomIconStation, whose getIconMarker pair
     * supplies its own icons: first for the normal state and second for the selected state, as
     * selectStation and deselectStation use them.
     */
    private CustomIconStation getSelectedStations() {
        Stations station;
        StationMarkerItem stationMarkerItem = this.selectedStation;
        if (stationMarkerItem != null) {
            station = stationMarkerItem.getStation();
        } else {
            station = null;
        }
        if (station instanceof CustomIconStation) {
            return (CustomIconStation) station;
        }
        return null;
    }

    /**
     * Needs a non-null map; before onMapReady or after detachView this throws, so callers either
     * check the map first or sit inside a try.
     */
    private VisibleRegion getMapConfig() {
        return getGoogleMap().getProjection().getVisibleRegion();
    }

    private void notifyMapClicked(LatLng latLng) {
        StationsMapListener stationsMapListener = this.listener;
        if (stationsMapListener != null) {
            stationsMapListener.onMapClicked();
        }
    }

    /**
     * Any exception, including one from a null map, is discarded, so camera requests made before
     * onMapReady simply do nothing.
     */
    private void moveCamera(LatLng latLng, float zoom) {
        try {
            getGoogleMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        } catch (Exception ignored) {
        }
    }

    /**
     * Centres on the marker while keeping the current zoom; a missing marker or map is ignored.
     */
    private void moveCameraToMarker(StationMarker stationMarker) {
        if (stationMarker != null && getGoogleMap() != null) {
            moveCamera(stationMarker.getPosition(), getGoogleMap().getCameraPosition().zoom);
        }
    }

    /**
     * Codes follow GoogleMap.OnCameraMoveStartedListener: 1 is a user gesture, 2 an API animation
     * and 3 a developer animation; only a gesture reaches the listener.
     */
    private void onCameraMoveReason(int reason) {
        if (reason == 1) {
            LogUtils2.logDebug("The ic_user gestured on the map.");
            StationsMapListener stationsMapListener = this.listener;
            if (stationsMapListener != null) {
                stationsMapListener.onMapGestured();
            }
        } else if (reason == 2) {
            LogUtils2.logDebug("The ic_user tapped something on the map.");
        } else if (reason == 3) {
            LogUtils2.logDebug("The app moved the camera.");
        }
    }

    /**
     * Notifies the listener, then fits the camera to every item of the tapped cluster with 150
     * pixels of padding; returning true tells the cluster manager the click is handled.
     */
    private boolean zoomToCluster(Cluster cluster) {
        StationsMapListener stationsMapListener = this.listener;
        if (stationsMapListener != null) {
            stationsMapListener.onClusterZoomed();
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (StationMarker stationMarker : (Collection<StationMarker>) cluster.getItems()) {
            builder.include(stationMarker.getPosition());
        }
        LatLngBounds bounds = builder.build();
        try {
            getGoogleMap().animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage());
        }
        return true;
    }

    /**
     * Always returns true, consuming the click so the map's default marker behaviour does not run;
     * only station items are reported, and failures are logged.
     */
    private boolean onMarkerClicked(StationMarker stationMarker) {
        try {
            StationMarkerItem asStationMarkerItem = asStationMarkerItem(stationMarker);
            StationsMapListener stationsMapListener = this.listener;
            if (stationsMapListener != null && asStationMarkerItem != null) {
                stationsMapListener.onStationSelected(asStationMarkerItem.getStation());
            }
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage(), e);
        }
        return true;
    }

    /**
     * Reselecting the current item does nothing. The order matters: the old item is unselected and
     * its icon refreshed while selectedStation still points at it, because updateMarkerIcon always
     * targets that field. Only then does the field move to the new item, which gets its selected
     * icon. Custom-icon stations use their own icon pair, and others go through getMarkerIconId.
     */
    private void selectStation(StationMarkerItem stationMarkerItem) {
        try {
            StationMarkerItem currentStation = this.selectedStation;
            if (currentStation != null && currentStation.equals(stationMarkerItem)) {
                return;
            }
            CustomIconStation selectedStations = getSelectedStations();
            StationMarkerItem previousStation = this.selectedStation;
            if (previousStation != null && previousStation.isSelected()) {
                this.selectedStation.setSelected(false);
                if (selectedStations != null) {
                    updateMarkerIcon(selectedStations.getIconMarker().getFirst());
                } else {
                    updateMarkerIcon(getMarkerIconId());
                }
            }
            this.selectedStation = stationMarkerItem;
            stationMarkerItem.setSelected(true);
            CustomIconStation newSelectedStations = getSelectedStations();
            if (newSelectedStations != null) {
                updateMarkerIcon(newSelectedStations.getIconMarker().getSecond());
            } else {
                updateMarkerIcon(getMarkerIconId());
            }
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage(), e);
        }
    }

    /**
     * Looks up the rendered marker for selectedStation; if the renderer is null or the item has no
     * marker yet, the exception is logged and the icon stays as it was.
     */
    private void updateMarkerIcon(Integer iconId) {
        try {
            this.markerRenderer.getMarker(this.selectedStation).setIcon(getMarkerIcon(iconId));
        } catch (Exception e) {
            LogUtils2.logException(e);
        }
    }

    /**
     * Stops the updates tied to locationCallback; a null client, as after detachView, is logged.
     */
    private void removeLocationUpdates() {
        try {
            this.locationClient.removeLocationUpdates(this.locationCallback);
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage(), e);
        }
    }

    /**
     * A Fragment supplies its activity and child fragment manager, and an Activity its own support
     * manager; any other view keeps only the listener and gets no map. The map fragment must exist
     * under R.id.map, and onMapReady arrives later through getMapAsync.
     */
    @Override
    public void attachView(BaseView baseView, StationsMapListener listener) {
        this.listener = listener;
        FragmentManager fragmentManager;
        if (baseView instanceof Fragment) {
            this.fragment = (Fragment) baseView;
            this.activity = (AppCompatActivity) this.fragment.getActivity();
            fragmentManager = this.fragment.getChildFragmentManager();
        } else {
            if (!(baseView instanceof Activity)) {
                return;
            }
            this.activity = (AppCompatActivity) baseView;
            fragmentManager = this.activity.getSupportFragmentManager();
        }
        this.mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.map);
        this.mapFragment.getMapAsync(this);
        this.locationClient = LocationServices.getFusedLocationProviderClient(this.activity);
    }

    /**
     * Frames the station's marker together with one other point, using 200 pixels of padding. That
     * point is the last fix when showDetails is set and a fix exists, otherwise the current centre
     * of the view. With no fix, the bounds span the marker and the old centre, so the camera zooms
     * out just enough to show both. Unknown stations are ignored.
     */
    @Override
    public void focusStation(Stations stations, boolean showDetails) {
        try {
            ClusterItem clusterItem = (StationMarker) getStationMarkers().get(stations.getApies());
            if (clusterItem != null) {
                LatLngBounds.Builder builder = LatLngBounds.builder();
                builder.include(clusterItem.getPosition());
                if (this.lastLocation != null && showDetails) {
                    builder.include(new LatLng(this.lastLocation.getLatitude(), this.lastLocation.getLongitude()));
                } else {
                    builder.include(new LatLng(getMapConfig().latLngBounds.getCenter().latitude, getMapConfig().latLngBounds.getCenter().longitude));
                }
                LatLngBounds bounds = builder.build();
                getGoogleMap().animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
            }
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage());
        }
    }

    /**
     * Until this runs, map, clusterManager and markerRenderer are null; a callback arriving after
     * detachView, without activity or listener, is ignored.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (this.activity == null || this.listener == null) {
            return;
        }
        this.map = googleMap;
        // The subclass keeps ClusterManager's own idle handling, then records the camera position
        // for resetCamera and notifies the listener.
        this.clusterManager = new ClusterManager(this.activity, getGoogleMap()) {
            @Override
            public void onCameraIdle() {
                super.onCameraIdle();
                StationsMapManager.this.lastCameraPosition = StationsMapManager.this.getGoogleMap().getCameraPosition();
                if (StationsMapManager.this.listener != null) {
                    StationsMapManager.this.listener.onClusterChanged();
                }
            }
        };
        // The cluster manager must receive camera-idle events and marker clicks from the map
        // itself for clustering and its click listeners to work.
        getGoogleMap().setOnCameraIdleListener(this.clusterManager);
        // The renderer takes mapType as it stands at this moment.
        StationClusterRenderer renderer = this.markerRenderer = new StationClusterRenderer(this.activity, getGoogleMap(), this.clusterManager, this.mapType);
        this.clusterManager.setRenderer(renderer);
        this.clusterManager.setOnClusterClickListener(cluster -> zoomToCluster(cluster));
        this.clusterManager.setOnClusterItemClickListener(item -> onMarkerClicked((StationMarker) item));
        getGoogleMap().getUiSettings().setMapToolbarEnabled(false);
        getGoogleMap().setOnMarkerClickListener(this.clusterManager);
        getGoogleMap().setOnCameraMoveStartedListener(reason -> onCameraMoveReason(reason));
        getGoogleMap().setOnMapClickListener(latLng -> notifyMapClicked(latLng));
        // Notified last, once every listener is wired.
        this.listener.onMapReady();
    }

    @Override
    public void detachView() {
        // Runs first, while locationClient is still set. Afterwards the map, cluster manager and
        // renderer are null, while markers, selection, last location and camera position remain.
        removeLocationUpdates();
        SupportMapFragment supportMapFragment = this.mapFragment;
        if (supportMapFragment != null) {
            supportMapFragment.onDestroy();
        }
        this.mapFragment = null;
        this.locationClient = null;
        this.activity = null;
        this.fragment = null;
        this.listener = null;
        this.map = null;
        this.clusterManager = null;
        this.markerRenderer = null;
    }

    @Override
    public boolean shouldShowLocationRationale() {
        Fragment fragment = this.fragment;
        // Only a fragment-attached view can ask; after an activity attach this always answers
        // false.
        return fragment != null && fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
    }

    @Override
    public void setMapPadding(boolean enabled, int bottomPadding) {
        if (getGoogleMap() != null) {
            GoogleMap googleMap = getGoogleMap();
            int topPadding = 0;
            if (!enabled) {
                bottomPadding = 0;
            }
            if (enabled) {
                topPadding = FormatUtils.dpToPx(50);
            }
            googleMap.setPadding(0, topPadding, 0, bottomPadding);
        }
    }

    @Override
    public void setLocationButtonVisible(Boolean bool) {
        GoogleMap googleMap = this.map;
        googleMap.getUiSettings().setMyLocationButtonEnabled(bool.booleanValue());
    }

    @Override
    public void requestCurrentLocation() {
        moveToCurrentLocation();
    }

    @Override
    public void showStations(List list) {
        if (list != null) {
            try {
                ClusterManager clusterManager = this.clusterManager;
                if (clusterManager != null) {
                    clusterManager.clearItems();
                }
                resetStationMarkers();
                for (Stations stations : (List<Stations>) list) {
                    getStationMarkers().put(stations.getApies(), new StationMarkerItem(stations));
                }
            } catch (Exception e) {
                LogUtils2.logInfo(e.getMessage(), e);
            }
        }
    }

    @Override
    public void moveCameraTo(Coordinates coordinates, int zoom) {
        moveCamera(new LatLng(coordinates.getLatitude(), coordinates.getLongitude()), zoom);
    }

    @Override
    public void startLocationUpdates() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(100);
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(2000L);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        LocationSettingsRequest settingsRequest = builder.build();
        LocationServices.getSettingsClient(this.activity).checkLocationSettings(settingsRequest);
        LocationServices.getFusedLocationProviderClient(this.activity).requestLocationUpdates(locationRequest, this.locationCallback, Looper.myLooper());
    }

    @Override
    public void deselectStation() {
        try {
            StationMarkerItem stationMarkerItem = this.selectedStation;
            if (stationMarkerItem != null && stationMarkerItem.isSelected()) {
                this.selectedStation.setSelected(false);
                CustomIconStation selectedStations = getSelectedStations();
                if (selectedStations != null) {
                    updateMarkerIcon(selectedStations.getIconMarker().getFirst());
                } else {
                    updateMarkerIcon(getMarkerIconId());
                }
                this.selectedStation = null;
            }
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage(), e);
        }
    }

    @Override
    public void setMapType(MarkerStyle.MarkerType markerType) {
        // Replaces the icon set for later getMarkerIconId calls; the renderer keeps the one it
        // received in onMapReady.
        this.mapType = MarkerStyle.MarkerStyleFactory.create(markerType);
    }

    @Override
    public void focusStationMarker(Stations stations) {
        moveCameraToMarker((StationMarker) getStationMarkers().get(stations.getApies()));
    }

    @Override
    public ArrayList getVisibleStations() {
        ArrayList arrayList = new ArrayList<>();
        try {
            for (Marker item : this.clusterManager.getMarkerCollection().getMarkers()) {
                if (item.getTag() != null && getMapConfig().latLngBounds.contains(item.getPosition())) {
                    arrayList.add((Stations) item.getTag());
                }
            }
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage(), e);
        }
        return arrayList;
    }

    @Override
    public void showPlaceMarker(PlaceDetailDM placeDetailDM) {
        if (this.clusterManager != null) {
            this.placeMarker = new PlaceDetailMarkerItem(placeDetailDM);
            getStationMarkers().put(placeDetailDM.getId(), this.placeMarker);
            this.clusterManager.addItem(this.placeMarker);
            this.clusterManager.cluster();
        }
    }

    @Override
    public void setLocationEnabled(boolean enabled) {
        try {
            if (getGoogleMap() != null) {
                getGoogleMap().setMyLocationEnabled(enabled);
                if (!enabled) {
                    this.lastLocation = null;
                }
            }
        } catch (SecurityException e) {
            LogUtils2.logInfo("Exception: %s", e.getMessage());
        }
    }

    @Override
    public void stopLocationUpdates() {
        removeLocationUpdates();
    }

    @Override
    public void selectStationById(Stations stations) {
        StationMarkerItem asStationMarkerItem = asStationMarkerItem((StationMarker) getStationMarkers().get(stations.getApies()));
        if (asStationMarkerItem != null) {
            selectStation(asStationMarkerItem);
        }
    }

    @Override
    public Coordinates getCurrentCoordinates() {
        if (getGoogleMap() != null) {
            VisibleRegion visibleRegion = getMapConfig();
            return new Coordinates(visibleRegion.latLngBounds.getCenter().longitude, visibleRegion.latLngBounds.getCenter().latitude, 0.0F, false);
        }
        return null;
    }

    @Override
    public void renderMarkers() {
        AsyncTask asyncTask = this.renderTask;
        if (asyncTask != null && !asyncTask.isCancelled()) {
            this.renderTask.cancel(true);
            LogUtils2.logDebug("AcmeMarker Cancel renderMarkers");
        }
        this.renderTask = new VisibleStationsTask() {
            protected void onMarkersReady(ArrayList arrayList) {
                if (arrayList != null) {
                    LogUtils2.logDebug("AcmeMarker onPostExecute size " + arrayList.size());
                    StationsMapManager.this.refreshClusterItems(arrayList);
                }
            }

            @Override
            protected void onPostExecute(ArrayList result) {
                onMarkersReady(result);
            }
        }.execute(new MapBounds[]{new MapBounds.MapBoundsBuilder(getStationMarkers()).setPaddedFarPoint(getMapConfig().farLeft).setFarPoint(getMapConfig().farRight).setNearPoint(getMapConfig().nearLeft).setPaddedNearPoint(getMapConfig().nearRight).setZoom(getGoogleMap().getCameraPosition().zoom).setMaxPoint(getMapConfig().latLngBounds.northeast).setMinPoint(getMapConfig().latLngBounds.southwest).build()});
    }

    @Override
    public void removePlaceMarker() {
        PlaceDetailMarkerItem placeMarker = this.placeMarker;
        if (placeMarker != null) {
            ClusterManager clusterManager = this.clusterManager;
            if (clusterManager != null) {
                clusterManager.removeItem(placeMarker);
                this.clusterManager.cluster();
                getStationMarkers().remove(this.placeMarker.getPlaceDetail().getId());
                this.placeMarker = null;
            }
        }
    }

    @Override
    public boolean hasVisibleStations() {
        try {
            for (Marker item : this.clusterManager.getMarkerCollection().getMarkers()) {
                if (item.getTag() != null && getMapConfig().latLngBounds.contains(item.getPosition())) {
                    return true;
                }
            }
            for (Marker item : this.clusterManager.getClusterMarkerCollection().getMarkers()) {
                if (getMapConfig().latLngBounds.contains(item.getPosition())) {
                    return true;
                }
            }
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage(), e);
        }
        return false;
    }

    @Override
    public void resetCamera() {
        try {
            if (getGoogleMap() != null && this.lastCameraPosition != null) {
                getGoogleMap().moveCamera(CameraUpdateFactory.newCameraPosition(this.lastCameraPosition));
            } else {
                requestCurrentLocation();
            }
        } catch (Exception e) {
            LogUtils2.logException(e);
        }
    }

    @Override
    public Coordinates getLastLocation() {
        Location location = this.lastLocation;
        if (location != null) {
            return locationToCoordinates(location);
        }
        return null;
    }
}
