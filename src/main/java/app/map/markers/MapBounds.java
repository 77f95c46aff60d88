/*
 * Carries a description of a map area for code that filters visible markers. It holds min, max,
 * near and far points, padded near and far points, a zoom level and the station markers keyed by
 * string. Every field is set only through the nested builder, whose setters forward to private
 * setters on the single MapBounds created in its constructor. build() returns that same instance,
 * so builder calls made after build() still change it. Points the builder never sets stay null,
 * and zoom stays 0.
 */
package app.map.markers;

import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

public final class MapBounds {
    /**
     * Corner points kept apart from the near, far and padded points; nothing checks that min is
     * actually below max.
     */
    private LatLng minPoint;
    private LatLng maxPoint;

    /**
     * Holds the near point of a given MapBounds
     */
    private LatLng nearPoint;

    /**
     * Holds the far point of a given MapBounds
     */
    private LatLng farPoint;

    /**
     * Holds the padded near point of a given MapBounds
     */
    private LatLng paddedNearPoint;


    /**
     * Holds the padded far point of a given MapBounds
     */
    private LatLng paddedFarPoint;

    /**
     * Holds a MapBounds zoom
     */
    private float zoom;

    /**
     * Holds the markers of this MapBounds
     */
    private HashMap<String, StationMarker> markers;

    /**
     * Private so that instances come only from MapBoundsBuilder.
     */
    private MapBounds() {
    }

    /**
     * Chained builder in which each setter returns this; it does no validation, and it keeps the
     * markers map by reference instead of copying it.
     */
    public static class MapBoundsBuilder {

        /**
         * Holds a MapBounds object to be built
         */
        private MapBounds bounds;

        /**
         * Create a new MapBounds object with its initial markers
         *
         * @param initialMarker HashMap of markers
         */
        public MapBoundsBuilder(HashMap<String, StationMarker> initialMarker) {
            // The one MapBounds this builder fills; every setter writes straight into it.
            bounds = new MapBounds();
            bounds.setMarkers(initialMarker);
        }

        /**
         * Returns the object the builder has been filling rather than a copy, so reusing the
         * builder after build alters a MapBounds already handed out.
         */
        public MapBounds build() {
            return bounds;
        }

        public MapBoundsBuilder setNearPoint(LatLng nearPoint) {
            bounds.setNearPoint(nearPoint);
            return this;
        }

        public MapBoundsBuilder setFarPoint(LatLng farPoint) {
            bounds.setFarPoint(farPoint);
            return this;
        }

        public MapBoundsBuilder setZoom(float zoom) {
            bounds.setZoom(zoom);
            return this;
        }

        public MapBoundsBuilder setPaddedNearPoint(LatLng paddedNearPoint) {
            bounds.setPaddedNearPoint(paddedNearPoint);
            return this;
        }

        public MapBoundsBuilder setPaddedFarPoint(LatLng paddedFarPoint) {
            bounds.setPaddedFarPoint(paddedFarPoint);
            return this;
        }

        public MapBoundsBuilder setMinPoint(LatLng minPoint) {
            bounds.setMinPoint(minPoint);
            return this;
        }

        public MapBoundsBuilder setMaxPoint(LatLng maxPoint) {
            bounds.setMaxPoint(maxPoint);
            return this;
        }



    }

    private void setNearPoint(LatLng nearPoint) {
        this.nearPoint = nearPoint;
    }

    private void setFarPoint(LatLng farPoint) {
        this.farPoint = farPoint;
    }

    private void setZoom(float zoom) {
        this.zoom = zoom;
    }

    private void setMarkers(HashMap<String, StationMarker> markers) {
        this.markers = markers;
    }

    private void setPaddedNearPoint(LatLng paddedNearPoint) {
        this.paddedNearPoint = paddedNearPoint;
    }

    private void setPaddedFarPoint(LatLng paddedFarPoint) {
        this.paddedFarPoint = paddedFarPoint;
    }

    private void setMinPoint(LatLng minPoint) {
        this.minPoint = minPoint;
    }

    private void setMaxPoint(LatLng maxPoint) {
        this.maxPoint = maxPoint;
    }

    public LatLng getNearPoint() {
        return nearPoint;
    }

    public LatLng getFarPoint() {
        return farPoint;
    }

    /**
     * 0 when the builder never set a zoom.
     */
    public float getZoom() {
        return zoom;
    }

    /**
     * Returns the stored map itself, so any change a caller makes is seen by every holder of this
     * MapBounds.
     */
    public HashMap<String, StationMarker> getMarkers() {
        return markers;
    }


    public LatLng getPaddedNearPoint() {
        return paddedNearPoint;
    }

    public LatLng getPaddedFarPoint() {
        return paddedFarPoint;
    }

    public LatLng getMinPoint() {
        return minPoint;
    }

    public LatLng getMaxPoint() {
        return maxPoint;
    }
}
