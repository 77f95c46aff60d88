// Stand-in for the Google Places SDK's AutocompleteSessionToken (Google's Places servers can't be
// had on this host); the Geocoder bills no sessions, so the token only marks one.
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {

    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
