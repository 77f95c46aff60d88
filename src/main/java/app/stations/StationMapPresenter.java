/*
 * Drives a station map screen: it loads stations and their service attributes through
 * StationsInteractor, builds the filter chips from those attributes, and draws markers through
 * StationsMapView, whose callbacks (map ready, clicks, cluster changes, location updates) come
 * back into this presenter. Lifecycle calls set the order: onStart reads the mode and attaches the
 * map view, onResume runs the GPS and permission checks, and onPause stops location updates. A set
 * of boolean flags carries state between these callbacks, delayed tasks and bus events, most of
 * all for the "closer station" flow that finds the nearest station and opens its detail. Filters
 * live in three lists: displayedFilters and activeFilters share the same ServiceInfo objects,
 * while filterItems holds separate copies.
 */
package app.stations;

import com.squareup.otto.Subscribe;
import com.alretia.data.model.briberex.Attributes;
import com.alretia.data.model.briberex.Coordinates;
import com.alretia.data.model.briberex.Stations;
import com.alretia.data.model.place.PlaceDetailDM;
import com.alretia.data.model.session.UserData;
import com.alretia.jpm.R;
import com.alretia.jpm.domain.stations.StationsBundle;
import com.alretia.jpm.domain.stations.StationsInteractor;
import com.alretia.jpm.mvp.base.BasePresenter;
import com.alretia.jpm.utils.LogUtils2;
import com.alretia.jpm.utils.RxUtils;
import com.alretia.jpm.utils.StationUtils;

import app.arguments.Arguments;
import app.arguments.ArgumentsBuilder;
import app.build.FeatureFlag;
import app.device.DeviceUtils;
import app.environment.SessionConfigStore;
import app.map.markers.StepList;
import app.model.ActiveFlag;
import app.model.EnabledFlag;
import app.model.StationsSelection;
import app.network2.ConnectivityChecker;
import app.permission.PermissionsManager;
import map.marker.MarkerStyle;
import stationcard.ServiceInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class StationMapPresenter extends BasePresenter implements StationListView, StationsMapView.StationsMapListener {
    /**
     * Camera target used only by onMapReady, at zoom 4, before any user or address location is
     * known.
     */
    private final Coordinates defaultLocation = new Coordinates(-63.616672, -38.416097, 0, false);
    /**
     * Read from the "ARG_MAP_MODE" argument in onStart, with 5 as the default; it chooses the
     * marker type in applyMapMode, which filter chips are built in onStationsLoaded, and whether a
     * load error opens the dialog.
     */
    protected int mapMode = 5;
    protected String placeName = null;
    protected boolean stationsLoaded = false;
    /**
     * Set to 10 by showRetryState and to 11 by showDistanceWarning, recording which message those
     * methods last put into the shared info slot.
     */
    protected int errorCode = 10;
    /**
     * When true, the next onClusterChanged skips renderMarkers; onClusterChanged then resets it to
     * false, so each selection suppresses a single redraw.
     */
    protected Boolean stationSelected = false;
    /**
     * Filters behind the chips plus one unpinned entry for each extra attribute; showStationList
     * copies enabled states into it by index, and updateFilteredStations receives it.
     */
    protected ArrayList activeFilters;
    protected StepList stationAdapter;
    protected final ConnectivityChecker connectivityChecker;
    /**
     * Set only once, from the first non-empty bundle, and never replaced by later loads;
     * updateDistancesFromLocation sorts it in place.
     */
    private ArrayList stations;
    private ArrayList attributes;
    /**
     * Separate copies of the chip filters; it is rebuilt by mapAttributesToFilters and then gets
     * the "more" entry inserted.
     */
    private ArrayList filterItems;
    /**
     * Chips shown in the route options row, ending with the "more" entry whose count is 2.
     */
    private ArrayList displayedFilters;
    /**
     * Latest coordinate from onLocationUpdated, used as a fallback when the map has no last
     * location of its own.
     */
    private Coordinates lastLocation;
    private final StationsInteractor stationsRepository;
    private final StationsMapView mapInteractor;
    private final DeviceUtils gpsManager;
    private final PermissionsManager permissionHelper;
    // ── Flags de estado ──────────────────────────────────────────────────────
    /** Pedido pendiente de mostrar la estación más cercana */
    private Boolean closerStationRequested = false;
    /**
     * Once true, refreshNearbyStations makes no further nearest-station lookups; it is set by
     * onDelayedLocationSync and cleared with the request.
     */
    private boolean closerStationFlow = false;
    /** Estado de permisos de localización */
    private boolean hasLocationPermission = false;
    /**
     * Makes onLocationUnavailable's address lookup run at most once; centerOnLocation also sets
     * it, so a centered map never falls back to the address.
     */
    private boolean viewReady = false;
    /**
     * True after centerOnLocation has run with a location available; until then, permission
     * updates and location updates keep trying to center.
     */
    private boolean locationCentered = false;
    private boolean permissionRequested = false;
    private boolean permissionDenied = false;
    /**
     * Mirrors the value last passed to setLoadingState; onStationsFetched reads it to decide
     * whether to show the retry state.
     */
    private Boolean loadingState = false;
    /**
     * Set by onActivityResult after place search, so that the next onClusterChanged or station
     * load requests filtered stations for the new camera area instead of showing the full list.
     */
    private boolean returnedFromPlaceSearch = false;
    /**
     * Debounce flag for applyFilterSelection, cleared one second after it is set.
     */
    private boolean filtersUpdating = false;
    /**
     * Keeps showSimulationErrorDialog to one dialog at a time; onSimulationErrorRetry clears it.
     */
    private boolean errorDialogShown = false;
    /**
     * Nearest station returned by getNearestStation; resolveTargetStation prefers it over the
     * first entry of the list.
     */
    private Stations selectedStation;
    /**
     * Guards the one-time GPS check in onResume.
     */
    private boolean locationRequestedOnce = false;

    /**
     * The same StationsInteractor instance is kept as stationsRepository and also handed to the
     * base class through setDomainBase.
     */
    @Inject
    public StationMapPresenter(StationsInteractor domainBase,
                               StationsMapView mapInteractor, DeviceUtils gpsManager,
                               ConnectivityChecker connectivityChecker,
                               PermissionsManager permissionHelper) {

        this.stationsRepository = domainBase;
        this.mapInteractor = mapInteractor;
        this.gpsManager = gpsManager;
        this.connectivityChecker = connectivityChecker;
        this.permissionHelper = permissionHelper;

        setDomainBase(domainBase);
    }

    /**
     * Returns an empty coroutine context, so the connectivity collection adds no dispatcher or job
     * of its own.
     */
    private static CoroutineContext backgroundContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    private static boolean attributeMatches(String code, Attributes attributes) {
        return attributes.getAttributeCode().equals(code);
    }

    /**
     * True when the filter's subtitle equals the attribute code; the ServiceInfo constructors in
     * onStationsLoaded place the attribute code in that slot.
     */
    private static boolean filterMatchesAttribute(Attributes attribute, ServiceInfo serviceInfo) {
        return serviceInfo.getSubtitle().equals(attribute.getAttributeCode());
    }

    /**
     * Entries with a count of 2 are the "more" chip built in onStationsLoaded; this test keeps
     * findFilterFor from matching it.
     */
    private static boolean isNotSectionHeader(ServiceInfo serviceInfo) {
        return serviceInfo.getCount() != 2;
    }

    protected String getStringRes(int resId) {
        return this.getNavigator().getString(resId);
    }

    /**
     * Only modes 1 and 3 change anything here; every other mode returns without touching the map
     * or the view.
     */
    protected void applyMapMode() {
        int mode = this.mapMode;
        if (mode == 1) {
            this.mapInteractor.setMapType(MarkerStyle.MarkerType.FULLSTORE);
            ((StationsScreenView) this.view).showError(this.getStringRes(R.string.maps_full_store_title));
            ((StationsScreenView) this.view).setSelectedIndex(R.drawable.bg_green_gradient_primary);
        } else {
            if (mode != 3) {
                return;
            }

            // Only mode 3 starts loading and observing connectivity here; in mode 1 stations are
            // loaded by the map's cluster callbacks instead.
            this.mapInteractor.setMapType(MarkerStyle.MarkerType.BOXES);
            this.setLoadingState(true);
            this.observeLocationUpdates();
            ((StationsScreenView) this.view).showError(this.getStringRes(R.string.maps_boxes_title));
            ((StationsScreenView) this.view).setSelectedIndex(R.drawable.bg_gradient_primary);
        }
    }

    /**
     * Collects the connectivity flow from connectivityChecker.getNetworkInfo(); each emitted value
     * is cast to Boolean and handed to onStationsFetched.
     */
    protected void observeLocationUpdates() {
        FlowLauncher.collectInScope(StationMapPresenter::backgroundContext, this.connectivityChecker.getNetworkInfo(), (fetchStatus) -> {
            return this.onStationsFetched((Boolean) fetchStatus);
        });
    }

    /**
     * Example: if the connection is up and no stations are held, loading is turned on and
     * onClusterChanged starts a load, and the retry state is hidden. If it is down with no
     * stations, loading is turned off, so the retry state is shown. If stations are already held,
     * loading is turned off and the retry state stays hidden.
     */
    private Unit onStationsFetched(Boolean connected) {
        if (connected && !this.hasStations()) {
            this.setLoadingState(true);
            this.onClusterChanged();
        } else {
            this.setLoadingState(false);
        }
        this.showRetryState(!connected && !this.loadingState && !this.hasStations());
        return Unit.INSTANCE;
    }


    /**
     * Hides the retry state and sets loading before onClusterChanged, which starts a load when no
     * stations are held.
     */
    protected void onRetryClicked() {
        this.showRetryState(false);
        this.setLoadingState(true);
        this.onClusterChanged();
    }

    /**
     * Null and empty lists both count as having no items.
     */
    protected boolean hasItems(ArrayList list) {
        return list != null && list.size() > 0;
    }

    /**
     * Passes the flag to the view's setFilterSelected and keeps the loadingState field in step
     * with it.
     */
    protected void setLoadingState(Boolean loading) {
        ((StationsScreenView) this.view).setFilterSelected(loading);
        this.loadingState = loading;
    }

    protected void showNetworkError() {
        this.setLoadingState(false);
        this.showRetryState(true);
    }

    /**
     * Shares the showStationInfo slot with showRetryState; errorCode 11 marks that the distance
     * message was the last one shown.
     */
    protected void showDistanceWarning(boolean visible) {
        if (this.view == null) {
            return;
        }
        this.errorCode = 11;
        StationsScreenView screenView = (StationsScreenView) this.view;
        String actionLabel = this.getStringRes(R.string.understood);
        screenView.showStationInfo(actionLabel, this.getStringRes(R.string.maps_snackbar_distance_msg));
        ((StationsScreenView) this.view).setSwitchState(visible);
    }

    /**
     * Sets the network error text with a retry label, while the visible argument only toggles the
     * switch state; errorCode 10 marks this message.
     */
    protected void showRetryState(boolean visible) {
        if (this.view == null) {
            return;
        }
        this.errorCode = 10;
        StationsScreenView screenView = (StationsScreenView) this.view;
        String actionLabel = this.getStringRes(R.string.retry);
        screenView.showStationInfo(actionLabel, this.getStringRes(R.string.network_error_toast_message));
        ((StationsScreenView) this.view).setSwitchState(visible);
    }

    /**
     * When the device is connected, the simulation error dialog appears only in modes 2, 3 and 12,
     * and other modes just log the error. When it is offline, the retry state is shown instead.
     * The throwable is logged in every case.
     */
    protected void onLoadError(Throwable throwable) {
        if (this.connectivityChecker.isConnected()) {
            int mode = this.mapMode;
            if (mode == 2 || mode == 3 || mode == 12) {
                this.showSimulationErrorDialog();
            }
        } else {
            this.showNetworkError();
        }

        LogUtils2.logException(throwable);
    }

    /**
     * The dialog's confirm action runs onSimulationErrorRetry, which navigates back and clears the
     * flag.
     */
    private void showSimulationErrorDialog() {
        if (!this.errorDialogShown) {
            this.errorDialogShown = true;
            StationsScreenView screenView = (StationsScreenView) this.view;
            screenView.showConfirm(R.string.dialog_simulation_error_title_map_detail, R.string.dialog_simulation_error_message_map_detail, () -> this.onSimulationErrorRetry());
        }
    }

    @Override
    public void onStart() {
        // The adapter starts empty; onStationSelected fills it with the visible stations later.
        StepList adapter = new StepList(new ArrayList());
        this.stationAdapter = adapter;
        ((StationsScreenView) this.view).showOffer(adapter, this.getInteractor().getConfigStore().isAvailable(FeatureFlag.IS_FULL_STORE_TAKEOUT_ACTIVE), (selection) -> {
            this.onStationEvent(selection);
        });

        // The mode must be read before attachView and applyMapMode, because both the tab position
        // and the marker type depend on it.
        this.mapMode = ((StationsScreenView) this.view).getNavigationEvents().getInt("ARG_MAP_MODE", 5);
        this.mapInteractor.attachView(this.view, this);
        StationsScreenView screenView = (StationsScreenView) this.view;
        int mode = this.mapMode;
        SessionConfigStore sessionConfig = this.getInteractor().getConfigStore();
        FeatureFlag searcherFlag = FeatureFlag.IS_STATION_SEARCHER_ACTIVE;
        screenView.setTabPosition(mode, sessionConfig.isAvailable(searcherFlag));
        this.applyMapMode();
        // A true "_must_show_closer_station" argument only sets the request flag here; the
        // nearest-station lookup runs once stations and a location are available.
        if (((StationsScreenView) this.view).getNavigationEvents().getBoolean("_must_show_closer_station")) {
            this.requestCloserStation();
        }

        if (this.getInteractor().getConfigStore().isAvailable(searcherFlag)) {
            this.showPlaceName(this.getStringRes(R.string.place_search_near_by_my_location));
        }

    }

    @Override
    public void onResume() {
        // The GPS check runs on the first onResume only.
        if (!this.locationRequestedOnce) {
            locationRequestedOnce = true;
            this.checkGpsEnabled();
        }

        // After a denial or a GPS prompt, the next onResume only clears both flags. The one after
        // that asks again.
        if (!this.permissionDenied && !this.permissionRequested) {
            // Starts location updates when permission is already held, or asks for permission with
            // request code 3; updateLocationPermission then receives the map's rationale flag as
            // its stopTracking argument.
            ensureLocationPermission();
            this.updateLocationPermission(this.mapInteractor.shouldShowLocationRationale());
        } else {
            permissionDenied = false;
            permissionRequested = false;
        }


        // Shows the map's last location when one is known, which onPause does not clear.
        Coordinates location = this.mapInteractor.getLastLocation();
        if (location != null) {
            ((StationsScreenView) this.view).showLocation(location);
        }

        // Re-shows the filter chips after a resume, once onStationsLoaded has built them; mode -1
        // never shows them.
        if (this.mapMode != -1 && this.displayedFilters != null && !this.displayedFilters.isEmpty()) {
            ((StationsScreenView) this.view).showRouteOptions(this.displayedFilters, (callback) -> {
                this.onFilterToggled(callback);
            });
        }

    }

    @Override
    public void onDestroyView2() {
        if (this.mapMode == 3) {
            // Mode 3 logs a screen-view event before the map view is detached.
            this.getNotificationManager().trackEvent("pantalla_vista", MapUtils.of("screenName", "boxes_back_choose_boxes"));
        }

        this.mapInteractor.detachView();
    }

    @Override
    public void onPause() {
        // Location updates are restarted by ensureLocationPermission on the next onResume, but
        // only when permission is held.
        this.mapInteractor.stopLocationUpdates();
    }

    /**
     * The index is taken from the unformatted template, so it does not depend on placeName: a
     * 30-character template gives 28 for any name.
     */
    protected void showPlaceName(String placeName) {
        String template = this.getStringRes(R.string.place_search_near_by);
        int placeholderIndex = template.length() - 2;
        StationsScreenView screenView = (StationsScreenView) this.view;
        String text = String.format(template, placeName);
        screenView.showTipMessage(text, placeholderIndex);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 3 matches the request made in ensureLocationPermission; other codes are
        // ignored.
        if (requestCode == 3) {
            // On a grant, a single location, continuous updates and the map's location layer are
            // all turned on; on a denial, the flag makes the next onResume skip asking again.
            if (this.permissionHelper.isGranted(grantResults, 0)) {
                this.mapInteractor.requestCurrentLocation();
                this.mapInteractor.startLocationUpdates();
                this.mapInteractor.setLocationEnabled(true);
            } else {
                this.permissionDenied = true;
            }

            // Passing true means that, when permission is still missing, any pending
            // closer-station request is cleared.
            this.updateLocationPermission(true);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Arguments data) {
        // 111 is the request code used when opening place search from onViewClicked. A result of -1
        // with data moves to the chosen place, and 5 returns to the user's location. Any other
        // result returns without setting returnedFromPlaceSearch.
        if (requestCode == 111 && resultCode == -1 && data != null) {
            // Assumes the "PLACE_DATA_TAG221" extra holds a PlaceDetailDM; the camera moves to its
            // position at zoom 15 and any earlier place marker is replaced.
            PlaceDetailDM placeData = (PlaceDetailDM) data.getSerializable("PLACE_DATA_TAG221");
            this.placeName = placeData.getName();
            this.showPlaceName(this.placeName);
            this.mapInteractor.moveCameraTo(placeData.getLatLng(), 15);
            this.mapInteractor.removePlaceMarker();
            this.mapInteractor.showPlaceMarker(placeData);
        } else {
            if (requestCode != 111 || resultCode != 5) {
                return;
            }

            this.showPlaceName(this.getStringRes(R.string.place_search_near_by_my_location));
            this.mapInteractor.removePlaceMarker();
            this.mapInteractor.requestCurrentLocation();
        }

        this.returnedFromPlaceSearch = true;
    }

    /**
     * Other names fall through the switch with no effect; a null name throws NullPointerException,
     * because Java's switch on a String dereferences it.
     */
    public void onStationEvent(StationsSelection station) {
        String requestCode;
        requestCode = station.getName();

        switch (requestCode) {
            case "openDetail1234":
                ((StationsScreenView) this.view).getPresenterHelper().openStationDetail(station.getStations(), this.mapMode == 1);
                break;
            case "openMaps123":
                // Logs an event carrying the station's getApies value and its name before the
                // detail is shown.
                this.getOfferBanner().trackEvent("ypf_map_tag",
                        new ArgumentsBuilder().putString("station_id", station.getStations().getApies()).putString("station_name", station.getStations().getName()));
                ((StationsScreenView) this.view).showStationDetail(station.getStations());
                break;
        }
    }

    /**
     * The "more" chip (count 2) opens the full filter list through applyFilterSelection; any other
     * chip flips its own enabled state and reapplies the active filters.
     */
    public void onFilterToggled(ServiceInfo filter) {
        if (filter.getCount() == 2) {
            this.applyFilterSelection();
        } else {
            this.updateMapPadding(false);
            filter.setEnabled(!filter.isEnabled());
            this.showStationList(this.activeFilters);
        }

    }

    /**
     * Every call clears the loading, retry and progress states, but markers are drawn only for a
     * non-empty list; the map's visible set is checked again 400 ms later. Exceptions are logged
     * and not rethrown.
     */
    protected void showStations(ArrayList stationItems, boolean reloadStations) {
        try {
            if (this.view != null) {
                this.setLoadingState(false);
                this.showRetryState(false);
                ((StationsScreenView) this.view).setProgressVisible(false);
                if (stationItems != null && stationItems.size() > 0) {
                    this.mapInteractor.showStations(stationItems);
                    this.mapInteractor.renderMarkers();
                    RxUtils.scheduleMillis(400, () -> this.selectStationAfterLoad(stationItems, reloadStations));
                }
            }
        } catch (Exception e) {
            LogUtils2.logException(e);
        }

    }

    /**
     * Focuses the first station of the list only when the map reports no visible stations, which
     * also marks the stations as loaded so that onClusterChanged stops requesting them.
     */
    private void selectStationAfterLoad(ArrayList stationItems, boolean reload) {
        if (!this.mapInteractor.hasVisibleStations()) {
            this.stationsLoaded = true;
            mapInteractor.focusStation((Stations) stationItems.get(0), reload);
        }
    }

    /**
     * The index refers to the adapter's items; an index out of range raises an exception that the
     * catch logs.
     */
    @Override
    public void showStationCount(int index) {
        try {
            this.stationSelected = true;
            Stations station = (Stations) this.stationAdapter.getItems().get(index);

            mapInteractor.focusStationMarker(station);
            mapInteractor.selectStationById(station);
        } catch (Exception e) {
            LogUtils2.logException(e);
        }

    }

    /**
     * Enabled states are copied by position into activeFilters, so tmpFilters must be no longer
     * than activeFilters. onFilterToggled passes activeFilters itself. Example: with three entries
     * of which two are enabled, the counter ends at 2, filtered stations are requested, and the
     * alert shows "2"; with none enabled, the full list is shown and the alert is hidden.
     */
    @Override
    public void showStationList(ArrayList tmpFilters) {
        try {
            int counter = 0;
            int index = 0;
            Iterator iterator = tmpFilters.iterator();

            while (iterator.hasNext()) {
                ServiceInfo serviceInfo = (ServiceInfo) iterator.next();
                ((ServiceInfo) this.activeFilters.get(index)).setPriority(serviceInfo.isEnabled() ? R.drawable.bg_rounded_rectangle_blue_selected : (serviceInfo.getPinned() ? R.drawable.bg_rounded_rectangle_green : R.drawable.bg_rounded_rectangle_blue));
                ((ServiceInfo) this.activeFilters.get(index)).setEnabled(serviceInfo.isEnabled());
                if (serviceInfo.isEnabled()) {
                    ++counter;
                }

                ++index;
            }

            if (counter > 0) {
                this.requestStationsFromServer();
            } else {
                this.showStations(this.stations, false);
            }

            ((StationsScreenView) this.view).setAlertVisible(counter > 0, String.valueOf(counter));
            ((StationsScreenView) this.view).showOffline();
        } catch (Exception e) {
            LogUtils2.logException(e);
        }

    }

    /**
     * The adapter is rebuilt from the map's visible stations when the station is not listed or the
     * map is not ready. The badge then gets indexOf, which is -1 if the station is still missing.
     */
    @Override
    public void onStationSelected(Stations station) {
        this.stationSelected = true;

        try {
            boolean notInList = !this.stationAdapter.getItems().contains(station);
            if (notInList || !((StationsScreenView) this.view).isMapReady()) {
                this.stationAdapter.getItems().clear();
                this.stationAdapter.getItems().addAll(this.mapInteractor.getVisibleStations());
            }

            this.mapInteractor.selectStationById(station);
            Coordinates lastLocation = mapInteractor.getLastLocation();
            if (lastLocation != null) {
                ((StationsScreenView) this.view).showLocation(lastLocation);
            }

            ((StationsScreenView) this.view).setBadgeCount(this.stationAdapter.getItems().indexOf(station));
            // When the map is not ready, padding is applied first and the marker is focused 500 ms
            // later through selectStation.
            if (((StationsScreenView) this.view).isMapReady()) {
                mapInteractor.focusStationMarker(station);
            } else {
                this.updateMapPadding(true);
                RxUtils.scheduleMillis(500, () -> this.selectStation(station));
            }
        } catch (Exception e) {
            LogUtils2.logException(e);
        }

    }

    /**
     * The checks run in order: load when no stations are held; request filtered stations after
     * place search; request them while none are visible and the first load has not focused a
     * station; redraw markers unless a selection just happened. The second and third checks set
     * stationSelected, which suppresses the redraw, and the last line resets it for the next call.
     */
    @Override
    public void onClusterChanged() {
        if (this.stations == null || this.stations.size() <= 0) {
            this.loadStations();
        }

        if (this.returnedFromPlaceSearch && this.stations != null) {
            this.returnedFromPlaceSearch = false;
            this.requestStationsFromServer();
            this.stationSelected = true;
        }

        if (!this.stationsLoaded && this.stations != null && !this.mapInteractor.hasVisibleStations()) {
            this.requestStationsFromServer();
            this.stationSelected = true;
        }

        if (this.hasStations() && !this.stationSelected) {
            this.mapInteractor.renderMarkers();
        }

        this.stationSelected = false;
    }

    /**
     * Setting stationSelected means the cluster change that follows this tap does not redraw
     * markers.
     */
    @Override
    public void onMapClicked() {
        this.stationSelected = true;
        this.updateMapPadding(false);
        this.mapInteractor.deselectStation();
    }

    @Override
    public void onMapGestured() {
        this.updateMapPadding(false);
        this.mapInteractor.deselectStation();
    }

    /**
     * Clears stationSelected, so the cluster change after a zoom does redraw the markers.
     */
    @Override
    public void onClusterZoomed() {
        this.stationSelected = false;
        this.updateMapPadding(false);
        this.mapInteractor.deselectStation();
    }

    @Override
    public void onMapReady() {
        if (this.view != null) {
            this.mapInteractor.moveCameraTo(this.defaultLocation, 4);
            this.updateMapPadding(false);
            // Enables the map's location layer only when permission is already held; the grant
            // path enables it later.
            this.mapInteractor.setLocationEnabled(this.permissionHelper.hasPermission(this.view, "ACCESS_FINE_LOCATION123"));
            this.mapInteractor.resetCamera();
        }

    }

    /**
     * Falls back to the user's saved address at most once, and only for a logged-in user.
     */
    @Override
    public void onLocationUnavailable() {
        if (!this.viewReady) {
            this.viewReady = true;
            if (this.getInteractor().isLoggedIn()) {
                this.centerMapOnUserAddress();
            }
        }

    }

    /**
     * The result reaches onStationsLoaded, which keeps only the first non-empty bundle.
     */
    protected void loadStations() {
        this.stationsRepository.fetchStationsWithServices(this.mapInteractor, this.mapMode, (bundle, error) -> this.onStationsLoaded((StationsBundle) bundle, error));
    }

    private void requestStationsFromServer() {
        ((StationsScreenView) this.view).setProgressVisible(true);
        // The callback passes the result to showStations whatever the throwable is; showStations
        // hides the progress shown here and draws only a non-empty list.
        this.stationsRepository.updateFilteredStations(this.stations, this.activeFilters, this.mapInteractor.getCurrentCoordinates(), (serviceStations, throwable) -> this.showStations((ArrayList) serviceStations, false));
    }

    /**
     * Taps within one second of the last accepted tap are ignored. Enabled states are copied from
     * activeFilters into filterItems by position before the full filter list opens.
     */
    private void applyFilterSelection() {
        if (!this.filtersUpdating) {
            this.filtersUpdating = true;
            RxUtils.scheduleSeconds(1, () -> this.clearFiltersUpdating());
            if (this.activeFilters != null && this.activeFilters.size() > 0 && this.view != null) {
                int index = 0;
                Iterator iterator = this.activeFilters.iterator();
                while (iterator.hasNext()) {
                    ServiceInfo serviceInfo = (ServiceInfo) iterator.next();
                    ((ServiceInfo) this.filterItems.get(index)).setEnabled(serviceInfo.isEnabled());
                    ++index;
                }
                ((StationsScreenView) this.view).showFilteredStations(this.activeFilters);
            }

        }
    }

    private void clearFiltersUpdating() {
        this.filtersUpdating = false;
    }

    /**
     * Handles three cases: a non-empty bundle, kept only while no stations are held; a null bundle
     * with no error, ignored; an empty bundle or any error, both passed to onLoadError.
     */
    protected void onStationsLoaded(StationsBundle bundle, Throwable error) {
        if (this.view != null) {
            boolean bundleEmpty = bundle != null && bundle.getStations().isEmpty();
            if (bundle != null && !bundleEmpty) {
                if (this.stations == null) {
                    this.stations = (ArrayList) bundle.getStations();
                    if (this.closerStationRequested && this.checkGpsEnabled()) {
                        this.refreshNearbyStations(this.mapInteractor.getLastLocation());
                        this.scheduleDelayedRefresh();
                    }

                    this.attributes = (ArrayList) bundle.getAttributes();
                    if (this.hasItems(this.attributes)) {
                        this.displayedFilters = new ArrayList();
                        this.activeFilters = new ArrayList();
                        this.filterItems = new ArrayList();

                        // Each fixed filter is built twice: the first object is shared by
                        // displayedFilters and activeFilters, and the second is a separate copy
                        // for filterItems, so enabled changes on a chip do not reach filterItems
                        // until applyFilterSelection copies them.
                        ServiceInfo filtroMEI = new ServiceInfo(false, "", "PURCHASE_GAS_WITH_QR_CODE", 1, 0, false, 0);
                        ServiceInfo fullstoreFilter = new ServiceInfo(false, "", "full-store", 0, R.drawable.ic_full_filter, false, 0);
                        ServiceInfo voxFilter = new ServiceInfo(false, "", "VOX", 0, R.drawable.ic_boxes_text, false, 0);

                        ServiceInfo fullstoreFilter2 = new ServiceInfo(false, "", "full-store", 0, R.drawable.ic_full_filter, false, 0);
                        ServiceInfo voxFilter2 = new ServiceInfo(false, "", "VOX", 0, R.drawable.ic_boxes_text, false, 0);
                        ServiceInfo filtroMEI2 = new ServiceInfo(false, "", "PURCHASE_GAS_WITH_QR_CODE", 1, 0, false, 0);

                        boolean hasVox = this.hasAttribute(this.attributes, "VOX");
                        boolean hasFullstore = this.hasAttribute(this.attributes, "full-store");
                        boolean fullStorePinned = false;
                        // Mode 1 offers only VOX and pins the VOX and QR filters and the later
                        // entries; mode 3 offers only full-store; every other mode offers
                        // full-store, then VOX. The QR filter is added after these in every mode
                        // when its attribute is present.
                        int mapMode = this.mapMode;
                        if (mapMode != 1) {
                            if (mapMode != 3) {
                                if (hasFullstore) {
                                    this.displayedFilters.add(fullstoreFilter);
                                    this.activeFilters.add(fullstoreFilter);
                                    this.filterItems.add(fullstoreFilter2);
                                }

                                if (hasVox) {
                                    this.displayedFilters.add(voxFilter);
                                    this.activeFilters.add(voxFilter);
                                    this.filterItems.add(voxFilter2);
                                }
                            } else if (hasFullstore) {
                                this.displayedFilters.add(fullstoreFilter);
                                this.activeFilters.add(fullstoreFilter);
                                this.filterItems.add(fullstoreFilter2);
                            }
                        } else {
                            if (hasVox) {
                                this.displayedFilters.add(voxFilter);
                                this.activeFilters.add(voxFilter);
                                this.filterItems.add(voxFilter2);
                            }

                            fullStorePinned = true;
                            voxFilter2.setPinned(true);
                            filtroMEI2.setPinned(true);
                            filtroMEI.setPinned(true);
                            voxFilter.setPinned(true);
                        }

                        if (this.hasAttribute(this.attributes, "PURCHASE_GAS_WITH_QR_CODE")) {
                            this.displayedFilters.add(filtroMEI);
                            this.activeFilters.add(filtroMEI);
                            this.filterItems.add(filtroMEI2);
                        }

                        // The "more" chip is added to displayedFilters only; filterItems receives
                        // it later by insertion, and activeFilters never does.
                        ServiceInfo serviceInfoMoreFilter = new ServiceInfo(false, this.getStringRes(R.string.maps_more_filter_label), "NA", 2, 0, fullStorePinned, 0);
                        this.displayedFilters.add(serviceInfoMoreFilter);
                        Iterator iterator = this.attributes.iterator();


                        // Fills in the titles of the fixed filters from attribute descriptions.
                        // Every other code becomes an unpinned-by-default entry in activeFilters
                        // and filterItems, except ELECTRIC_CHARGERS, which joins only
                        // activeFilters and is left out in mode 12.
                        while (iterator.hasNext()) {
                            Attributes attribute = (Attributes) iterator.next();
                            switch (attribute.getAttributeCode()) {
                                case "VOX":
                                    voxFilter.setTitle(attribute.getDescription());
                                    voxFilter2.setTitle(attribute.getDescription());
                                    break;
                                case "PURCHASE_GAS_WITH_QR_CODE":
                                    filtroMEI.setTitle(attribute.getDescription());
                                    filtroMEI2.setTitle(attribute.getDescription());
                                    break;
                                case "full-store":
                                    fullstoreFilter.setTitle(attribute.getDescription());
                                    fullstoreFilter2.setTitle(attribute.getDescription());
                                    break;
                                case "ELECTRIC_CHARGERS":
                                    if (this.mapMode != 12) {
                                        this.activeFilters.add(new ServiceInfo(false, attribute.getDescription(), attribute.getAttributeCode(), -1, 0, fullStorePinned, 0));
                                    }
                                    break;
                                default:
                                    this.activeFilters.add(new ServiceInfo(false, attribute.getDescription(), attribute.getAttributeCode(), -1, 0, fullStorePinned, 0));
                                    this.filterItems.add(new ServiceInfo(false, attribute.getDescription(), attribute.getAttributeCode(), -1, 0, false, 0));
                            }
                        }

                        // Sets each chip's background the same way showStationList does: selected
                        // when enabled, green when pinned, plain blue otherwise.
                        this.displayedFilters.forEach((Consumer<ServiceInfo>) serviceInfo -> applyFilterIcon(serviceInfo));
                        // Example in mode 5 with attributes VOX and one other code:
                        // displayedFilters is [vox, more], and filterItems becomes [vox copy,
                        // other] after the rebuild, then [vox copy, more, other] after the
                        // insertion at index 1.
                        this.mapAttributesToFilters(this.attributes);
                        // Inserts the "more" entry at its own index in displayedFilters, the number
                        // of chips before it. This requires the rebuilt filterItems to hold at least that many entries;
                        // otherwise add throws IndexOutOfBoundsException.
                        this.filterItems.add(displayedFilters.size() - 1, serviceInfoMoreFilter);

                        if (this.mapMode != -1) {
                            ((StationsScreenView) this.view).showRouteOptions(this.displayedFilters, (callback) -> {
                                this.onFilterToggled(callback);
                            });
                        }
                    }

                    // A load that finishes after place search requests stations for the current
                    // area; otherwise the full list is drawn and the first station is focused if
                    // none is visible.
                    if (this.returnedFromPlaceSearch) {
                        this.requestStationsFromServer();
                    } else {
                        this.showStations(this.stations, true);
                    }
                }
            } else {
                // An empty bundle with no error clears loading and passes null on; a null bundle
                // with no error returns without any change.
                Throwable errorToUse = error;
                if (error == null) {
                    if (!bundleEmpty) {
                        return;
                    }
                    this.setLoadingState(false);
                    errorToUse = null;
                }

                this.onLoadError(errorToUse);
            }
        }

    }

    /**
     * Helper: ¿el stream de atributos contiene el código indicado?
     */
    private boolean hasAttribute(ArrayList attributes, String code) {
        // Called only after hasItems has confirmed the list is non-null and non-empty.
        return attributes.stream().anyMatch(a -> attributeMatches(code, (Attributes) a));
    }

    private void applyFilterIcon(ServiceInfo serviceInfo) {
        serviceInfo.setPriority(filterIconRes(serviceInfo));
    }

    private Integer filterIconRes(ServiceInfo serviceInfo) {
        return serviceInfo.isEnabled()
                ? R.drawable.bg_rounded_rectangle_blue_selected
                : serviceInfo.getPinned()
                ? R.drawable.bg_rounded_rectangle_green
                : R.drawable.bg_rounded_rectangle_blue;
    }

    /**
     * The stream reads the old filterItems through findFilterFor before the new list is assigned.
     * The result follows the attribute order, drops attributes with no matching filter, and never
     * includes the "more" entry.
     */
    private void mapAttributesToFilters(ArrayList attributes) {
        this.filterItems = (ArrayList) attributes.stream().map((a) -> this.findFilterFor((Attributes) a)).filter(Objects::nonNull).collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * Busca el ServiceInfo correspondiente a un atributo, o null si no encontrado.
     */
    private ServiceInfo findFilterFor(Attributes attributes) {
        return (ServiceInfo) this.filterItems.stream().filter((f) -> isNotSectionHeader((ServiceInfo) f)).filter((f) -> filterMatchesAttribute(attributes, (ServiceInfo) f)).findFirst().orElse(null);
    }

    @Override
    public void onLocationUpdated(Coordinates coordinate) {
        // Stored even when null, so centerOnLocation's fallback can become unavailable again.
        this.lastLocation = coordinate;
        if (coordinate != null) {
            String message = "onLocationChanged latitude: " + this.lastLocation.getLatitude() + " longitude: " + this.lastLocation.getLongitude();
            LogUtils2.logDebug(message);
        }

        // Each update while a closer station is requested retries the nearest-station lookup,
        // until closerStationFlow or the request is cleared.
        if (this.closerStationRequested && this.hasStations()) {
            this.refreshNearbyStations(coordinate);
        }

        if (!this.locationCentered) {
            this.centerOnLocation();
        }

    }

    /**
     * Asking the user to enable location also happens on every call made while GPS is off,
     * including those from button taps and bus events.
     */
    private boolean checkGpsEnabled() {
        boolean gpsEnabled = this.gpsManager.isLocationEnabled();
        if (!gpsEnabled) {
            this.gpsManager.ensureLocationEnabled(this.view);
            this.permissionRequested = true;
        }

        // True only when GPS is on and permission was recorded by updateLocationPermission. When
        // GPS is off, the settings prompt also marks permissionRequested, which makes the next
        // onResume skip the permission request.
        return gpsEnabled && this.hasLocationPermission;
    }

    /**
     * A lookup runs only for a coordinate whose getHasBearing is true, with stations held and the
     * flow not yet finished; the answer goes to onStationResolved.
     */
    private void refreshNearbyStations(Coordinates coordinate) {
        if (coordinate != null && this.hasStations() && coordinate.getHasBearing() && !this.closerStationFlow) {
            this.stationsRepository.getNearestStation(this.stations, coordinate, (station, error) -> this.onStationResolved((Stations) station, error));
        }
    }

    private boolean hasStations() {
        return this.stations != null && this.stations.size() > 0;
    }

    /**
     * Sorts the station list in place, using the map's location first and the cached lastLocation
     * otherwise; it returns false when no location or no stations are available.
     */
    private boolean updateDistancesFromLocation() {
        Coordinates location = this.mapInteractor.getLastLocation();
        if (location == null) {
            location = this.lastLocation;
        }

        boolean hasSorted = false;
        if (location != null && this.hasStations()) {
            StationUtils.sortByDistance(this.stations, location);
            hasSorted = true;
        }

        return hasSorted;
    }

    private void onLocationReadyRefresh() {
        if (this.view != null && this.closerStationRequested) {
            Coordinates loc = this.mapInteractor.getLastLocation();
            this.refreshNearbyStations(loc);
            this.scheduleDelayedRefresh();
        }
    }

    private void clearCloserStationRequest() {
        this.closerStationRequested = false;
        this.closerStationFlow = false;
    }

    /**
     * Fallback when no nearest station is resolved: after a successful sort the detail opens for
     * the first station; without one the request is dropped.
     */
    private void updateSelectionState() {
        boolean shouldShowDetail = this.updateDistancesFromLocation();
        if (shouldShowDetail) {
            this.showSelectedStationDetail();
        } else {
            this.clearCloserStationRequest();
        }

    }

    private void selectStation(Stations station) {
        mapInteractor.focusStationMarker(station);
    }

    /**
     * A found station is kept and shown; a null answer clears any earlier choice and falls back to
     * sorting the list.
     */
    private void onStationResolved(Stations station, Throwable throwable) {
        if (this.view != null) {
            if (station != null) {
                this.selectedStation = station;
                this.showSelectedStationDetail();
            } else {
                this.selectedStation = null;
                this.updateSelectionState();
            }

        }
    }

    /**
     * Returns null only when nothing was resolved and no stations are held.
     */
    private Stations resolveTargetStation() {
        Stations station = this.selectedStation;
        if (station != null) {
            return station;
        } else {
            return this.hasStations() ? (Stations) this.stations.get(0) : null;
        }
    }


    /**
     * The request is cleared before centering, so the location update that centering can trigger
     * does not start another lookup.
     */
    private void showSelectedStationDetail() {
        if (this.view != null) {
            Stations target = this.resolveTargetStation();
            if (target != null) {
                this.clearCloserStationRequest();
                this.centerOnLocation();
                ((StationsScreenView) this.view).showStationDetail(target);
            }

        }
    }

    /**
     * Gives the nearest-station lookup five seconds to answer before onDelayedLocationSync
     * switches to the sorted fallback.
     */
    private void scheduleDelayedRefresh() {
        RxUtils.scheduleSeconds(5, () -> this.onDelayedLocationSync());
    }

    /**
     * Marks the flow as finished so refreshNearbyStations stops, then shows the best available
     * station or drops the request.
     */
    private void onDelayedLocationSync() {
        if (this.closerStationRequested && this.view != null) {
            this.closerStationFlow = true;
            this.updateSelectionState();
        }
    }

    /**
     * The same flag goes to the view's setActionEnabled and to setMapPadding, together with the
     * bottom padding dimension.
     */
    protected void updateMapPadding(boolean animate) {
        if (this.view != null) {
            ((StationsScreenView) this.view).setActionEnabled(animate);
            this.mapInteractor.setMapPadding(animate, (int) this.getNavigator().getDimension2(R.dimen.paddignBottomMap));
        }

    }

    /**
     * Builds the query from whichever parts are present: city "A" and region "B" give "A, B,
     * Argentina", and a city alone gives "A, Argentina". With neither, no search is made.
     */
    private void centerMapOnUserAddress() {
        UserData userInteractor = this.getInteractor().getUserData();
        if (userInteractor != null && userInteractor.getAddress() != null) {
            boolean hasCity = userInteractor.getAddress().getCity() != null && !userInteractor.getAddress().getCity().isEmpty();
            boolean hasProvince = userInteractor.getAddress().getRegion() != null && !userInteractor.getAddress().getRegion().isEmpty();

            String query = "";
            if (hasCity && hasProvince) {
                query = userInteractor.getAddress().getCity() + ", " + userInteractor.getAddress().getRegion() + ", Argentina";
            } else if (hasCity) {
                query = userInteractor.getAddress().getCity() + ", Argentina";
            } else if (hasProvince) {
                query = userInteractor.getAddress().getRegion() + ", Argentina";
            }

            if (!query.isEmpty()) {
                this.stationsRepository.searchStationsByAddress(query, (coordinate, error) -> this.onAddressGeocoded((Coordinates) coordinate, error));
            }
        }

    }

    /**
     * A result is ignored once the view is gone; a null coordinate with no error does nothing.
     */
    private void onAddressGeocoded(Coordinates coordinate, Throwable throwable) {
        if (this.view != null && coordinate != null) {
            LogUtils2.logDebug("Geocoder Success");
            this.mapInteractor.moveCameraTo(coordinate, 9);
        } else if (throwable != null) {
            LogUtils2.logException(throwable);
        }
    }

    /**
     * When the map already has a location, the camera is not moved here; the requested location
     * does that. Without either location the method returns without setting locationCentered, so
     * later updates try again.
     */
    private void centerOnLocation() {
        if (this.view != null) {
            this.mapInteractor.requestCurrentLocation();
            if (this.mapInteractor.getLastLocation() == null) {
                Coordinates fallback = this.lastLocation;
                if (fallback == null) {
                    return;
                }
                this.mapInteractor.moveCameraTo(fallback, 15);
            }

            this.locationCentered = true;
            this.viewReady = true;
        }
    }

    /**
     * Permission is read again on every call. The map's location layer follows the current
     * permission, the view's setMapVisible gets the opposite value, and a pending closer-station
     * request gets a delayed refresh when GPS is also on.
     */
    private void updateLocationPermission(boolean stopTracking) {
        this.hasLocationPermission = this.permissionHelper.hasPermission(this.view, "ACCESS_FINE_LOCATION123");
        ((StationsScreenView) this.view).setMapVisible(!this.hasLocationPermission);
        this.mapInteractor.setLocationEnabled(this.hasLocationPermission);
        if (this.hasLocationPermission && !this.locationCentered) {
            this.centerOnLocation();
        }

        if (this.hasStations() && this.closerStationRequested && this.checkGpsEnabled()) {
            this.scheduleDelayedRefresh();
        }

        if (!this.hasLocationPermission && stopTracking) {
            this.clearCloserStationRequest();
        }

    }

    /**
     * Request code 3 is the code that onRequestPermissionsResult expects.
     */
    private void ensureLocationPermission() {
        if (this.permissionHelper.hasPermission(this.view, "ACCESS_FINE_LOCATION123")) {
            this.mapInteractor.startLocationUpdates();
        } else {
            this.permissionHelper.requestPermission(this.view, 3, "ACCESS_FINE_LOCATION123");
        }

    }

    /**
     * The end icon and the current-location text both open place search with request code 111,
     * which onActivityResult expects; the network retry button restarts loading; other ids do
     * nothing.
     */
    @Override
    public void onViewClicked(int id) {
        if (id == R.id.btnBack) {
            ((StationsScreenView) this.view).pressBack();
        } else if (id == R.id.filterContainer) {
            this.applyFilterSelection();
        } else {
            if (id == R.id.txtActivateAction) {
                this.gpsManager.openAppSettings();
            } else if (id == R.id.fabMyLocation) {
                this.onMyLocationClicked();
            } else if (id != R.id.imgIconEnd && id != R.id.tvCurrentLocation) {
                if (id == R.id.txtNetworkRetry) {
                    this.onRetryClicked();
                }
            } else {
                ((StationsScreenView) this.view).getPresenterHelper().openActivityWithRequestCode(this.getResourceClass("PLACE_SEARCH"), 111);
                ((StationsScreenView) this.view).setActionEnabled(false);
                this.mapInteractor.deselectStation();
            }
        }

    }


    /**
     * Navigates back and then clears the flag, so a later load error can show the dialog again.
     */
    private Unit onSimulationErrorRetry() {
        if (this.view != null) {
            ((StationsScreenView) this.view).pressBack();
        }

        this.errorDialogShown = false;
        return Unit.INSTANCE;
    }

    /**
     * Does nothing unless GPS is on and permission has been recorded.
     */
    private void onMyLocationClicked() {
        if (this.checkGpsEnabled()) {
            this.centerOnLocation();
            this.updateMapPadding(false);
            ((StationsScreenView) this.view).hideOffline();
        }
    }

    /**
     * Also clears closerStationFlow, so a repeated request can run new nearest-station lookups.
     */
    private void requestCloserStation() {
        this.closerStationRequested = true;
        this.closerStationFlow = false;
    }

    /**
     * Event bus handler: an enabled flag starts the closer-station flow at once when GPS,
     * permission and stations are all ready; a disabled flag acts like tapping the my-location
     * button.
     */
    @Subscribe
    public void processNotiFromNewIntent(EnabledFlag notfy) {
        if (notfy.getEnabled()) {
            this.requestCloserStation();
            if (this.checkGpsEnabled() && this.hasStations()) {
                this.centerOnLocation();
                this.refreshNearbyStations(this.mapInteractor.getLastLocation());
                this.scheduleDelayedRefresh();
            }
        } else {
            this.onMyLocationClicked();
        }

    }

    /**
     * An active event with the view present centers the map and refreshes the nearest station 500
     * ms later, but only when GPS is on and stations are held; an inactive event, or one arriving
     * with no view, drops any pending request.
     */
    @Subscribe
    public void onLocationServiceEvent(ActiveFlag active) {
        if (active.getActive() && this.view != null) {
            if (this.checkGpsEnabled() && this.hasStations()) {
                this.centerOnLocation();
                RxUtils.scheduleMillis(500, () -> this.onLocationReadyRefresh());
            }
        } else {
            this.clearCloserStationRequest();
        }

    }
}
