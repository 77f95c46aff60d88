// Stand-in for the Google Places SDK's Places (Google's Places servers can't be had on this host):
// its client hands the lookups to the platform's Geocoder.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private Places() {
    }

    /** The Geocoder needs no key, so there is nothing to set up. */
    public static void initialize(Context context, String apiKey) {
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient(context.getApplicationContext());
    }
}
