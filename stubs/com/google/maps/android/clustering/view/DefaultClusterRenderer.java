// Stand-in for android-maps-utils' DefaultClusterRenderer (it is built on play-services-maps, which
// needs Google Play services, which this host lacks): draws a cluster, or an item, as a marker, with
// the hooks a subclass uses to style them.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.Map;

public class DefaultClusterRenderer<T extends ClusterItem> {

    private final GoogleMap map;
    private final Map<T, Marker> markerOfItem = new HashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    /** The marker now drawn for the item, or null when it is drawn inside a cluster. */
    public Marker getMarker(T item) {
        return markerOfItem.get(item);
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= 4;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
    }

    protected void onClusterItemUpdated(T item, Marker marker) {
    }

    protected void onClusterUpdated(Cluster<T> cluster, Marker marker) {
    }

    /** Called by the stand-in ClusterManager: null when the cluster is to be drawn as its items. */
    public Marker renderCluster(Cluster<T> cluster) {
        if (!shouldRenderAsCluster(cluster)) {
            return null;
        }
        for (T item : cluster.getItems()) {
            markerOfItem.remove(item);
        }
        MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
        onBeforeClusterRendered(cluster, options);
        return map.addMarker(options);
    }

    /** Called by the stand-in ClusterManager; an item drawn in the last pass too has its marker updated, as the library does. */
    public Marker renderItem(T item) {
        MarkerOptions options = new MarkerOptions().position(item.getPosition());
        onBeforeClusterItemRendered(item, options);
        Marker marker = map.addMarker(options);
        if (markerOfItem.put(item, marker) != null) {
            onClusterItemUpdated(item, marker);
        }
        return marker;
    }
}
