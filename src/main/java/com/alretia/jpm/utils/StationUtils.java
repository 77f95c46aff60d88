/*
 * Computes distances between a position and Stations, formats them as kilometre strings and sorts
 * station lists by distance. It also checks a station's attribute codes and opens a chooser of
 * navigation apps aimed at a station. All distances come from Android's Location maths in metres.
 * The distance methods accept a null position or station and return 0 or "0", but the station
 * itself must carry coordinates.
 */
package com.alretia.jpm.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.net.Uri;
import android.os.Parcelable;

import com.alretia.data.model.briberex.Attributes;
import com.alretia.data.model.briberex.Coordinates;
import com.alretia.data.model.briberex.Stations;
import com.alretia.jpm.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class StationUtils {

    private StationUtils() {
    }

    /**
     * Returns metres from the given coordinates to the station, or 0 when either argument is null.
     */
    public static float distanceToStation(Coordinates coordinates, Stations station) {
        if (coordinates == null || station == null) {
            return 0f;
        }
        Location stationLocation = new Location("Station");
        stationLocation.setLatitude(station.getCoordinates().getLatitude());
        stationLocation.setLongitude(station.getCoordinates().getLongitude());

        Location locationToCheck = new Location("Device");
        locationToCheck.setLatitude(coordinates.getLatitude());
        locationToCheck.setLongitude(coordinates.getLongitude());

        return locationToCheck.distanceTo(stationLocation);
    }

    public static String formatDistance(Location location, Stations station) {
        if (location == null || station == null) {
            return "0";
        }
        Location stationLocation = new Location("Station");
        stationLocation.setLatitude(station.getCoordinates().getLatitude());
        stationLocation.setLongitude(station.getCoordinates().getLongitude());
        // Dividing metres by 1000 gives kilometres, so 1534 m becomes 1.534 and prints as "1.5
        // km". The device locale picks the decimal separator, so some locales show "1,5 km". A
        // null input returns "0" with no unit.
        float distance = location.distanceTo(stationLocation) / 1000;
        return String.format(Locale.getDefault(), "%.1f", distance) + " km";
    }

    /**
     * Same as formatDistance, but builds the device location from boxed latitude and longitude,
     * either of which may be null.
     */
    public static String formatDistanceFromCoords(Double latitude, Double longitude, Stations station) {
        if (latitude == null || longitude == null || station == null) {
            return "0";
        }
        Location stationLocation = new Location("Station");
        stationLocation.setLatitude(station.getCoordinates().getLatitude());
        stationLocation.setLongitude(station.getCoordinates().getLongitude());
        Location ownLocation = new Location("Device");
        ownLocation.setLatitude(latitude);
        ownLocation.setLongitude(longitude);
        float distance = ownLocation.distanceTo(stationLocation) / 1000;
        return String.format(Locale.getDefault(), "%.1f", distance) + " km";
    }

    /**
     * Sorts the given list in place, nearest first, and returns that same list; with null
     * coordinates the order is left unchanged. Each comparison computes both distances again, so
     * sorting n stations costs on the order of n log n distance calculations.
     */
    public static List<Stations> sortByDistance(final List<Stations> stationsList, final Coordinates coordinates) {
        if (coordinates != null) {
            Collections.sort(stationsList, (stations, t1) -> compareByDistance(coordinates, stations, t1));
        }
        return stationsList;
    }

    private static int compareByDistance(Coordinates coordinates, Stations stations, Stations t1) {
        return Float.compare(distanceBetween(stations.getCoordinates(), coordinates), distanceBetween(t1.getCoordinates(), coordinates));
    }

    /**
     * Location.distanceBetween writes the distance in metres to results[0]; a one-element array
     * receives no bearing values.
     */
    public static float distanceBetween(Coordinates point_1, Coordinates point_2) {
        float[] results = new float[1];
        Location.distanceBetween(point_1.getLatitude(), point_1.getLongitude(), point_2.getLatitude(), point_2.getLongitude(), results);
        return results[0];
    }

    /**
     * Builds one view intent per installed activity whose package matches Google Maps or Waze,
     * each pointed at the station. Waze gets a navigate link with the coordinates and Maps gets a
     * google.navigation query. The first intent becomes the chooser's target and the rest go in
     * EXTRA_INITIAL_INTENTS, so all of them appear together under the app name.
     */
    public static void openNavigation(Context context, Stations station) {
        try {
            List<Intent> intentList = new ArrayList<>();
            Intent intentNav = new Intent(Intent.ACTION_VIEW);
            List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intentNav, 0);
            if (!activities.isEmpty()) {
                String uri = "";
                for (ResolveInfo info : activities) {
                    String packageName = info.activityInfo.packageName;
                    if (packageName.contains("com.google.android.apps.maps") || packageName.contains("com.waze")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        if (packageName.equals("com.waze")) {
                            uri = "https://waze.com/ul?ll="
                                    + station.getCoordinates().getLatitude()
                                    + ","
                                    + station.getCoordinates().getLongitude()
                                    + "&navigate=yes";
                        } else if (packageName.contains("com.google.android.apps.maps")) {
                            uri = String.format(Locale.ENGLISH, "google.navigation:q=%s,%s", station.getCoordinates().getLatitude(), station.getCoordinates().getLongitude());
                        }
                        intent.setData(Uri.parse(uri));
                        intent.setPackage(packageName);
                        intentList.add(intent);
                    }
                }
                // When no matching app is found, the list is empty, remove(0) throws, and the
                // catch below logs the exception, so nothing opens.
                Intent chooserIntent = Intent.createChooser(intentList.remove(0), context.getString(R.string.app_name));
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));
                context.startActivity(chooserIntent);
            }
        } catch (Exception e) {
            LogUtils2.logException(e);
        }
    }

    /**
     * The same check as hasAttribute, with the code fixed to QR_MAP.
     */
    public static boolean hasQrMapAttribute(Stations station) {
        if (station != null && station.getAttributes() != null && !station.getAttributes().isEmpty()) {
            for (Attributes attribute : station.getAttributes()) {
                if (attribute.getAttributeCode() != null && attribute.getAttributeCode().equals("QR_MAP")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true at the first attribute whose code equals attributeCode. A null station, a null
     * or empty attribute list, or a null attributeCode gives false.
     */
    public static boolean hasAttribute(Stations station, String attributeCode) {
        if (station != null && station.getAttributes() != null && !station.getAttributes().isEmpty()) {
            for (Attributes attribute : station.getAttributes()) {
                if (attribute.getAttributeCode() != null && attribute.getAttributeCode().equals(attributeCode)) {
                    return true;
                }
            }
        }
        return false;
    }
}
