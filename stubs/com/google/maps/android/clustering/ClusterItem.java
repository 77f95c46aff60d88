// Stand-in for android-maps-utils' ClusterItem (it is built on play-services-maps, which needs
// Google Play services, which this host lacks): an item placed on the map.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();

    Float getZIndex();
}
