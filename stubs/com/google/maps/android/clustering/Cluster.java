// Stand-in for android-maps-utils' Cluster (it is built on play-services-maps, which needs Google
// Play services, which this host lacks): items drawn together.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {

    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
