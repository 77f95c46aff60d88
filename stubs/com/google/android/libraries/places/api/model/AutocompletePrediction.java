// Stand-in for the Google Places SDK's AutocompletePrediction (Google's Places servers can't be had
// on this host): a Geocoder address offered for a query; the texts carry no match highlighting.
package com.google.android.libraries.places.api.model;

import android.text.style.CharacterStyle;

public final class AutocompletePrediction {

    private final String placeId;
    private final String primaryText;
    private final String secondaryText;

    public AutocompletePrediction(String placeId, String primaryText, String secondaryText) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public String getPlaceId() {
        return placeId;
    }

    public CharSequence getPrimaryText(CharacterStyle matchStyle) {
        return primaryText;
    }

    public CharSequence getSecondaryText(CharacterStyle matchStyle) {
        return secondaryText;
    }

    public CharSequence getFullText(CharacterStyle matchStyle) {
        return secondaryText.isEmpty() ? primaryText : primaryText + ", " + secondaryText;
    }
}
