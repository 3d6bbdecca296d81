// Stand-in for Google Play services location (LocationCallback): no Play services here; the location is a fixed one that tests may set.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
