// Stand-in for android-maps-utils' PolyUtil (the library is built on play-services-maps, which needs
// Google Play services, which this host lacks).
package com.google.maps.android;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class PolyUtil {

    private PolyUtil() {
    }

    /**
     * Whether the point lies inside the closed polygon, by counting crossings of a ray towards the
     * east; edges are straight in latitude and longitude (the geodesic flag is not followed).
     */
    public static boolean containsLocation(LatLng point, List<LatLng> polygon, boolean geodesic) {
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }
}
