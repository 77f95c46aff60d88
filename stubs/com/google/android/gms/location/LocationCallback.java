// Stand-in for Play services location's LocationCallback (it needs Google Play services, which this
// host lacks).
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
