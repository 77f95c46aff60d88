// Stand-in for Google Maps' Marker (play-services-maps needs Google Play services, which this host
// lacks): a marker the stand-in map holds until it is removed.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import java.util.Collection;

public final class Marker {

    private final Collection<Marker> holder;
    private final LatLng position;
    private BitmapDescriptor icon;
    private Object tag;

    public Marker(Collection<Marker> holder, MarkerOptions options) {
        this.holder = holder;
        this.position = options.position;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    /** The stand-in's own: the marker's image for the map view to draw, or null for a dot. */
    public Bitmap getIconBitmap() {
        return icon == null ? null : icon.bitmap;
    }

    public void remove() {
        holder.remove(this);
    }
}
