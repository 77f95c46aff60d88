package app.notifications3;

import app.ui.adapter.SkeletonConfig;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Station map view: notices, station list, loading skeleton, map controls, markers and the
 * refreshing state.
 */
public interface StationMapView extends BaseView {
    public void showNotice(boolean value, String message, String type, String description);

    public void showStations(List stations);

    public void showSkeleton(int amount, SkeletonConfig stationCardConfig, Function1 onError, Function1 onComplete);

    public void showInfoMessage(int isSuccessful, String paymentTitle, String paymentDescription);

    public void showMapControls(boolean value);

    public void clearMarkers();

    void setRefreshing(boolean value);

    void showStationName(String name, int index);
}
