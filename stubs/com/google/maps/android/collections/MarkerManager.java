// Stand-in for android-maps-utils' MarkerManager (it is built on play-services-maps, which needs
// Google Play services, which this host lacks): the markers one owner put on the map.
package com.google.maps.android.collections;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MarkerManager {

    public static class Collection {

        private final List<Marker> markers = new ArrayList<>();

        public java.util.Collection<Marker> getMarkers() {
            return new ArrayList<>(markers);
        }

        public void add(Marker marker) {
            markers.add(marker);
        }

        public void clear() {
            for (Marker marker : markers) {
                marker.remove();
            }
            markers.clear();
        }
    }
}
