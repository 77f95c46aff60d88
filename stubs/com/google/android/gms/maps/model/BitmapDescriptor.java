// Stand-in for Google Maps' BitmapDescriptor (play-services-maps needs Google Play services, which
// this host lacks): a marker's image.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
