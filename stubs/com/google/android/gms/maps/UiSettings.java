// Stand-in for Google Maps' UiSettings (play-services-maps needs Google Play services, which this
// host lacks); the stand-in map draws no buttons or toolbar, so there is nothing to switch.
package com.google.android.gms.maps;

public final class UiSettings {

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setMapToolbarEnabled(boolean enabled) {
    }
}
