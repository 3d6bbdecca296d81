// Stand-in for Google Play services location (LocationSettingsStates): no Play services here; the location is a fixed one that tests may set.
package com.google.android.gms.location;

public final class LocationSettingsStates {
    private final boolean locationUsable;

    public LocationSettingsStates(boolean locationUsable) {
        this.locationUsable = locationUsable;
    }

    public boolean isLocationUsable() {
        return locationUsable;
    }

    public boolean isLocationPresent() {
        return true;
    }
}
