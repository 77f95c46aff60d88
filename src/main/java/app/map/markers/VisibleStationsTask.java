package app.map.markers;

import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Determines which items are in the visible map area.
 */
public class VisibleStationsTask extends AsyncTask<MapBounds, Void, ArrayList<StationMarker>> {


    /**
     * Compute the square in the map where are located the markers to be shown
     *
     * @param bounds MapBounds of a given time (if it is the current one or on the Earlier)
     */
    private LatLngBounds computeBounds(MapBounds bounds) {
        // Min, max, near, far and both padded points must be set; if any is null this throws
        // NullPointerException.
        final LatLngBounds.Builder LatLngBoundsBuilder = LatLngBounds.builder();
        // get points defined in an earlier calculation
        final LatLng minPoint = bounds.getMinPoint();
        final LatLng maxPoint = bounds.getMaxPoint();
        final LatLng nearPoint = bounds.getNearPoint();
        final LatLng farPoint = bounds.getFarPoint();


        // using these values, determine the map square points in which will be located the markers to be shown
        final double maxLat = maxPoint.latitude;
        final double maxLon = maxPoint.longitude;
        final double farLat = farPoint.latitude;
        final double minLon = minPoint.longitude;

        // both values increase / decrease based on zoom
        double ratioPositive;
        double ratioNegative;

        float zoom = bounds.getZoom();

        // The ratio grows linearly between zoom 4.1 and 17 and is capped at ±1.2. At zoom 10 it is
        // 10 * 1.2 / 17 ≈ 0.706. At or below 4.1 no padding is added.
        if (zoom >= 17) {
            ratioNegative = -1.2;
            ratioPositive = 1.2;
        } else if (zoom <= 4.1) {
            ratioNegative = -0.0;
            ratioPositive = 0.0;
        } else {
            ratioPositive = (zoom * 1.2) / 17;
            ratioNegative = (zoom * 1.2 * -1) / 17;
        }

        // calculate the lat limit from current far point to original max point, and far point and original min point.

        double nearLatPadding = (farLat < 0 ? ratioNegative : ratioPositive) * (farLat + maxLat * -1);
        // The sign of the ratio follows the sign of the reference coordinate. Example: ratio
        // 0.706, farLat -34, maxLat -33 gives -0.706 * (-1) = 0.706.
        double nearLonPadding = (minLon < 0 ? ratioNegative : ratioPositive) * (minLon + maxLon * -1);

        // Padding is added to the stored padded near point, not to the raw near point.
        double newPaddingNearLat = bounds.getPaddedNearPoint().latitude + nearLatPadding;
        double newPaddingNearLon = bounds.getPaddedNearPoint().longitude + nearLonPadding;

        // this is the first lat lang to calculte an initial map square, this calculation is around original min point and max point calculated on an early action
        final LatLng paddedMinPoint = new LatLng(newPaddingNearLat, newPaddingNearLon);


        final double nearLat = nearPoint.latitude;
        final double nearLon = nearPoint.longitude;
        final double minLat = minPoint.latitude;
        final double farLon = farPoint.longitude;

        // Mirrors the near side but tests nearLat and nearLon; a zero coordinate takes the
        // positive ratio on both sides.
        final double farLatPadding = (nearLat > 0 ? ratioNegative : ratioPositive) * (nearLat - minLat);
        final double farLonPadding = (nearLon > 0 ? ratioNegative : ratioPositive) * (nearLon - farLon);

        final double newPaddingFarLat = bounds.getPaddedFarPoint().latitude + farLatPadding;
        final double newPaddingFarLon = bounds.getPaddedFarPoint().longitude + farLonPadding;

        // this is the second lat lang of the map square, calculated around the near point
        final LatLng paddedMaxPoint = new LatLng(newPaddingFarLat, newPaddingFarLon);

        // finally crete the map square getting full markers on that square
        LatLngBoundsBuilder.include(paddedMinPoint);
        // The builder spans both points whatever their order, so the corners need not be sorted.
        LatLngBoundsBuilder.include(paddedMaxPoint);
        return LatLngBoundsBuilder.build();

    }

    /**
     * Find the markers located on a given square
     */
    @Override
    protected ArrayList<StationMarker> doInBackground(MapBounds... params) {

        // retrieves the stations located in the map square
        final ArrayList<StationMarker> stations = new ArrayList<StationMarker>();

        // Only the first MapBounds is used; calling with no arguments throws
        // ArrayIndexOutOfBoundsException.
        MapBounds bounds = params[0];
        // compute the map square
        LatLngBounds latLngBounds = computeBounds(bounds);

        // get the markers from MapBounds
        HashMap<String, StationMarker> markers = bounds.getMarkers();

        // iterate all the markers
        for (Map.Entry<String, StationMarker> entry : markers.entrySet()) {
            StationMarker station = entry.getValue();

            // if the current task was called to be cancelled, return null
            if (isCancelled()) {
                // Cancellation is checked once per marker, so a cancelled task stops early and
                // yields null instead of a partial list.
                return null;
            }
            // Compare if the marker its located in current bounds
            // if is its true add it to the result, in other case continue iterating
            if (latLngBounds.contains(station.getPosition())) {
                stations.add(station);
            }
        }
        // Order follows HashMap iteration, so it is unspecified.
        return stations;
    }

}
