// Stand-in for Google Play services location (FusedLocationProviderClient): no Play services here; the location is a fixed one that tests may set.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;

/**
 * Answers one fixed location (the Kaaba, Mecca, until set otherwise). setMockLocation changes it
 * for every client, as a test's own call; null makes the location unknown.
 */
public class FusedLocationProviderClient {
    private static Location fixed = defaultLocation();

    private static Location defaultLocation() {
        Location l = new Location("fused");
        l.setLatitude(21.4225);
        l.setLongitude(39.8262);
        l.setAccuracy(20f);
        return l;
    }

    private static Location current() {
        if (fixed == null) return null;
        Location l = new Location(fixed);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    FusedLocationProviderClient() {
    }

    public Task<Void> setMockMode(boolean isMockMode) {
        return Tasks.forResult(null);
    }

    public Task<Void> setMockLocation(Location location) {
        fixed = location == null ? null : new Location(location);
        return Tasks.forResult(null);
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(current());
    }

    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        return Tasks.forResult(current());
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Location l = current();
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
            callback.onLocationAvailability(new LocationAvailability(l != null));
            if (l != null) callback.onLocationResult(LocationResult.create(Collections.singletonList(l)));
        });
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return Tasks.forResult(null);
    }
}
