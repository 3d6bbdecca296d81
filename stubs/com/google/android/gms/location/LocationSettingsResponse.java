// Stand-in for Google Play services location (LocationSettingsResponse): no Play services here; the location is a fixed one that tests may set.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    private final boolean locationUsable;

    public LocationSettingsResponse(boolean locationUsable) {
        this.locationUsable = locationUsable;
    }

    public LocationSettingsStates getLocationSettingsStates() {
        return new LocationSettingsStates(locationUsable);
    }
}
