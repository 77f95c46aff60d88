// Stand-in for android-maps-utils' SphericalUtil (the library is built on play-services-maps, which
// needs Google Play services, which this host lacks): great-circle distances, headings and offsets
// on a sphere of the Earth's mean radius.
package com.google.maps.android;

import com.google.android.gms.maps.model.LatLng;

public final class SphericalUtil {

    private static final double EARTH_RADIUS = 6371009;

    private SphericalUtil() {
    }

    /** Metres along the great circle between the two points. */
    public static double computeDistanceBetween(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Initial heading from one point to the other, in degrees clockwise from north, [-180, 180). */
    public static double computeHeading(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double heading = Math.toDegrees(Math.atan2(Math.sin(dLng) * Math.cos(lat2),
                Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng)));
        return heading >= 180 ? heading - 360 : heading;
    }

    /** The point reached by going the distance in metres along the heading from the start. */
    public static LatLng computeOffset(LatLng from, double distance, double heading) {
        double angle = distance / EARTH_RADIUS;
        double bearing = Math.toRadians(heading);
        double lat1 = Math.toRadians(from.latitude);
        double lng1 = Math.toRadians(from.longitude);
        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(angle) + Math.cos(lat1) * Math.sin(angle) * Math.cos(bearing));
        double lng2 = lng1 + Math.atan2(Math.sin(bearing) * Math.sin(angle) * Math.cos(lat1),
                Math.cos(angle) - Math.sin(lat1) * Math.sin(lat2));
        return new LatLng(Math.toDegrees(lat2), Math.toDegrees(lng2));
    }

    /**
     * The start from which going the distance along the heading reaches the given point: the point
     * reached going back the other way, which is close to it for the short distances used here.
     */
    public static LatLng computeOffsetOrigin(LatLng to, double distance, double heading) {
        return computeOffset(to, distance, heading + 180);
    }
}
