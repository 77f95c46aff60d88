// Stand-in for android-maps-utils' ClusterManager (it is built on play-services-maps, which needs
// Google Play services, which this host lacks). Items within about 100 pixels of each other at the
// camera's zoom (a square grid) form a cluster; the renderer draws each cluster or its items anew
// whenever the camera stops, and taps on those markers reach the click listeners.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.collections.MarkerManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    private static final double GRID_PIXELS = 100;

    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private final MarkerManager.Collection markers = new MarkerManager.Collection();
    private final MarkerManager.Collection clusterMarkers = new MarkerManager.Collection();
    private final Map<Marker, Cluster<T>> clusterOfMarker = new HashMap<>();
    private final Map<Marker, T> itemOfMarker = new HashMap<>();
    private DefaultClusterRenderer<T> renderer;
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> clusterItemClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer = renderer;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        clusterItemClickListener = listener;
    }

    public MarkerManager.Collection getMarkerCollection() {
        return markers;
    }

    public MarkerManager.Collection getClusterMarkerCollection() {
        return clusterMarkers;
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void addItems(Collection<T> newItems) {
        items.addAll(newItems);
    }

    public boolean removeItem(T item) {
        return items.remove(item);
    }

    public void clearItems() {
        items.clear();
    }

    /** Groups the items and draws them again. */
    public void cluster() {
        // Every marker is removed and drawn anew on each pass, and the grouping runs on the
        // calling thread; the library clusters in a background task, and its renderer keeps the
        // markers that did not change.
        markers.clear();
        clusterMarkers.clear();
        clusterOfMarker.clear();
        itemOfMarker.clear();
        // Items are grouped into grid cells fixed to the map, so two items a few pixels apart on
        // either side of a cell edge fall into different clusters; the library's default algorithm
        // measures the distance around each item instead.
        double cellDegrees = 360 * GRID_PIXELS / (256 * Math.pow(2, map.getCameraPosition().zoom));
        Map<String, List<T>> cells = new LinkedHashMap<>();
        for (T item : items) {
            LatLng position = item.getPosition();
            String cell = Math.floor(position.latitude / cellDegrees) + ":" + Math.floor(position.longitude / cellDegrees);
            List<T> cellItems = cells.get(cell);
            if (cellItems == null) {
                cellItems = new ArrayList<>();
                cells.put(cell, cellItems);
            }
            cellItems.add(item);
        }
        for (List<T> cellItems : cells.values()) {
            Cluster<T> cluster = new ItemCluster<>(cellItems);
            Marker clusterMarker = renderer.renderCluster(cluster);
            if (clusterMarker != null) {
                clusterMarkers.add(clusterMarker);
                clusterOfMarker.put(clusterMarker, cluster);
            } else {
                for (T item : cellItems) {
                    Marker marker = renderer.renderItem(item);
                    markers.add(marker);
                    itemOfMarker.put(marker, item);
                }
            }
        }
    }

    @Override
    public void onCameraIdle() {
        cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = clusterOfMarker.get(marker);
        if (cluster != null) {
            return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
        }
        T item = itemOfMarker.get(marker);
        return item != null && clusterItemClickListener != null && clusterItemClickListener.onClusterItemClick(item);
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private static final class ItemCluster<T extends ClusterItem> implements Cluster<T> {

        private final List<T> items;

        ItemCluster(List<T> items) {
            this.items = items;
        }

        @Override
        public LatLng getPosition() {
            double latitude = 0;
            double longitude = 0;
            for (T item : items) {
                latitude += item.getPosition().latitude;
                longitude += item.getPosition().longitude;
            }
            return new LatLng(latitude / items.size(), longitude / items.size());
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
