// Stand-in for the Google Places SDK (TypeFilter): no Places server here; PlacesClient answers autocomplete from the few cities it holds.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS, CITIES, ESTABLISHMENT, GEOCODE, REGIONS
}
