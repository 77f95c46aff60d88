// Stand-in for the Google Places SDK's TypeFilter (Google's Places servers can't be had on this
// host); the Geocoder answers with addresses only.
package com.google.android.libraries.places.api.model;

public enum TypeFilter { ADDRESS }
