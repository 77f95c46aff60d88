// Stand-in for Play services location's LocationSettingsResponse (it needs Google Play services,
// which this host lacks): the answer that the settings allow location.
package com.google.android.gms.location;

public final class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
