// Stand-in for Google Maps' CameraUpdate (play-services-maps needs Google Play services, which this
// host lacks): a change of camera, worked out against the map view's size.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Change {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
