// Stand-in for the Google Places SDK (TypeFilter): no Places server here, so autocomplete finds nothing.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS, CITIES, ESTABLISHMENT, GEOCODE, REGIONS
}
