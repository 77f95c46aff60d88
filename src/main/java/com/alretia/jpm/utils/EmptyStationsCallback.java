/*
 * No-op StationsMapListener: every callback, from map readiness to station selection, clustering,
 * location and clicks, does nothing. It can be passed where these events should be ignored, or
 * subclassed to override only the callbacks that are needed.
 */
package com.alretia.jpm.utils;

import com.alretia.data.model.briberex.Coordinates;
import com.alretia.data.model.briberex.Stations;

import app.stations.StationsMapView;

public class EmptyStationsCallback implements StationsMapView.StationsMapListener {
    @Override
    public void onMapReady() {

    }

    @Override
    public void onStationSelected(Stations station) {

    }

    @Override
    public void onClusterChanged() {

    }

    @Override
    public void onLocationUnavailable() {

    }

    @Override
    public void onLocationUpdated(Coordinates currentLocation) {

    }

    @Override
    public void onClusterZoomed() {

    }

    @Override
    public void onMapGestured() {

    }

    @Override
    public void onMapClicked() {

    }
}
